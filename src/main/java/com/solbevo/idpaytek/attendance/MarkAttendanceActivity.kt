/*
 * Records the user's attendance. On creation the screen stamps the current date and time and asks
 * for fine location permission if it is missing. It then reads the fused provider's last known
 * location and reverse-geocodes it in a background task. The activity is both the location
 * listener and the address callback, so data flows onSuccess → FetchAddressTask → onAddressFetch,
 * which fills curLocation and curAddress. The submit button calls the server only once curAddress
 * is non-empty. It sends the user name, session ID, the stamped date and time, the coordinates and
 * the address, and shows a spinner while the request runs.
 */
package com.solbevo.idpaytek.attendance

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.button.MaterialButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.attendance.sr.SrOdApiCallable
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.Calendar
import java.util.Locale

class MarkAttendanceActivity : PaytekMainActivity(), OnSuccessListener<Location>, AddressFetchable {
    /**
     * Runs from FetchAddressTask.onPostExecute on the main thread; storing the address here is
     * what lets the submit button's check pass.
     */
    override fun onAddressFetch(address: String) {
        addressTV!!.text = "You are here now: \n\n $address"
        Log.e("Address: ", address)
        curAddress = address
    }

    /**
     * Gets the provider's last known location; a null result is ignored, so the address stays
     * empty and pressing submit shows the "Unable to fetch" toast.
     */
    override fun onSuccess(loc: Location?) {
        if (loc != null) {
            Log.e("Location", "Lat: ${loc.latitude} Lng: ${loc.longitude}")
            // Stored before geocoding starts, so whenever curAddress gets set, curLocation is
            // already non-null, which the !! uses in markAttendanceAPI rely on.
            this.curLocation = loc
            FetchAddressTask(this@MarkAttendanceActivity, this@MarkAttendanceActivity).execute(loc)

        }
    }

