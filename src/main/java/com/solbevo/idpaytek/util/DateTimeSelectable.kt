package com.solbevo.idpaytek.util

/**
 * Receives what AugDatePicker's dialogs pick, as "yyyy-MM-dd" dates and "HH:mm" times.
 */
interface DateTimeSelectable {
    fun onDateSelected(date: String)
    fun onFromDateSelected(date: String)
    fun onToDateSelected(date: String)
    fun onFromTimeSelected(time: String)
    fun onToTimeSelected(time: String)
}
