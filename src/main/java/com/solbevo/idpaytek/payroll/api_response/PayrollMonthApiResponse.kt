/*
 * Gson-decoded reply carrying the payroll months list plus imei, message and status flag.
 */
package com.solbevo.idpaytek.payroll.api_response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and any absent JSON key stays null.
 */
data class PayrollMonthApiResponse(

    @SerializedName("list_of_months")
    @Expose
    val listOfMonths: List<ListOfMonthsItem>? = null,

    @SerializedName("imei")
    @Expose
    val imei: String? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("status")
    @Expose
    val status: Boolean? = null
)
