package com.solbevo.idpaytek.vms.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One employee of an employee list. selected is not read from JSON: it marks the row ticked in a
 * picker.
 */
data class EmpListItem(
    @Expose
    @SerializedName("name") var name: String? = null,

    @Expose
    @SerializedName("code") var code: String? = null,

    @Expose
    @SerializedName("emp_id") var empID: String? = null,

    var selected: Boolean? = false
)
