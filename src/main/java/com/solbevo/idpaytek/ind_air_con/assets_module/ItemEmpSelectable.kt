/*
 * Callback that a list calls to report a selected code, together with a fromEmp flag.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

interface ItemEmpSelectable {
    fun assetItemOrEmpSelect(code: String?, fromEmp: Boolean?)
}
