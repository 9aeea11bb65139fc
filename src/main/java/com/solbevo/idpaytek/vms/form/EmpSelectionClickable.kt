/*
 * Declares the callback a caller implements to hear which employee list item was tapped.
 */
package com.solbevo.idpaytek.vms.form

import com.solbevo.idpaytek.vms.api.EmpListItem

interface EmpSelectionClickable {
    fun onEmpSelectionClick(emp: EmpListItem)
}
