/*
 * Loads the holiday list from the server each time the screen starts and shows it in a vertical
 * list. onStart calls getHolidays, which checks connectivity, shows the loading view via onLoad,
 * and POSTs the username and session ID through EventNotificationApiCallable. Once a response or
 * failure arrives, the callback swaps back to the content view with afterLoad. It then either
 * hands the list to setHolidays or shows a toast. setHolidays installs a new HolidayListAdapter
 * and retitles the action bar with the year of the first entry.
 */
package com.solbevo.idpaytek.events_not_holiday

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.events_not_holiday.api.HolidayListApiResponse
import com.solbevo.idpaytek.events_not_holiday.api.HolidaylistItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HolidaysActivity : PaytekMainActivity() {

    private lateinit var activity: AppCompatActivity
    private lateinit var prefUtil: PrefUtil
    private var dialogUtil: DialogUtil?=null
    private lateinit var holidaysRV: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_holidays)
        activity=this
        dialogUtil= DialogUtil(activity)
        prefUtil= PrefUtil(activity)
        setActionBarTitle("Holidays")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        initView()
    }

    private fun initView() {
        holidaysRV=findViewById(R.id.holidays_rv)
        holidaysRV.layoutManager=LinearLayoutManager(this)
        holidaysRV.setHasFixedSize(true)
    }

    /**
     * The year comes from the first entry only. "dd-mm-yyyy Dayname" splits on "-" into a third
     * part "yyyy Dayname", and the text before its space gives the title "yyyy Holidays". A date
     * with fewer than three dash parts throws inside the try, and the title falls back to
     * "Holidays". An empty list leaves the title unchanged.
     */
    private fun setHolidays(holidays:List<HolidaylistItem>){
        val adapter=HolidayListAdapter(holidays)
        holidaysRV.adapter=adapter
        holidaysRV.setHasFixedSize(true)

        if(holidays.isNotEmpty()){
            val split = holidays[0].date!!.split("-")
            try {
                val split1 = split[2].split(" ")

                val year = split1[0]
                setActionBarTitle("$year Holidays")

            }catch (e:Exception){
                setActionBarTitle("Holidays")
            }
        }
    }

    /**
     * Making the request in onStart rather than onCreate refetches and rebuilds the list each time
     * the activity returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        getHolidays()
    }

    private fun onLoad(){
        findViewById<View>(R.id.holidays_loading).visibility=View.VISIBLE
        findViewById<View>(R.id.holidays_view).visibility=View.GONE
    }
    private fun afterLoad(){
        findViewById<View>(R.id.holidays_view).visibility=View.VISIBLE
        findViewById<View>(R.id.holidays_loading).visibility=View.GONE
    }

    private fun getHolidays(){

        // With no connection only a toast appears; onLoad is not called, so the loading and
        // content views are left unchanged.
        if(AppUtil.isInternetThere(this)){
            this.onLoad()
            val create = ApiClient.retrofit!!.create(EventNotificationApiCallable::class.java)
            val url= PrefUtil.baseUrl+"holydaylist"

            val userName=prefUtil.userName
            // A stored session ID is required: if PrefUtil returns null, the !! throws before any
            // request is sent.
            val sessionID=prefUtil.sessionID!!

            create.getHolidays(url,userName,sessionID).enqueue(object :Callback<HolidayListApiResponse>{
                override fun onResponse(
                    call: Call<HolidayListApiResponse>,
                    response: Response<HolidayListApiResponse>
                ) {
                    // Only a 200 response can lead to data. A 500 shows a server-error toast, and
                    // any other code just restores the content view with no message.
                    if (response.code() == 200) {
                        val response1 = response.body()
                        if (response1 != null && response1.status==true) {
                            this@HolidaysActivity.afterLoad()
                            AppUtil.checkSessionActive(response.body()!!.imei!!,this@HolidaysActivity)

                            setHolidays(response.body()!!.holidaylist!!)


                        } else {
                            // Reached when the body is missing or status is not true; with a body,
                            // the session check still runs before the toast.
                            if (response1 != null) AppUtil.checkSessionActive(response1.imei!!,this@HolidaysActivity)
                            dialogUtil?.showToast("No Holidays")
                            this@HolidaysActivity.afterLoad()
                        }

                    } else if (response.code() == 500) {
                        this@HolidaysActivity.afterLoad()
                        dialogUtil?.showToast("Server Error!")
                    } else {
                        this@HolidaysActivity.afterLoad()

                    }
                }

                // Network and parsing failures land here. The toast shows the throwable's message,
                // or its toString when the message is null.
                override fun onFailure(call: Call<HolidayListApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("LOGIN","EXC: "+t)
                    this@HolidaysActivity.afterLoad()
                    dialogUtil?.showToast(t.message ?: t.toString())
                }

            })
        }else{
            dialogUtil?.showToast("No Internet Connection!")
        }
    }
}
