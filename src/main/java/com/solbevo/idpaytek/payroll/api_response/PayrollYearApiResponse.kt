/*
 * Gson-decoded reply carrying the financial year list plus imei, message and status flag.
 */
package com.solbevo.idpaytek.payroll.api_response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each key maps through SerializedName, and missing keys are left null.
 */
data class PayrollYearApiResponse(

    @SerializedName("financial_year")
    @Expose
    val financialYear: List<FinancialYearItem>? = null,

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
