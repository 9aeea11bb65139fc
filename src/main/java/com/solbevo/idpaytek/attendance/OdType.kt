/*
 * Gson model for one entry in the Od_types list, holding only its name.
 */
package com.solbevo.idpaytek.attendance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OdType (

	@SerializedName("name") @Expose val name : String? = null
)
