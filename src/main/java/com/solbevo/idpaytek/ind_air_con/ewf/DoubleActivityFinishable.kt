/*
 * Declares a single callback, onFinishActivity, with no arguments or result.
 */
package com.solbevo.idpaytek.ind_air_con.ewf

interface DoubleActivityFinishable {
    fun onFinishActivity()
}
