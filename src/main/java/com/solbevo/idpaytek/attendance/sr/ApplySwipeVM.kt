/*
 * Backs a swipe-request form by editing one ApplySwipeModel in place and re-posting that same
 * object to applySwipeModelLiveData after each change so observers redraw. The time and date
 * pickers read their starting values from the model's strings and write zero-padded strings back.
 * Picking a date then asks the server for that day's recorded punch times and stores them in
 * swipeIn and swipeOut, or "NA" when the lookup fails. Validation messages go out through
 * toastMsg, and mHour, mMinute, mYear, mMonth and mDay are only scratch values for seeding the
 * dialogs.
 */
package com.solbevo.idpaytek.attendance.sr

import android.app.DatePickerDialog
import android.app.TimePickerDialog

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.util.PrefUtil

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity serves as the context for both picker dialogs and for PrefUtil when the punch-time
 * request is built.
 */
class ApplySwipeVM(activity: ApplySRActivity, applySwipeModel: ApplySwipeModel) {

    val toastMsg : MutableLiveData<String> = MutableLiveData()
    /**
     * This holds the same instance as applySwipeModel, so re-assigning value after a mutation is
     * what notifies observers.
     */
    var applySwipeModelLiveData : MutableLiveData<ApplySwipeModel>? = null
    var applySwipeModel : ApplySwipeModel? = null
    /**
     * This starts false and is set back to false on every outcome of the punch-time request.
     */
    var isApiCalling : ObservableBoolean? = null
    var activity : ApplySRActivity? = null
    /**
     * Picker seeds are overwritten on every showTimePicker call and are never read anywhere else.
     */
    private var mHour = 0
    private var mMinute = 0

    private var mYear = 0
    /**
     * This is zero-based, because Calendar and DatePickerDialog both use zero-based months.
     */
    private var mMonth = 0
    private var mDay = 0

    init {
        applySwipeModelLiveData = MutableLiveData()
        this.applySwipeModel = applySwipeModel
        applySwipeModelLiveData!!.value = this.applySwipeModel
        isApiCalling = ObservableBoolean(false)
        toastMsg.value = ""
        this.activity = activity
    }

    /**
     * The parameters match TextWatcher.onTextChanged, but only the full text is kept, and the
     * LiveData is not re-posted for reason changes.
     */
    fun onReasonTyping(s: CharSequence, start: Int, before: Int, count: Int){
        applySwipeModel!!.reason = s.toString()
    }

