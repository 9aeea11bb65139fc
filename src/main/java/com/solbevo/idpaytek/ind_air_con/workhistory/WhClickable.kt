/*
 * Card-tap callback; WhAdapter passes the yyyy-MM-dd date first, then the employee ID.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

interface WhClickable {
    fun onWhClick(shiftID: String, empID: String)
}
