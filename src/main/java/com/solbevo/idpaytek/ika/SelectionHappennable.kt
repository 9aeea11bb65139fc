/*
 * Lets a screen react to the currently selected overtime ids.
 */
package com.solbevo.idpaytek.ika

interface SelectionHappennable {
    fun selectionGoingOn(listToApprove: List<Int>)
}
