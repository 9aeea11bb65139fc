/*
 * Callback the leave list uses to report a tapped row's date and status.
 */
package com.solbevo.idpaytek.leave

interface LeaveItemClickable {
    fun onClickLeaveItem(leaveDate: String, status: String)
}
