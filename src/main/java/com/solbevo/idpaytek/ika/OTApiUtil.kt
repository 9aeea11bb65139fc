package com.solbevo.idpaytek.ika

import com.solbevo.idpaytek.util.PrefUtil

class OTApiUtil {
    companion object{
        val APPROVE = "Approved"
        val REJECT = "Rejected"

        /**
         * Built from the stored baseUrl on each read, so a company code entered later reaches them.
         */
        val otApproverListApiUrl get() = PrefUtil.baseUrl + "otpendinglist"
        val otListApiUrl get() = PrefUtil.baseUrl + "othistoryess"
        val otSingleApproveApiUrl get() = PrefUtil.baseUrl + "approveot"
        val otBulkApproveApiUrl get() = PrefUtil.baseUrl + "otlistapprove"
        val otListFilterApiUrl get() = PrefUtil.baseUrl + "othistoryfilter"
        val otListApproverFilterApiUrl get() = PrefUtil.baseUrl + "othistory"
        val otEmpListApiUrl get() = PrefUtil.baseUrl + "emplist"

    }
}