    private lateinit var fusedLocClient: FusedLocationProviderClient
    private var addressTV:TextView? = null
    private var submitBtn:MaterialButton? = null
    private var loading:ProgressBar? = null
    private var curLocation:Location? = null
    /**
     * Date and time are set once in onCreate, so they record when the screen opened, not when the
     * button was pressed.
     */
    private var curDate = ""
    private var curTime = ""
    private var curAddress = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mark_attendance)
        setActionBarTitle("Mark Attendance")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        fusedLocClient = LocationServices.getFusedLocationProviderClient(this)
        loading = findViewById(R.id.loading_mark_attendance)
        addressTV = findViewById(R.id.address_tv)
        addressTV!!.text = ""
        // Calendar months are zero-based, hence the +1; values are not zero-padded, so 9:05 gives
        // curTime "9:5".
        val cal = Calendar.getInstance()
        val month = cal.get(Calendar.MONTH) + 1
        val dt = cal.get(Calendar.DATE)
        val yy = cal.get(Calendar.YEAR)
        val hh = cal.get(Calendar.HOUR_OF_DAY)
        val mm = cal.get(Calendar.MINUTE)
        curDate = "$yy-$month-$dt"
        curTime = "$hh:$mm"
        submitBtn = findViewById(R.id.mark_attendance_btn)

        // When permission is missing, this returns false after requesting it, and the fetch starts
        // from onRequestPermissionsResult instead.
        if(isLocationAccessGiven()) {
            fetchMyLocation()
        }

        submitBtn!!.setOnClickListener {
            // curAddress stays empty until a geocoded address arrives, so submission is blocked
            // until both location and address are known.
            if(curAddress.isNotEmpty().and(curAddress.length > 0)){
                markAttendanceAPI()
            }else{
                showToast("Unable to fetch your location!")
            }
        }
    }

    /**
     * Hides the spinner and shows the button again so the user can retry; it is used on every path
     * except a true status.
     */
    private fun afterLoad(){
        loading!!.visibility = View.GONE
        submitBtn!!.visibility = View.VISIBLE
    }

    /**
     * Swaps the button for the spinner so the request cannot be sent again while it is in flight.
     */
    private fun onLoad(){
        loading!!.visibility = View.VISIBLE
        submitBtn!!.visibility = View.GONE
    }

    private fun markAttendanceAPI(){
        onLoad()
        // The endpoint URL is built at call time from the stored base URL plus "markattendance".
        val apiCallable = ApiClient.retrofit!!.create(SrOdApiCallable::class.java)
        val pu = PrefUtil(this)
        apiCallable.markAttendance(PrefUtil.getBaseUrl() + "markattendance",
            pu.userName, pu.sessionID, curDate, curTime, curLocation!!.latitude.toString()
            , curLocation!!.longitude.toString(), curAddress)
            .enqueue(object : Callback<CommonApiResponse>{
                override fun onResponse(
                    call: Call<CommonApiResponse>,
                    response: Response<CommonApiResponse>
                ) {
                    // Only HTTP 200 reads the body: a true status shows the server message and
                    // closes the screen with the spinner still up, while a false status restores
                    // the button and shows the message.
                    if(response.code() == 200){
                        if(response.body()!!.status == true) {
                            showToast(response.body()!!.message!!)
                            finish()
                        }else{
                            afterLoad()
                            showToast(response.body()!!.message!!)
                        }

                    }else{
                        // Other status codes restore the button without any message.
                        afterLoad()
                    }
                }

                override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad()
                }
            })
    }

    private fun showToast(msg:String){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * This request code is matched in onRequestPermissionsResult, so both places must use the same
     * value.
     */
    private val REQUEST_LOCATION_PERMISSION = 88
    private val TAG = "Mark Attendance"
    private fun isLocationAccessGiven():Boolean{
        var permissionGiven = false
        // Below API 23 permissions are granted at install, so the method returns true without
        // checking.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when {
                ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> {
                    permissionGiven = true
                }
                else -> {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
                }
            }
        }else{
            permissionGiven = true
        }
        return permissionGiven
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // An empty grantResults, as when the dialog is cancelled, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchMyLocation()
            } else {
                Toast.makeText(this, "Denied Location Access!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun fetchMyLocation(){
        // The activity is registered as the listener, so the result arrives in onSuccess.
        fusedLocClient.lastLocation.addOnSuccessListener(this)
    }

    /**
     * An inner class; doInBackground geocodes the passed Location.
     */
    private inner class FetchAddressTask(applicationContext: MarkAttendanceActivity, private var addressFetchable: AddressFetchable) :
        AsyncTask<Location, Void, String>() {
        /**
         * The activity itself is stored here; it builds the Geocoder and shows the "No Address"
         * toast.
         */
        private var mContext: Context = applicationContext
        private var geocoder: Geocoder? = null
        /**
         * fetchedAddr and lookupFailed carry the outcome from doInBackground to onPostExecute,
         * because the returned string carries none.
         */
        private var fetchedAddr: String? = null
        private var lookupFailed = false

        /**
         * The Geocoder is built and the lookup runs here, off the main thread, and the returned
         * string is a placeholder.
         */
        override fun doInBackground(vararg loc: Location): String {
            geocoder = Geocoder(mContext, Locale.getDefault())
            try {
                // Reverse geocoding runs here, on a background thread
                val addresses: List<Address>? = geocoder!!.getFromLocation(
                    loc[0].latitude, loc[0].longitude, 1
                )
                // No match leaves fetchedAddr null and lookupFailed false, which makes
                // onPostExecute show the "No Address" toast.
                if (addresses != null && addresses.isNotEmpty()) {
                    val address = addresses[0]
                    val fetchedAddress = ArrayList<String>()
                    val index = address.maxAddressLineIndex
                    for (i in 0..index) {
                        fetchedAddress.add(address.getAddressLine(i))
                    }
                    fetchedAddr = TextUtils.join("\n", fetchedAddress)
                }
            }catch (e:IOException){
                // On an I/O error the failure is only logged, and this flag stops the "No Address"
                // toast from showing.
                lookupFailed = true
                Log.e(TAG, "Some Exc: ", e)
            }
            return "Address"
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            // result[0] is just the first character of the placeholder string.
            Log.e(TAG ,"Loc Address: " + result[0])
            val addr = fetchedAddr
            // A found address goes to the callback; after a failed lookup nothing is shown.
            if (addr != null) {
                addressFetchable.onAddressFetch(addr)
            } else if (!lookupFailed) {
                Toast.makeText(
                    mContext,
                    "No Address",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
