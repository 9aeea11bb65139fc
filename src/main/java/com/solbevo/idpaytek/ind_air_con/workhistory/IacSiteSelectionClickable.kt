/*
 * Callback that receives the picked site or location and the mode flag.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import com.solbevo.idpaytek.ind_air_con.api.SiteItem

interface IacSiteSelectionClickable {
    fun onSiteLocClick(site: SiteItem, isSiteSel: Boolean)
}
