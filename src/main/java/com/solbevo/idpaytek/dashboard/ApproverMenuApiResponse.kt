/*
 * Carries the approver menu reply Gson reads from JSON, mapping each key named in SerializedName
 * to a nullable property such as status or a count.
 */
package com.solbevo.idpaytek.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave the defaults: 0 for ot_count and od_count, null for the other
 * counts.
 */
data class ApproverMenuApiResponse(
  @Expose
  @SerializedName("session_id")
  val session_id: String? = null,
  @Expose
  @SerializedName("message")
  val message: String? = null,
  @Expose
  @SerializedName("status")
  val status: Boolean? = null,
  @Expose
  @SerializedName("imei")
  val imei: String? = "",
  @Expose
  @SerializedName("ot_count")
  val otCount: Int? = 0,
  @Expose
  @SerializedName("sr_count")
  val srCount: Int? = null,
  @Expose
  @SerializedName("eg_count")
  val egCount: Int? = null,
  @Expose
  @SerializedName("leave_count")
  val leaveCount: Int? = null,
  @Expose
  @SerializedName("od_count")
  val odCount: Int? = 0,
  @Expose
  @SerializedName("total_count")
  val totalCount: Int? = null
)
