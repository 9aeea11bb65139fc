/*
 * Callback that receives the description text of a tapped payment row.
 */
package com.solbevo.idpaytek.ind_air_con.ewf

interface EwfPayDescClickable {

    fun onDescClick(desc : String)
}
