/*
 * Shows the signed-in user's notifications in a vertical list fetched from the server. onStart
 * calls getNotifications whenever the device is online. getNotifications switches to the loading
 * state and queues a Retrofit call built from PrefUtil's base URL, user name and session ID. The
 * response callback then picks one of three view states (loading, list, empty message) and hands
 * any returned items to NotificationItemAdapter. initView must run in onCreate before any of this,
 * because every state helper dereferences notificationRV with !!.
 */
package com.solbevo.idpaytek.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.events_not_holiday.EventNotificationApiCallable
import com.solbevo.idpaytek.events_not_holiday.api.NotificationApiResponse
import com.solbevo.idpaytek.events_not_holiday.api.NotificationlistItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationActivity : PaytekMainActivity() {
    /**
     * Assigned in initView. It stays null until onCreate has run, and the view-state helpers below
     * would throw if called before that.
     */
    private var notificationRV: RecyclerView? = null;
    private var prefUtil: PrefUtil? = null;
    private var dialogUtil: DialogUtil? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        dialogUtil = DialogUtil(this);
        prefUtil = PrefUtil(this)

        setActionBarTitle("Notifications")
        // The !! throws if the activity's theme supplies no support action bar.
        val supportActionBar = supportActionBar!!
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        initView()
    }

    private fun initView() {
        notificationRV = findViewById(R.id.notification_rv)
        notificationRV!!.layoutManager = LinearLayoutManager(this)

    }

    /**
     * onStart runs each time the screen becomes visible again, so the list is refetched on every
     * return. When offline nothing is requested here and no toast is shown.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(this))
            getNotifications()
    }

    /**
     * Each of the three state helpers sets all three views, so whichever one is called last
     * decides what the user sees.
     */
    private fun onLoad() {
        findViewById<View>(R.id.no_notif_id).visibility = View.GONE
        findViewById<View>(R.id.notif_loading).visibility = View.VISIBLE
        notificationRV!!.visibility = View.GONE

    }

    private fun afterLoad() {
        findViewById<View>(R.id.no_notif_id).visibility = View.GONE
        findViewById<View>(R.id.notif_loading).visibility = View.GONE
        notificationRV!!.visibility = View.VISIBLE

    }

    private fun noNotifications() {
        findViewById<View>(R.id.no_notif_id).visibility = View.VISIBLE
        findViewById<View>(R.id.notif_loading).visibility = View.GONE
        notificationRV!!.visibility = View.GONE

    }

    /**
     * A new adapter replaces any previous one on each successful load.
     */
    private fun setNotifications(notifications: List<NotificationlistItem>) {
        val notificationItemAdapter = NotificationItemAdapter(notifications)
        notificationRV!!.adapter = notificationItemAdapter
        afterLoad()
    }

    // Scrolls through the list every 1.5 seconds, wrapping back to the start
    private fun autoScroll(notificationItemAdapter: NotificationItemAdapter) {
        try {

            val handler = Handler()
            handler.postDelayed(object : Runnable {
                var count = 0
                override fun run() {
                    // With an empty adapter the condition is false on the first run, so the
                    // Runnable is never reposted and the loop ends.
                    if (count < notificationItemAdapter.itemCount) {
                        if (count == notificationItemAdapter.itemCount - 1) {
                            count = 0
                        }
                        notificationRV!!.smoothScrollToPosition(++count)
                        // Reposting the same Runnable keeps the cycle going. The no-argument
                        // Handler posts to the looper of the thread that created it.
                        handler.postDelayed(this, 1500)
                    }

                }
            }, 1500)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun getNotifications() {


        if (AppUtil.isInternetThere(this)) {
            onLoad()
            // The !! throws if ApiClient has no Retrofit instance to return.
            val retrofit =   ApiClient.getRetrofit()!!

            val apiCall = retrofit.create(EventNotificationApiCallable::class.java)
            val call: Call<NotificationApiResponse>?

            call = apiCall.getNotifications(
                    PrefUtil.baseUrl+"notification", prefUtil!!.userName,
                    prefUtil!!.sessionID

            )

            call.enqueue(object : Callback<NotificationApiResponse?> {
                override fun onResponse(call: Call<NotificationApiResponse?>, response: Response<NotificationApiResponse?>) {
                    val activity = this@NotificationActivity;
                    // Only HTTP 200 reads the body. Any other code leaves the list area visible
                    // without loading new items.
                    if (response.code() == 200) {

                         // A null body makes this test false and falls into the else branch, where
                         // imei!! then throws.
                         if (response.body()?.status == true)
                        {
                            afterLoad()
                            AppUtil.checkSessionActive(response.body()?.imei!!,activity)
                           setNotifications(response.body()?.notificationlist!!)
                        }
                        else{
                             // afterLoad followed by noNotifications leaves only the "no
                             // notifications" view showing.
                             AppUtil.checkSessionActive(response.body()?.imei!!,activity)
                            afterLoad()
                            noNotifications()
                        }

                    }  else if (response.code() == 500) {
                        afterLoad()
                        // dialogUtil is set in onCreate, so the toast is shown whenever the
                        // activity was created normally.
                        dialogUtil?.showToast("Server Error!")

                    }
                    else {
                        afterLoad()
                    }
                }

                // Called for transport failures or when the response cannot be converted, not for
                // HTTP error codes.
                override fun onFailure(call: Call<NotificationApiResponse?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("LOGIN", "EXC: $t")
                    afterLoad()
                    if (dialogUtil != null)
                        // Some throwables carry no message, so their toString is shown instead.
                        dialogUtil!!.showToast(t.message ?: t.toString())
                }
            })
        } else {
            // Only a toast is shown. The view state is left as it was.
            if (dialogUtil != null)
                dialogUtil!!.showToast("No Internet Connection!")

        }
    }

    /**
     * Starts the activity whose class is the runtime class of the activityTo instance. When
     * isFinish is true it also finishes activityFrom, which drops it from the back stack.
     */
    class ActivityNavigator {
        companion object {
            fun moveToScreen(
                    context: Context,
                    activityFrom: AppCompatActivity,
                    activityTo: Any,
                    isFinish: Boolean
            ) {
                context.startActivity(Intent(activityFrom, activityTo.javaClass))
                if (isFinish)
                    activityFrom.finish()
            }
        }
    }
}
