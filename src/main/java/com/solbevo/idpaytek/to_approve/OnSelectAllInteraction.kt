/*
 * Two no-argument callbacks, one for selection and one for unselection.
 */
package com.solbevo.idpaytek.to_approve

interface OnSelectAllInteraction {
    fun onSelection()
    fun onUnSelection()
}
