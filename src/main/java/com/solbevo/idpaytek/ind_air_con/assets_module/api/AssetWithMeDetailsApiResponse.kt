/*
 * Maps one asset's detail record from JSON onto nullable Kotlin properties, using the Gson keys
 * given in each SerializedName annotation. Every property defaults to null, so a key missing from
 * the response leaves that field null rather than failing. Dates, times and the IMEI are kept as
 * raw strings with no parsing. The cost is read as a Double and the status as a Boolean.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys, so match fields by the SerializedName value:
 * for example, transferred_remarks fills transRemarks. Because every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
data class AssetWithMeDetailsApiResponse(
	@Expose @SerializedName("givenby_username")
	val givenbyUsername: String? = null,
	@Expose @SerializedName("item_name") val itemName: String? = null,
	@Expose @SerializedName("transferred_date") val transferredDate: String? = null,
	@Expose @SerializedName("return_date") val returnDate: String? = null,
	@Expose @SerializedName("make_brand") val makeBrand: String? = null,
	@Expose @SerializedName("message") val message: String? = null,
	@Expose @SerializedName("model_no") val modelNo: String? = null,
	@Expose @SerializedName("transferred_time") val transferredTime: String? = null,
	@Expose @SerializedName("asset_cost") val assetCost: Double? = null,
	@Expose @SerializedName("bar_code") val barCode: String? = null,
	@Expose @SerializedName("warranty_date") val warrantyDate: String? = null,
	@Expose @SerializedName("imei") val imei: String? = null,
	@Expose @SerializedName("item_description") val itemDescription: String? = null,
	@Expose @SerializedName("purchase_date") val purchaseDate: String? = null,
	@Expose @SerializedName("remarks") val remarks: String? = null,
	@Expose @SerializedName("transferred_remarks") val transRemarks: String? = null,
	@Expose @SerializedName("returned_remarks") val returnedRemarks: String? = null,
	@Expose @SerializedName("handedover_remarks") val handedOverRemarks: String? = null,
	@Expose @SerializedName("handedover_date") val handedOverDate: String? = null,
	@Expose @SerializedName("returned_date") val returnedDate: String? = null,
	@Expose @SerializedName("status") val status: Boolean? = null
)
