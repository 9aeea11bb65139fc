/*
 * Declares the callback that receives the component code of a tapped list item.
 */
package com.solbevo.idpaytek.ind_air_con.ewf

interface EwfItemClickable {
    fun onEwfClick(component: String)
}
