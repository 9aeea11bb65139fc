/*
 * Shows platform date and time picker dialogs pre-filled from existing strings, and passes the
 * chosen value, zero-padded, to a DateTimeSelectable callback. showDatePicker parses a yyyy-mm-dd
 * string into the shared mYear, mMonth and mDay fields. It limits the picker to start on 1 January
 * two years back and, unless future dates are allowed, to end now. It then routes the result to
 * one of three callbacks. showTimePicker does the same with colon-separated time strings and mHour
 * and mMinute. Each call overwrites the shared fields, so they only describe the latest dialog.
 */
package com.solbevo.idpaytek.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context

import java.util.Calendar
import java.util.Date

public class AugDatePicker(
    private val context: Context,
    dateTimeSelectable: DateTimeSelectable
) {
    /**
     * Set once in init and never cleared, so the !! in the dialog callbacks relies on that
     * assignment.
     */
    private var dateTimeSelectable: DateTimeSelectable? = null
    /**
     * showDatePicker overwrites these defaults before they reach a dialog; mMonth is zero-based
     * like Calendar.MONTH.
     */
    private var mYear: Int = 2019
    private var mMonth: Int = 1
    private var mDay: Int = 1
    /**
     * showTimePicker sets these on every call, to a parsed time or to midnight.
     */
    private var mHour: Int = 0
    private var mMinute: Int = 0

    init {
        this.dateTimeSelectable = dateTimeSelectable
    }

    fun showDatePicker(
        isFromDate: Boolean,
        isSingleDate: Boolean,
        fromDate: String,
        toDate: String,
        futureDateCanbeSelected: Boolean
    ) {
        // Today is the initial selection whenever the matching date string is empty.
        val c = Calendar.getInstance()
        mMonth = c.get(Calendar.MONTH)
        mDay = c.get(Calendar.DAY_OF_MONTH)
        mYear = c.get(Calendar.YEAR)

        // Earliest selectable date: 1st January, two years back
        c.set(Calendar.MONTH, 0)
        c.set(Calendar.DAY_OF_MONTH, 1)
        // For a current year Y, c ends as 1 January of Y-2, which later becomes the picker's
        // minDate.
        c.add(Calendar.YEAR, -2)

        if (isFromDate) {
            if (fromDate.length > 0) {
                /**
                 * date is yyyy-mm-dd
                 */
                val list = fromDate.split("-")
                // DatePickerDialog wants a zero-based month, so "Y-03-09" opens on month index 2,
                // day 9. A string without two dashes or with non-digits throws here.
                mMonth = list[1].toInt() - 1
                mDay = list[2].toInt()
                mYear = list[0].toInt()
            }
        } else {
            if (toDate.length > 0) {
                /**
                 * date is yyyy-mm-dd
                 */
                val list = toDate.split("-")
                // The same parsing, applied to the to-date when isFromDate is false.
                mMonth = list[1].toInt() - 1
                mDay = list[2].toInt()
                mYear = list[0].toInt()
            }
        }
        // Launch Date Picker Dialog
        val dpd = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                var dayMonth = "" + dayOfMonth
                // Pads the day to two digits, so 5 becomes "05" and the result stays in the
                // yyyy-mm-dd form this method parses back.
                if (dayOfMonth < 10) {
                    dayMonth = "0$dayMonth"
                }

                // monthOfYear is zero-based; adding 1 turns 0 into "01".
                var dayYear = monthOfYear + 1
                var month = "" + dayYear

                if (dayYear < 10) {
                    month = "0$month"
                }

                // isSingleDate wins over isFromDate when choosing the callback.
                if (isSingleDate) {
                    dateTimeSelectable!!.onDateSelected("$year-$month-$dayMonth")
                } else {
                    if (isFromDate)
                        dateTimeSelectable!!.onFromDateSelected("$year-$month-$dayMonth")
                    else
                        dateTimeSelectable!!.onToDateSelected("$year-$month-$dayMonth")
                }
            }, mYear, mMonth, mDay
        )

        // minDate is the same in both branches; only maxDate differs, capping selection at the
        // current moment.
        if (futureDateCanbeSelected) {
            dpd.datePicker.minDate = c.timeInMillis
        } else {
            dpd.datePicker.minDate = c.timeInMillis
            dpd.datePicker.maxDate = Date().time
        }
        dpd.show()
    }

    fun showTimePicker(isFromTime: Boolean, inTime: String, outTime: String) {
        if (isFromTime) {
            if (inTime.length > 0) {
                // "09:30" gives hour 9 and minute 30; any part after a second colon is ignored,
                // and a string without a colon throws.
                val list = inTime.split(":")
                mHour = list[0].toInt()
                mMinute = list[1].toInt()
            } else {
                mHour = 0
                mMinute = 0
            }
        } else {
            if (outTime.length > 0) {
                val list = outTime.split(":")
                mHour = list[0].toInt()
                mMinute = list[1].toInt()
            } else {
                mHour = 0
                mMinute = 0
            }
        }
        // Launch Time Picker Dialog
        val tpd = TimePickerDialog(
            context,
            { view, hourOfDay, minute ->
                var hourText = hourOfDay.toString()
                // Pads to two digits, so hour 7 becomes "07".
                if (hourOfDay < 10) {
                    hourText = "0$hourText"
                }

                var minText = minute.toString()
                if (minute < 10) {
                    minText = "0$minText"
                }

                // The text is always HH:mm in 24-hour form, which this method can parse again on
                // the next call.
                if (isFromTime) {
                    dateTimeSelectable!!.onFromTimeSelected("$hourText:$minText")
                } else {
                    dateTimeSelectable!!.onToTimeSelected("$hourText:$minText")
                }
            }, mHour, mMinute, false
        )

        // The dialog was built with is24HourView false, so the user picks in 12-hour form, but
        // hourOfDay still arrives in the range 0 to 23.
        tpd.show()
    }
}
