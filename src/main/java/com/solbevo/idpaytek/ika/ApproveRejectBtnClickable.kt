/*
 * Single callback that passes a list of integers to whoever handles an approve-or-reject action.
 */
package com.solbevo.idpaytek.ika

interface ApproveRejectBtnClickable {
    fun onApproveOrReject(listToApprove: List<Int>)
}
