/*
 * Lists events in a RecyclerView and opens the details screen for the one tapped. onCreate binds
 * the views and helpers, and each onStart requests the eventslist endpoint with the stored user
 * name and session ID. The progress bar stands in for the list until a callback runs afterLoad,
 * and a true status builds a fresh EventListAdapter from the returned list. The activity passes
 * itself to that adapter as its EventItemClickable, so taps come back through onEventClick and
 * start EventDetailsActivity with the tapped value in the EVENT_ID extra.
 */
package com.solbevo.idpaytek.events_not_holiday

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.events_not_holiday.api.EventListApiResponse
import com.solbevo.idpaytek.events_not_holiday.api.EventListItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventListActivity : PaytekMainActivity(), EventItemClickable {

    private var eventsRV: RecyclerView? = null
    /**
     * Bound to the empty-state layout in initView, where its icon and text are set for events.
     */
    private var noEventsView: View? = null
    private var dialogUtil: DialogUtil? = null
    private var loading: ProgressBar? = null
    private var prefUtil: PrefUtil? = null

    override fun onEventClick(eventId: String) {
        moveToEventDetails(eventId)
    }

    /**
     * The key EVENT_ID must match the one EventDetailsActivity reads in its onCreate.
     */
    private fun moveToEventDetails(eventID: String){
        val intent = Intent(this@EventListActivity, EventDetailsActivity::class.java)
        intent.putExtra("EVENT_ID", eventID)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_list)
        setActionBarTitle("Events")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        initView()
    }

    private fun initView(){
        noEventsView = findViewById(R.id.no_notif_id)
        val noNotifTV = findViewById<AppCompatTextView>(R.id.no_not_text)
        val noNotifIV = findViewById<AppCompatImageView>(R.id.no_not_iv)

        noNotifIV.setImageResource(R.drawable.ic_cal)
        noNotifTV.text = "No Events"

        eventsRV = findViewById(R.id.event_list_rv)
        eventsRV!!.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip some
        // layout passes.
        eventsRV!!.setHasFixedSize(true)
        dialogUtil = DialogUtil(this)
        loading = findViewById(R.id.events_loading)

        prefUtil = PrefUtil(this)
    }

    /**
     * Replaces the adapter on each successful fetch rather than updating the old one; events must
     * be non-null or events!! throws.
     */
    private fun setEvents(events: List<EventListItem>?){
        val adapter = EventListAdapter(events!!, this)
        eventsRV!!.adapter = adapter
        eventsRV!!.setHasFixedSize(true)
    }

    override fun onStart() {
        super.onStart()
        // Fetches on every onStart, so coming back from the details screen reloads the list.
        getEvents()
    }

    /**
     * Swaps the list for the progress bar; both views come from initView, which must have run
     * first.
     */
    private fun onLoad(){
        eventsRV!!.visibility = View.GONE
        loading!!.visibility = View.VISIBLE
    }

    private fun afterLoad(){
        eventsRV!!.visibility = View.VISIBLE
        loading!!.visibility = View.GONE
    }

    private fun getEvents(){
        val thisActivity = this
        // With no connection only a toast is shown, and the list keeps its earlier contents and
        // visibility.
        if (AppUtil.isInternetThere(this)) {
            onLoad()

            val retrofit = ApiClient.retrofit!!.create(EventNotificationApiCallable::class.java)
            // The URL is PrefUtil.baseUrl plus eventslist; a null session ID throws before the
            // call is queued.
            val call = retrofit.getEvents(
                PrefUtil.baseUrl+"eventslist",prefUtil!!.userName,prefUtil!!.sessionID!!
            )
            // The callbacks run later on the main thread, after getEvents has returned.
            call.enqueue(object : Callback<EventListApiResponse>{
                override fun onResponse(
                    call: Call<EventListApiResponse>,
                    response: Response<EventListApiResponse>
                ) {
                    if(response.code() == 200){
                        // Only status true loads the list; false or null falls through and shows
                        // the No Events toast.
                        if(response.body()?.status == true){
                            afterLoad()
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!,
                                thisActivity
                            )
                            // eventList must be non-null here; an empty list just gives an empty
                            // RecyclerView.
                            setEvents(response.body()!!.eventList!!)
                        }else{
                            // The body and its imei must be non-null even on this path.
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
                        // Any other code restores the list without a message.
                        afterLoad()
                    }
                }

                // Reached for network or conversion errors; HTTP error codes arrive in onResponse
                // instead.
                override fun onFailure(call: Call<EventListApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("LOGIN", "EXC: $t")
                    afterLoad()
                    dialogUtil?.showToast(t.message ?: t.toString())
                }
            })
        } else
            dialogUtil?.showToast("No Internet Connection!")

    }
}
