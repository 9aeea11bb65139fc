/*
 * Callback for a tapped list item, passing its request ID, type and date, each nullable.
 */
package com.solbevo.idpaytek.attendance

interface TransactionItemClickable {
    fun onClickItem(reqID:String?, type:Int?, date:String?)
}
