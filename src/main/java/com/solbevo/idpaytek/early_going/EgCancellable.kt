/*
 * Callback that cancels a request identified by its code, which may be null.
 */
package com.solbevo.idpaytek.early_going

interface EgCancellable {
    fun onEgCancel(code: Int?)
}
