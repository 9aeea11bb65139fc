package com.solbevo.idpaytek.to_approve

/**
 * Single-row approve/reject passes that row's fields; bulk selection passes a list of ints.
 */
interface ApproveRejectable {
    /**Used for Single Selection**/
    fun onApproveReject(
        date: String,
        reqBy: String,
        inTime: String,
        outTime: String,
        action: String
    )

    /**Used for Multiple Selection**/
    fun onBulkApproveOrRejectSelection(requests: List<Int>)
}
