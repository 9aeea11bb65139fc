/*
 * Callback contract for reporting a chosen SiteItem to its handler.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import com.solbevo.idpaytek.ind_air_con.api.SiteItem

interface SiteSelectable {
    fun onSiteSelection(site: SiteItem)
}
