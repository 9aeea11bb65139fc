/*
 * Carries Gson's parse of the ewfOthersCanSeeApi reply: status and message plus the
 * ewf_eligibility flag.
 */
package com.solbevo.idpaytek.ind_air_con.ewf.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four properties stay null when their keys are absent.
 */
data class EwfEligibilityApiResponse(

	@field:Expose
	@field:SerializedName("imei")
	val imei: String? = null,

	@field:Expose
	@field:SerializedName("message")
	val message: String? = null,

	@field:Expose
	@field:SerializedName("ewf_eligibility")
	val ewfEligibility: Boolean? = null,

	@field:Expose
	@field:SerializedName("status")
	val status: Boolean? = null
)
