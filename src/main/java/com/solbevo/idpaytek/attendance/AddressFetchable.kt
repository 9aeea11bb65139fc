/*
 * Callback contract for receiving a resolved address as one string.
 */
package com.solbevo.idpaytek.attendance

interface AddressFetchable {
    fun onAddressFetch(address:String)
}