    /**
     * isFromTime picks inTime or outTime, each read as "HH:mm". For example "09:05" splits to hour
     * 9 and minute 5, and an empty string starts the dialog at 00:00; a value without a numeric
     * part on each side of the colon would make toInt or the index throw.
     */
    fun showTimePicker(isFromTime: Boolean){

        if (isFromTime){
            if (applySwipeModel!!.inTime!!.isNotEmpty()){
                val split = applySwipeModel!!.inTime!!.split(":")
                mHour = split[0].toInt()
                mMinute = split[1].toInt()
            }else{
                mHour = 0
                mMinute = 0
            }
        }else{
            if (applySwipeModel!!.outTime!!.isNotEmpty()){
                val split = applySwipeModel!!.outTime!!.split(":")
                mHour = split[0].toInt()
                mMinute = split[1].toInt()
            }else{
                mHour = 0
                mMinute = 0
            }
        }

        // The false argument shows a 12-hour clock, yet the listener still receives hourOfDay from
        // 0 to 23.
        val timePickerDialog = TimePickerDialog(
            activity,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                val m = if (minute < 10) "0$minute" else "$minute"
                // Both parts are zero-padded, so hour 7 and minute 3 give "07:03" while hour 14
                // and minute 30 give "14:30".
                val atTime = if (hourOfDay < 10) "0$hourOfDay:$m" else "$hourOfDay:$m"

                if (isFromTime) {
                    applySwipeModel!!.inTime = atTime
                    applySwipeModelLiveData!!.value = applySwipeModel
                } else {
                    applySwipeModel!!.outTime = atTime
                    applySwipeModelLiveData!!.value = applySwipeModel
                }
            },
            mHour,
            mMinute,
            false
        )
        timePickerDialog.show()

    }

    fun showDatePicker(){

        // The date is stored as year-month-day, and a month part of "03" becomes mMonth 2 for the
        // dialog.
        if (applySwipeModel!!.date!!.isNotEmpty()){
            val split = applySwipeModel!!.date!!.split("-")
            mMonth = split[1].toInt() - 1
            mDay = split[2].toInt()
            mYear = split[0].toInt()
        }else{
            // With no date chosen yet, the dialog opens on today.
            val calendar = Calendar.getInstance()
            mMonth = calendar.get(Calendar.MONTH)
            mDay = calendar.get(Calendar.DAY_OF_MONTH)
            mYear = calendar.get(Calendar.YEAR)
        }

        val datePickerDialog = DatePickerDialog(
            activity!!,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val d = if(dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
                // monthOfYear is zero-based, so monthOfYear 2 with day 5 gives m = 3 and the
                // string "…-03-05".
                val m = monthOfYear + 1
                val y = if (m < 10) "0$m" else "$m"
                val date = "$year-$y-$d"
                applySwipeModel!!.date = date
                applySwipeModelLiveData!!.value = applySwipeModel

                // The lookup runs only after the model holds the new date, because the request
                // reads applySwipeModel.date.
                getSwipeInOutTime()
            },
            mYear, mMonth, mDay)

        // Capping at the current time stops future dates from being picked.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    /**
     * Both swipe fields are written before one re-post, so observers see them change together.
     */
    private fun setSwipeInOutTime(inTime : String, outTime : String){
        applySwipeModel!!.swipeIn = inTime
        applySwipeModel!!.swipeOut = outTime
        applySwipeModelLiveData!!.value = applySwipeModel
    }

    private fun getSwipeInOutTime(){
        // The service is created on each call, and the full URL comes from PrefUtil.baseUrl plus
        // the path because the interface takes @Url.
        val callable = ApiClient.getRetrofit()!!.create(SrOdApiCallable::class.java)
        val util = PrefUtil(activity!!)
        callable.getSwipeInOutTime(PrefUtil.baseUrl + "getpunchtimings", util.userName, util.sessionID, applySwipeModel!!.date)
            .enqueue(object : Callback<PunchInOutApiResponse> {
                override fun onResponse(
                    call: Call<PunchInOutApiResponse>,
                    response: Response<PunchInOutApiResponse>
                ) {
                    // Any non-200 response clears the busy flag but leaves the shown swipe times
                    // unchanged.
                    if (response.code() == 200){
                        val body = response.body()

                        // When status is true the body's times are shown; a false status or a null
                        // body shows "NA" for both.
                        if (response.body()?.status == true){
                            isApiCalling!!.set(false)
                            setSwipeInOutTime(body!!.swipeIn, body.swipeOut)
                        }else{
                            isApiCalling!!.set(false)
                            setSwipeInOutTime("NA", "NA")
                        }

                    }else {
                        isApiCalling!!.set(false)
                    }
                }

                // Network or parsing failures also show "NA", the same as a false status.
                override fun onFailure(call: Call<PunchInOutApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    isApiCalling!!.set(false)
                    setSwipeInOutTime("NA", "NA")
                }

            })
    }

    /**
     * The checks run in a fixed order and stop at the first empty field, posting its message;
     * reason is not checked here.
     */
    private fun formValidated() : Boolean{
        if (applySwipeModel!!.type!!.isEmpty()){
            toastMsg.value = "Please Select Type"
            return false
        }

        if (applySwipeModel!!.date!!.isEmpty()){
            toastMsg.value = "Please Select Date"
            return false
        }

        if (applySwipeModel!!.inTime!!.isEmpty()){
            toastMsg.value = "Please Select In Time"
            return false
        }

        if (applySwipeModel!!.outTime!!.isEmpty()){
            toastMsg.value = "Please Select Out Time"
            return false
        }

        return true
    }



}
