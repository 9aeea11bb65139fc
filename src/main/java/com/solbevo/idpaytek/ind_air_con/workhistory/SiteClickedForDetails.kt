/*
 * Callback that receives a site ID along with date and time strings.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

interface SiteClickedForDetails {
    fun onSiteForDetails(siteID: String, date: String, time: String)
}
