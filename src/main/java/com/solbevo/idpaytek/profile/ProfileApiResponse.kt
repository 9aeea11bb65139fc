package com.solbevo.idpaytek.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The userprofile answer: the employee's details and the device id the session is bound to.
 */
data class ProfileApiResponse(

    @Expose
    @SerializedName("status") val status: Boolean? = null,

    @Expose
    @SerializedName("message") val message: String? = null,

    @Expose
    @SerializedName("imei") val imei: String? = "",

    @Expose
    @SerializedName("empid") val empid: String? = null,

    @Expose
    @SerializedName("name") val name: String? = null,

    @Expose
    @SerializedName("mobilenumber") val mobilenumber: String? = null,

    @Expose
    @SerializedName("designation") val designation: String? = null,

    @Expose
    @SerializedName("department") val department: String? = null,

    @Expose
    @SerializedName("imageurl") val imageurl: String? = null
)
