/*
 * Gson-decoded payslip reply with earning and deduction items, their totals, day counts, net pay,
 * a payslip path, and the usual imei, message and status.
 */
package com.solbevo.idpaytek.payroll.api_response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps the
 * defaults for absent keys. netPay therefore reads 0.0 when missing, but null when the JSON sends
 * null.
 */
data class PayslipApiResponse(

    @SerializedName("Total_Deductions")
    @Expose
    val totalDeductions: Double? = null,

    @SerializedName("month_days")
    @Expose
    val monthDays: Double? = null,

    @SerializedName("lop_days")
    @Expose
    val lopDays: Double? = null,

    @SerializedName("netpay")
    @Expose
    val netPay: Double? = 0.0,

    @SerializedName("earnings")
    @Expose
    val earnings: List<EarningsItem>? = null,

    @SerializedName("Total_Earnings")
    @Expose
    val totalEarnings: Double? = null,

    @SerializedName("imei")
    @Expose
    val imei: String? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("payslip_path")
    @Expose
    val paySlipUrl: String? = null,

    @SerializedName("present_days")
    @Expose
    val presentDays: Double? = null,

    @SerializedName("deductions")
    @Expose
    val deductions: List<DeductionsItem>? = null,

    @SerializedName("status")
    @Expose
    val status: Boolean? = null
)
