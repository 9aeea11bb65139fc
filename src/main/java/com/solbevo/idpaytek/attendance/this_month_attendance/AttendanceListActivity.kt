/*
 * Shows attendance history in a RecyclerView. The rows come from MonthAttendanceVM's
 * attendanceList LiveData, and its toastMsg LiveData supplies toasts. A bottom-sheet filter uses
 * AugDatePicker, whose callbacks land in this activity, to fill a from/to date pair. After
 * checking that pair, it asks the view model to refetch with monthAttendanceFilterApi. Tapping a
 * row opens ApplySRActivity with that day's date and swipe times. onCreate must run first, because
 * onStart's view-model setup relies on the binding it creates.
 */
package com.solbevo.idpaytek.attendance.this_month_attendance

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.attendance.sr.ApplySRActivity
import com.solbevo.idpaytek.databinding.ActivityAttendanceListBinding
import com.solbevo.idpaytek.util.AugDatePicker
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.PrefUtil

class AttendanceListActivity : PaytekMainActivity(), AttendanceItemClickable, DateTimeSelectable {

    private var prefUtil: PrefUtil? = null
    private var augDatePicker: AugDatePicker? = null
    /**
     * Point at the views of the most recently shown filter sheet; the picker callbacks write the
     * chosen dates into them.
     */
    private var fromDateTV: AppCompatTextView? = null
    private var toDateTV: AppCompatTextView? = null

    private var attendanceBinding: ActivityAttendanceListBinding? = null
    private var attendanceVM: MonthAttendanceVM? = null

    private var transRV: RecyclerView? = null

    override fun onDateSelected(date: String) {

    }

    /**
     * An empty date leaves the text already in the field unchanged.
     */
    override fun onFromDateSelected(date: String) {
        if (date.isNotEmpty()) {
            fromDateTV!!.text = date
        }
    }

    override fun onToDateSelected(date: String) {
        if (date.isNotEmpty()) {
            toDateTV!!.text = date
        }
    }

    override fun onFromTimeSelected(time: String) {
    }

    override fun onToTimeSelected(time: String) {
    }

    override fun onClickAttendanceItem(date: String, inTime: String, outTime: String) {
        moveToApplySwipe(date, inTime, outTime)
    }

    /**
     * A fresh MonthAttendance and view model are built on every start, with new observers bound to
     * this activity's lifecycle.
     */
    override fun onStart() {
        super.onStart()
        setUpViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attendanceBinding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_list)
        setActionBarTitle("Attendance History")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        prefUtil = PrefUtil(this)
        augDatePicker = AugDatePicker(this, this)

        // Kept for setTransactions, which replaces its adapter on each list emission.
        transRV = attendanceBinding!!.classicAttendanceRv

        findViewById<View>(R.id.filter_attendance_fab).setOnClickListener {
            showFilterPopUp()
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
    private fun setUpViewModel() {
       val attendance = MonthAttendance()
        attendanceVM = MonthAttendanceVM(this, attendance)
        attendanceBinding!!.monthAttendanceVM = attendanceVM
        attendanceBinding!!.lifecycleOwner = this
        attendanceBinding!!.executePendingBindings()

        // Empty messages are ignored, so a blank value shows no toast.
        attendanceVM!!.toastMsg.observe(this, Observer {
            if (it.isNotEmpty())
                showToast(it)
        })

        attendanceVM!!.attendanceList.observe(this, Observer {
            Log.e("Attendance List: ", "" + it.size)
            setTransactions(it)
        })
    }

    /**
     * Each emission builds a new adapter from the full list instead of updating the old one.
     */
    private fun setTransactions(attendanceList: List<AttendanceList>) {
        transRV!!.layoutManager = LinearLayoutManager(this)
        transRV!!.setHasFixedSize(true)
        val adapter = AttendanceListItemAdapter(attendanceList, this)
        transRV!!.adapter = adapter
        attendanceBinding!!.executePendingBindings()
    }

    private fun showFilterPopUp() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.attendance_filter_view, null)

        fromDateTV = view.findViewById(R.id.from_date_tv_filter)
        toDateTV = view.findViewById(R.id.to_date_tv_filter)

        // The first picker argument is true for the from-date field and false for the to-date
        // field below; both current texts are passed so the picker sees the whole range.
        fromDateTV.let {
            it!!.setOnClickListener {
                augDatePicker!!.showDatePicker(
                    true,
                    false,
                    fromDateTV!!.text.toString(),
                    toDateTV!!.text.toString(),
                    false
                )
            }
        }
        toDateTV.let {
            it!!.setOnClickListener {
                augDatePicker!!.showDatePicker(
                    false,
                    false,
                    fromDateTV!!.text.toString(),
                    toDateTV!!.text.toString(),
                    false
                )
            }
        }

        dialog.setCanceledOnTouchOutside(true)
        view.findViewById<View>(R.id.apply_filter_pop_up).setOnClickListener {
            // Both texts are compared as yyyy-MM-dd. The sheet closes and the filter call runs
            // only when CalendarUtils accepts the order; otherwise the sheet stays open and a
            // toast is shown.
            if (CalendarUtils.isFirstDateLesserThanSecondDate(
                    fromDateTV!!.text.toString(),
                    toDateTV!!.text.toString()
                    , "yyyy-MM-dd"
                )
            ) {
                dialog.dismiss()
                attendanceVM!!.monthAttendanceFilterApi(
                    fromDateTV!!.text.toString(), toDateTV!!.text.toString()
                )
            } else {
                showToast("From Date Can't be Greater than To Date")
            }

        }
        dialog.setContentView(view)
        dialog.show()
    }

    private fun moveToApplySwipe(date: String, inSwipe: String, outSwipe: String) {
        val intent = Intent(this, ApplySRActivity::class.java)
        // Expects at least three dash-separated parts and reverses their order, e.g. "2019-07-19"
        // becomes "19-07-2019". Fewer than three parts throws IndexOutOfBoundsException.
        val dateList = date.split("-")
        intent.putExtra("DATE", dateList[2] + "-" + dateList[1] + "-" + dateList[0])
        intent.putExtra("IN_SWIPE", inSwipe)
        intent.putExtra("OUT_SWIPE", outSwipe)
        startActivity(intent)
    }

}
