/*
 * Describes one asset record as Gson reads it from JSON. Each annotated property takes the value
 * stored under the key named in its SerializedName, and each is a nullable String that defaults to
 * null. Some property names differ from their keys: returnDateFilter reads item_return_date and
 * handOverDateFilter reads handedover_date.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isExpiring has neither Expose nor SerializedName, so a Gson built to accept only Exposed fields
 * never fills it from JSON. It is mutable and starts as false.
 */
data class AssetsWithMeItem(

	@field:Expose
	@field:SerializedName("transferred_time")
	val transferredTime: String? = null,

	@field:Expose
	@field:SerializedName("item_name")
	val itemName: String? = null,

	@field:Expose
	@field:SerializedName("transferred_date")
	val transferredDate: String? = null,

	@field:Expose
	@field:SerializedName("item_description")
	val itemDescription: String? = null,

	@field:Expose
	@field:SerializedName("uid_no")
	val uidNo: String? = null,

	@field:Expose
	@field:SerializedName("transfer_remarks")
	val transferRemarks: String? = null,

	@field:Expose
	@field:SerializedName("return_date")
	val returnDate: String? = null,

	@field:Expose
	@field:SerializedName("item_return_date")
	val returnDateFilter: String? = null,

	@field:Expose
	@field:SerializedName("handedover_date")
	val handOverDateFilter: String? = null,


	@field:Expose
	@field:SerializedName("returned_date")
	val returnedDateFilter: String? = null,
	var isExpiring:Boolean?=false

)
