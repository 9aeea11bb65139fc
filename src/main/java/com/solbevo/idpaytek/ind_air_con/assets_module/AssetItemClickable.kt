/*
 * Callback through which both asset adapters report the identifier string of a tapped row.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

interface AssetItemClickable {
    fun onAssetClick(code:String)
}
