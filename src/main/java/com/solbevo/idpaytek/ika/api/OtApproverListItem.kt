/*
 * Holds one overtime row that Gson fills from the approval API, with each field bound to its JSON
 * key. Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
package com.solbevo.idpaytek.ika.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The status property reads the cur_status key, and otHours is numeric while totalHours stays a
 * string. isSelected is the only var, carries no JSON annotation and defaults to false.
 */
data class OtApproverListItem(
        @SerializedName("date")
        @Expose
        val date: String? = null,
        @SerializedName("shift")
        @Expose
        val shift: String? = null,
        @SerializedName("timings")
        @Expose
        val timings: String? = null,
        @SerializedName("emp")
        @Expose
        val emp: String? = null,
        @SerializedName("cur_status")
        @Expose
        val status: String? = null,
        @SerializedName("ot_hours")
        @Expose
        val otHours: Double? = null,
        @SerializedName("id")
        @Expose
        val id: Int? = null,
        @SerializedName("total_hours")
        @Expose
        val totalHours: String? = null,
        var isSelected: Boolean? = false
)
