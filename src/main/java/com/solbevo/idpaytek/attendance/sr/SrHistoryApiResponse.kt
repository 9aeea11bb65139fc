package com.solbevo.idpaytek.attendance.sr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SR history (srhistory) fills srList, OD history (ondutyhistory) fills odList.
 */
data class SrHistoryApiResponse(

    @SerializedName("status") @Expose val status: Boolean? = null,
    @SerializedName("imei") @Expose val imei: String? = "",
    @SerializedName("message") @Expose val message: String? = "",
    @SerializedName("sr_list") @Expose val srList: List<SrList>? = ArrayList(),
    @SerializedName("od_list") @Expose val odList: List<SrList>? = ArrayList()
)
