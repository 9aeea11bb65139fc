/*
 * Callback that receives a clicked site's ID as a string.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

interface SiteClickable {
    fun onSiteClick(siteID : String)
}
