package com.solbevo.idpaytek.vms.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The employee list answer.
 */
data class ToMeetApiResponse(
    @Expose
    @SerializedName("status") val status: Boolean? = null,

    @Expose
    @SerializedName("message") val message: String? = null,

    @Expose
    @SerializedName("emp_list") val empList: List<EmpListItem>? = null
)
