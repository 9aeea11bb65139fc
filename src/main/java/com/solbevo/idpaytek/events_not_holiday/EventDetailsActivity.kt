/*
 * Shows the details of one event picked on the list screen. onCreate reads the EVENT_ID extra into
 * eventName and binds the four text views, then every onStart fetches the details again from the
 * eventdetails endpoint with the stored user name and session ID. While the call runs, onLoad
 * hides the scroll view behind a progress bar. Each response or failure path calls afterLoad to
 * swap them back, and a successful one fills the text views from the first returned item.
 */
package com.solbevo.idpaytek.events_not_holiday

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.events_not_holiday.api.EventDetailsApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventDetailsActivity: PaytekMainActivity() {

    /**
     * Set from the EVENT_ID extra in onCreate and sent as the last argument of the details
     * request; getEventDetails requires it to be non-null.
     */
    private var eventName: String? = null

    private var titleTV: AppCompatTextView? = null
    private var descTV: AppCompatTextView? = null
    private var dateTV: AppCompatTextView? = null
    private var timeTV: AppCompatTextView? = null
    /**
     * Holds this same instance once onCreate runs, and is used to build prefUtil and dialogUtil.
     */
    private var activity: EventDetailsActivity? = null
    private var prefUtil: PrefUtil? = null
    private var dialogUtil: DialogUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_details)
        setActionBarTitle("Event Details")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.elevation = 0f
        // getStringExtra yields null when the extra is absent, which only surfaces later at
        // eventName!! in getEventDetails.
        eventName = intent.getStringExtra("EVENT_ID")
        activity = this
        prefUtil = PrefUtil(activity!!)
        dialogUtil = DialogUtil(activity!!)
        // initView must run here, before onStart, so the text views are bound by the time a
        // response arrives.
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen comes back to the foreground, so reopening it fetches the
        // details again.
        getEventDetails()
    }



    private fun initView(){
        timeTV = findViewById(R.id.timings_tv_details)
        dateTV = findViewById(R.id.date_tv_details)
        descTV = findViewById(R.id.desc_event_tv_details)
        titleTV = findViewById(R.id.event_title_tv_details)
    }

    /**
     * Hides the content behind the progress bar while a request is outstanding; every branch of
     * the callback undoes this through afterLoad.
     */
    private fun onLoad(){
        findViewById<ScrollView>(R.id.event_details_view).visibility = View.GONE
        findViewById<ProgressBar>(R.id.event_details_loading).visibility = View.VISIBLE
    }

    private fun afterLoad(){
        findViewById<ScrollView>(R.id.event_details_view).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.event_details_loading).visibility = View.GONE
    }

    private fun getEventDetails(){
        val thisActivity = this
        // Without a connection no request is made and onLoad is not called, so only a toast
        // appears and the views keep their current visibility.
        if (AppUtil.isInternetThere(this)) {
            onLoad()

            val retrofit = ApiClient.retrofit!!.create(EventNotificationApiCallable::class.java)
            // The full URL is PrefUtil.baseUrl plus the endpoint name; the session ID and
            // eventName are force-unwrapped, so either being null throws before the call is
            // queued.
            val call = retrofit.getEventsDetails(
                PrefUtil.baseUrl+"eventdetails",prefUtil!!.userName,prefUtil!!.sessionID!!,eventName!!
            )
            // enqueue returns at once; Retrofit delivers onResponse or onFailure later on the
            // Android main thread, which is why the callbacks can touch views.
            call.enqueue(object : Callback<EventDetailsApiResponse>{
                override fun onResponse(
                    call: Call<EventDetailsApiResponse>,
                    response: Response<EventDetailsApiResponse>
                ) {
                    if(response.code() == 200){
                        // Only an explicit true status shows the details; false, a null status or
                        // a missing body all go to the else branch.
                        if(response.body()?.status == true){
                            afterLoad()
                            // The imei from the body is handed to AppUtil.checkSessionActive
                            // together with this activity before the details are drawn.
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!,
                                thisActivity
                            )
                            // Only the first element of eventDetails is shown; the list must be
                            // non-null and non-empty at this point.
                            setEventDetails(response.body()!!.eventDetails!![0])
                        }else{
                            // This branch still requires a body with a non-null imei, even though
                            // the status was not true.
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!,
                                thisActivity
                            )
                            dialogUtil?.showToast("No Events")
                            afterLoad()
                        }
                    }else if(response.code() == 500) {
                        afterLoad()
                        dialogUtil?.showToast("Server Error!")
                    }else{
                        // Any other HTTP code just restores the views without a message.
                        afterLoad()
                    }
                }

                // Called for network or conversion errors, not for HTTP error codes, which arrive
                // in onResponse.
                override fun onFailure(call: Call<EventDetailsApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("LOGIN", "EXC: $t")
                    afterLoad()
                    // The toast falls back to the throwable's text when it carries no message.
                    dialogUtil?.showToast(t.message ?: t.toString())
                }
            })
        } else
            dialogUtil?.showToast("No Internet Connection!")
    }

    private fun setEventDetails(event: EventDetailsApiResponse.EventListDetailsItem){

        titleTV!!.text = event.name
        descTV!!.text = event.details
        // Joins the two values with " to ", so a fromdate of "Mon" and a todate of "Wed" show as
        // "Mon to Wed"; the next line builds the time range the same way.
        dateTV!!.text = event.fromdate+" to "+event.todate
        timeTV!!.text = event.fromtime+" to "+event.totime
    }
}
