package com.solbevo.idpaytek.attendance.calendar_custom

/**
 * One month in the month strip.
 */
class MonthItem {
    var name: String? = null
    var isSelected: Boolean? = false
}
