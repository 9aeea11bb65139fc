/*
 * Fetches this month's attendance from the server as soon as the fragment's view is created and
 * shows it as a list. onCreateView inflates the binding, gives the RecyclerView a layout manager
 * and starts loadAttendance. The asynchronous callback later sets an adapter on the same binding.
 * The adapter calls back onClickAttendanceItem, which reorders the date and opens ApplySRActivity
 * with the date and both swipe times as extras.
 */
package com.solbevo.idpaytek.attendance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.attendance.sr.ApplySRActivity
import com.solbevo.idpaytek.attendance.this_month_attendance.AttendanceItemClickable
import com.solbevo.idpaytek.attendance.this_month_attendance.AttendanceListItemAdapter
import com.solbevo.idpaytek.attendance.this_month_attendance.MonthAttendanceApiCallable
import com.solbevo.idpaytek.attendance.this_month_attendance.MonthlyAttendanceApiResponse
import com.solbevo.idpaytek.databinding.ClassicAttendanceViewBinding
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The "Classic View" tab: this month's attendance as a list of rows, as AttendanceListActivity
 * shows it. Tapping a row opens ApplySRActivity for that day.
 */
class ClassicViewFragment : Fragment(), AttendanceItemClickable {

    /**
     * Set in onCreateView and used with !! afterwards, including in the network callback, so it
     * has to be set before any response arrives.
     */
    private var binding: ClassicAttendanceViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ClassicAttendanceViewBinding.inflate(inflater, container, false)
        binding!!.classicAttendanceRv.layoutManager = LinearLayoutManager(activity)
        loadAttendance()
        return binding!!.root
    }

    private fun loadAttendance() {
        val prefUtil = PrefUtil(requireActivity())
        // Posts to PrefUtil.baseUrl + "thismonthattendance" with the stored user name and session
        // id. Retrofit's enqueue returns at once, so onCreateView returns the view before any rows
        // exist.
        ApiClient.retrofit!!.create(MonthAttendanceApiCallable::class.java)
            .getMonthlyAttendance(PrefUtil.baseUrl + "thismonthattendance", prefUtil.userName, prefUtil.sessionID)
            .enqueue(object : Callback<MonthlyAttendanceApiResponse> {
                override fun onResponse(
                    call: Call<MonthlyAttendanceApiResponse>,
                    response: Response<MonthlyAttendanceApiResponse>
                ) {
                    val body = response.body()
                    // A non-200 code, an empty body or a fragment no longer added leaves the list
                    // as it is. The isAdded check stops the callback from using the activity or
                    // views after the fragment has gone.
                    if (response.code() != 200 || body == null || !isAdded) return
                    // A status of true fills the list, where a null attendanceList would throw. A
                    // false or null status shows the message only if it is non-empty, and
                    // otherwise does nothing.
                    if (body.status == true) {
                        binding!!.classicAttendanceRv.adapter =
                            AttendanceListItemAdapter(body.attendanceList!!, this@ClassicViewFragment)
                    } else if (!body.message.isNullOrEmpty()) {
                        Toast.makeText(activity, body.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<MonthlyAttendanceApiResponse>, t: Throwable) {
                    // A failed call is only printed; the list stays empty and the user sees no
                    // message.
                    t.printStackTrace()
                }
            })
    }

    override fun onClickAttendanceItem(date: String, inTime: String, outTime: String) {
        val intent = Intent(activity, ApplySRActivity::class.java)
        // Splits on "-" and reverses the three parts, so "1-2-3" becomes "3-2-1". Fewer than three
        // parts throws IndexOutOfBoundsException, and any parts after the third are dropped.
        val dateList = date.split("-")
        intent.putExtra("DATE", dateList[2] + "-" + dateList[1] + "-" + dateList[0])
        intent.putExtra("IN_SWIPE", inTime)
        intent.putExtra("OUT_SWIPE", outTime)
        startActivity(intent)
    }
}
