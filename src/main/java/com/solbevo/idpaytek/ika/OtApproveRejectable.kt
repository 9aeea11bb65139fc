/*
 * Two callbacks, each taking a code and a date string, to approve or reject one entry.
 */
package com.solbevo.idpaytek.ika

interface OtApproveRejectable {
    fun onApprove(code:String, date: String)

    fun onReject(code:String, date: String)

}
