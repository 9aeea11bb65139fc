/*
 * Callback to approve or reject one request, given its code, date and employee.
 */
package com.solbevo.idpaytek.early_going

interface EgApproveRejectable {
    fun onApprove(code: String, date: String, emp: String)
    fun onReject(code: String, date: String, emp: String)
}
