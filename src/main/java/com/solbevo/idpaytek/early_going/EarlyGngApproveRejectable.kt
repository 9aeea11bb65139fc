/*
 * Callbacks that receive a request's code when it is approved or rejected.
 */
package com.solbevo.idpaytek.early_going

interface EarlyGngApproveRejectable {
    fun onApprove(code: String)
    fun onReject(code: String)
}
