package com.solbevo.idpaytek.ika

import com.solbevo.idpaytek.util.PrefUtil

class OTApiUtil {
    companion object{
        val APPROVE = "Approved"
        val REJECT = "Rejected"

        /**
         * These URLs are built once, when the companion object first loads, so a later change to
         * PrefUtil.baseUrl is not picked up.
         */
        val otApproverListApiUrl = PrefUtil.baseUrl + "otpendinglist"
        val otListApiUrl = PrefUtil.baseUrl + "othistoryess"
        val otSingleApproveApiUrl = PrefUtil.baseUrl + "approveot"
        val otBulkApproveApiUrl = PrefUtil.baseUrl + "otlistapprove"
        val otListFilterApiUrl = PrefUtil.baseUrl + "othistoryfilter"
        val otListApproverFilterApiUrl = PrefUtil.baseUrl + "othistory"
        val otEmpListApiUrl = PrefUtil.baseUrl + "emplist"

    }
}
