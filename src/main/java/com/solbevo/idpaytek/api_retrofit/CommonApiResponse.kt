/*
 * Holds the fields that Gson reads from a JSON reply, each bound to its key by SerializedName and
 * marked with Expose. One class covers replies of many shapes, so every field is nullable and any
 * key may be absent.
 */
package com.solbevo.idpaytek.api_retrofit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys are matched case-sensitively, so "message" fills message and "Message" fills msg. Because
 * every parameter has a default, Kotlin generates a no-argument constructor, so a missing key
 * keeps its default ("", 0 or null) while an explicit JSON null still sets null. Callers must
 * null-check before use.
 */
data class CommonApiResponse(

    @Expose
    @SerializedName("session_id")
    val session_id: String? = null,

    @Expose
    @SerializedName("message") val message: String? = null,

    @Expose
    @SerializedName("Message") val msg: String? = "",

    @Expose
    @SerializedName("imei") val imei: String? = "",

    @Expose
    @SerializedName("days_before") val daysExpiry: Int? = 0,

    @Expose
    @SerializedName("app_url") val appUrl: String? = null,

    @Expose
    @SerializedName("status") val status: Boolean? = null,

    @Expose
    @SerializedName("canSeeOthersWorkHistory") val canSeeOthersWorkHistory: Boolean? = null,

    @Expose
    @SerializedName("attendance") val attendance: Boolean? = null,

    @Expose
    @SerializedName("leave") val leave: Boolean? = null,

    @Expose
    @SerializedName("payroll") val payroll: Boolean? = null,

    @Expose
    @SerializedName("vms") val vms: Boolean? = null,

    @Expose
    @SerializedName("mobileusers_count") val mobUsersCount: Int? = 0,

    @Expose
    @SerializedName("type_of_user") val userType: String? = "",

    @Expose
    @SerializedName("security") val security: Boolean? = null,

    @Expose
    @SerializedName("is_approver") val isApprover: Boolean? = null,

    @Expose
    @SerializedName("analytics") val analytics: Boolean? = null,

    @Expose
    @SerializedName("od_concept") val odThere: Boolean? = null,

    @Expose
    @SerializedName("approver_level") val numOfApprovers: Int? = null,

    @Expose
    @SerializedName("sr_approval") val srApproval: Boolean? = null,

    @Expose
    @SerializedName("eg_approval") val egApproval: Boolean? = null,

    @Expose
    @SerializedName("ot_approval") val otApproval: Boolean? = null,

    @Expose
    @SerializedName("balance") val balance: String? = "",

    @Expose
    @SerializedName("form_ids") val formHandle: String? = ""
)
