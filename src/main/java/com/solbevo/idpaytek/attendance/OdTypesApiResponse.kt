/*
 * Gson model for the OD types reply: the "Od_types" list plus message and status, each null when
 * missing from the JSON.
 */
package com.solbevo.idpaytek.attendance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OdTypesApiResponse (

	@SerializedName("Od_types") @Expose val odTypes : List<OdType>? = null,
	@SerializedName("message") @Expose val message : String? = null,
	@SerializedName("status") @Expose val status : Boolean? = null
)
