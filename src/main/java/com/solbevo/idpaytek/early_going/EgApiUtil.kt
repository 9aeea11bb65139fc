/*
 * Holds shared string constants: shift and check actions, the Approved and Rejected status words,
 * and the endpoint URLs for early-going requests.
 */
package com.solbevo.idpaytek.early_going

import com.solbevo.idpaytek.util.PrefUtil

class EgApiUtil {

    companion object {
        val shiftStartAction = "shiftstart"
        val shiftEndAction = "shiftend"
        val checkInAction = "checkin"
        val checkOutAction = "checkout"
        val APPROVE = "Approved"
        val REJECT = "Rejected"

        /**
         * These URLs are joined once, when the companion object is first used, so they do not
         * follow later changes to PrefUtil.baseUrl.
         */
        val egApplyApiUrl = PrefUtil.baseUrl + "applyeg"
        val egBalApiUrl = PrefUtil.baseUrl + "egbalance"
        val egHistoryApiUrl = PrefUtil.baseUrl + "eghistory"
        val egHistoryApproverApiUrl = PrefUtil.baseUrl + "eghistoryapprover"
        val egHistoryFilterApiUrl = PrefUtil.baseUrl + "egfilter"
        val egHistoryApproverFilterApiUrl = PrefUtil.baseUrl + "eghistoryfilter"
        val egSingleApproveApiUrl = PrefUtil.baseUrl + "egaction"
        val egBulkApproveApiUrl = PrefUtil.baseUrl + "eglistapprove"
        val cancelEgApiUrl = PrefUtil.baseUrl + "canceleg"
    }
}
