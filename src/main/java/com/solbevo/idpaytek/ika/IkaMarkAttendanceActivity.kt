/*
 * Marks attendance. Once location permission is held, GPS is on and no VPN interface is up,
 * high-accuracy location updates stream in and each fix is turned into a readable address. The
 * Check In or Check Out button then posts the user, session, action, date, time, coordinates and
 * address to the markattendance endpoint. Location callbacks write curLat, curLng and curAddress,
 * which the buttons read when building the request. An empty curAddress blocks both buttons, so
 * nothing is sent before a first address arrives. Updates start from onStart or after permission
 * is granted, and they are removed in onStop.
 */
package com.solbevo.idpaytek.ika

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

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.attendance.AddressFetchable
import com.solbevo.idpaytek.ind_air_con.api.CheckInApiResponse
import com.solbevo.idpaytek.ind_air_con.api.IkaApiCallable
import com.solbevo.idpaytek.ind_air_con.workhistory.IacMarkAttendanceActivity.LatlngData
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import java.io.IOException
import java.net.NetworkInterface
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnSuccessListener<Location> and AddressFetchable itself, but location results and
 * addresses reach the screen through the anonymous callback built in getCurrentLocation.
 */
class IkaMarkAttendanceActivity : PaytekMainActivity(), OnSuccessListener<Location>, AddressFetchable {

    /**
     * Holds this activity once onCreate runs; it is used as the Context for preferences, GPS
     * checks and the geocoding task.
     */
    var activity: IkaMarkAttendanceActivity? = null
    lateinit var fusedLocClient: FusedLocationProviderClient
    private var activeLocCallback: LocationCallback? = null

    private var curLocation: Location? = null
    /**
     * Last fix written by onLocationResult; null until the first result arrives.
     */
    var latLngCurrent: LatlngData? = null

    var addressTV: TextView? = null
    private var checkInBtn: MaterialButton? = null
    private var checkOutBtn: MaterialButton? = null

    private var loading: ProgressBar? = null

    private var prefUtil: PrefUtil? = null

    /**
     * Empty until a geocoded address arrives; both buttons refuse to send while it is empty.
     */
    var curAddress = ""
    private var curDate: String? = ""
    /**
     * Coordinates as text, copied from each fix and sent unchanged in the request.
     */
    var curLat = ""
    var curLng = ""

    /**
     * Request code matched in onRequestPermissionsResult to recognise the location permission
     * answer.
     */
    private val REQUEST_LOCATION_PERMISSION = 88
    private val TAG = "Mark Attendance"

    /**
     * Shows the given address and stores it as curAddress for the next check-in or check-out.
     */
    override fun onAddressFetch(address: String) {
        addressTV!!.text = "You are here now: \n\n " + address
        Log.e("Address: ", address)

        curAddress = address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ika_mark_attendance)
        setActionBarTitle("Mark Attendance")
        activity = this
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        fusedLocClient = LocationServices.getFusedLocationProviderClient(this)

        loading = findViewById(R.id.loading_mark_attendance)
        prefUtil = PrefUtil(activity!!)
        addressTV = findViewById(R.id.address_tv)
        addressTV!!.text = "You are here: "

        checkInBtn = findViewById(R.id.checkIn_mAtt_btn)
        checkOutBtn = findViewById(R.id.checkOut_mAtt_btn)

        // The date sent with every request is fixed here once, when the activity is created, not
        // at the moment a button is tapped.
        curDate = CalendarUtils.getTodayDate()
        curDate = CalendarUtils.getDateInRequestedFormat("MM-dd-yyyy", "yyyy-MM-dd", curDate!!)

        // Both buttons pass the same gate: an up VPN interface blocks the request, then an empty
        // address blocks it; only then is the action sent.
        checkInBtn!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (isVPNConnected()) {
                    showToast("Please Disconnect from VPN to continue.")
                } else {
                    if (curAddress.length > 0) {
                        doAction("CheckIn")
                    } else {
                        showToast("Please wait until the location is fetched")
                    }
                }
            }
        })

        checkOutBtn!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (isVPNConnected()) {
                    showToast("Please Disconnect from VPN to continue.")
                } else {
                    if (curAddress.length > 0) {
                        doAction("CheckOut")
                    } else {
                        showToast("Please wait until the location is fetched")
                    }
                }
            }
        })
    }

    /**
     * Builds hour:minute from the 24-hour clock without zero padding, so 09:05 becomes "9:5";
     * seconds are read but not included.
     */
    private fun getCurrentTime(): String {
        val c = Calendar.getInstance()

        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        val second = c.get(Calendar.SECOND)

        return "$hour:$minute"
    }

    // An active VPN shows up as an "up" tun0 or ppp0 interface
    private fun isVPNConnected(): Boolean {
        // Only interfaces that are up are collected, and only the exact names tun0 and ppp0 count.
        // If enumeration throws, the names gathered so far are still checked.
        val interfaces: MutableList<String> = ArrayList()
        try {
            for (intf: NetworkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp)
                    interfaces.add(intf.getName())

            }
        } catch (ex: java.lang.Exception) {
        }
        return interfaces.contains("tun0") || interfaces.contains("ppp0")
    }

    /**
     * Runs each time the activity becomes visible. Without permission it starts the request and
     * stops; the permission result then starts updates. With GPS off, only the enable prompt is
     * shown, and updates start on a later onStart.
     */
    override fun onStart() {
        super.onStart()

        if (isLocationAccessGiven()) {
            if (AppUtil.isGPSSEnabled(activity!!)) {
                if (isVPNConnected()) {
                    addressTV!!.text = "Please Disconnect from VPN to continue."
                } else {
                    getCurrentLocation()
                }
            } else {
                DialogUtil.showGpsEnablePopUp(activity!!)
            }
        }
    }

    /**
     * Checks location settings, then, whatever that check reports, registers a new callback for
     * one-second high-accuracy updates that fire only after at least one metre of movement. The
     * returned value is whatever latLngCurrent held when called, null before any fix, because the
     * updates arrive later.
     */
    fun getCurrentLocation(): LatlngData? {

        val priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val locationRequest = LocationRequest.create()
        locationRequest.fastestInterval = 1000
        locationRequest.interval = 1000
        locationRequest.priority = priority
        locationRequest.smallestDisplacement = 1F

        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // task.result throws RuntimeExecutionException when the settings check failed; that is
        // only logged and updates are requested anyway.
        task.addOnCompleteListener { task ->
            try {
                val locationSettingsStates = task.result!!.locationSettingsStates

                Log.e(
                    "LOG", "LocationSettings: \n" +
                            " GPS present: " + locationSettingsStates.isGpsPresent + " \n" +
                            " GPS usable: " + locationSettingsStates.isGpsUsable + " \n" +
                            " Location present: " + locationSettingsStates.isLocationPresent + " \n" +
                            " Location usable: " + locationSettingsStates.isLocationUsable + " \n" +
                            " Network Location present: " + locationSettingsStates.isNetworkLocationPresent + " \n" +
                            " Network Location usable: " + locationSettingsStates.isNetworkLocationUsable + " \n"
                )
            } catch (e: RuntimeExecutionException) {
                e.printStackTrace()

                Log.e("EXC", "Loc update: $e")
            }

            // Each batch uses its newest location, stores it in latLngCurrent, curLat and curLng,
            // and starts a geocoding task that reports back to this object's onAddressFetch.
            val locationCallback: LocationCallback = object : LocationCallback(), AddressFetchable {
                override fun onLocationResult(lr: LocationResult) {
                    Log.e("LOG", lr.toString())
                    val locations: List<Location> = lr.locations

                    Log.e("LOG", "Newest Location: ${locations.last()}")
                    Log.e("**** LAT", "${lr.locations.last().latitude}")
                    Log.e("**** LNG", "${lr.locations.last().longitude}")

                    latLngCurrent =
                        LatlngData(lr.locations.last().latitude, lr.locations.last().longitude)


                    Log.e("**** LAT UP", "${latLngCurrent!!.lat}")
                    Log.e("**** LNG UP", "${latLngCurrent!!.lng}")

                    curLat = latLngCurrent!!.lat.toString()
                    curLng = latLngCurrent!!.lng.toString()

                    // A new task starts for every fix, so with one-second updates several lookups
                    // can be in flight, and whichever finishes last sets the shown address.
                    FetchAddressTask(
                        activity!!, this
                    ).execute(latLngCurrent)
                }

                // An empty string also arrives when the geocoder found a result with no address
                // lines, since joining zero lines gives empty text.
                override fun onAddressFetch(address: String) {
                    curAddress = address.toString()

                    // Emulators return no address; use a placeholder so check-in stays possible
                    if (address.length == 0) {
                        curAddress = "Testing From Simulator - Some Location"
                    }
                    addressTV!!.text = "You are at: \n\n " + curAddress
                    Log.e("Address: ", "$address")
                }
            }

            // Removing the previous callback first keeps a single active subscription when this
            // method runs again, for example from onStart and again after permission is granted.
            activeLocCallback?.let { fusedLocClient.removeLocationUpdates(it) }
            activeLocCallback = locationCallback
            fusedLocClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }

        return latLngCurrent
    }

    /**
     * Reverse-geocodes one coordinate. doInBackground fills results or lookupError, and
     * onPostExecute reads them on the main thread. On error it updates the view; otherwise it
     * passes the joined address lines to addressFetchable.
     */
    inner class FetchAddressTask(applicationContext: AppCompatActivity, private val addressFetchable: AddressFetchable) :
        AsyncTask<LatlngData, Void, String>() {

        private val mContext: Context = applicationContext

        /**
         * These five fields are only filled and logged in onPostExecute.
         */
        private var locality: String? = null
        private var subLocality: String? = null
        private var country: String? = null
        private var pinCode: String? = null
        private var city: String? = null

        private var geocoder: Geocoder? = null
        private var results: List<Address>? = null
        /**
         * Set when the geocoder throws; onPostExecute then shows a network message and leaves
         * curAddress unchanged.
         */
        private var lookupError: IOException? = null

        /**
         * The Geocoder is created and the lookup for the loc argument runs here, off the main
         * thread, and the fixed string "Address" is returned. onPostExecute reads the stored result.
         */
        override fun doInBackground(vararg loc: LatlngData?): String {
            geocoder = Geocoder(mContext, Locale.getDefault())
            try {
                results = geocoder!!.getFromLocation(loc[0]!!.lat!!, loc[0]!!.lng!!, 1)
            } catch (exc: IOException) {
                lookupError = exc
            }

            return "Address"
        }

        override fun onPostExecute(address: String?) {

            super.onPostExecute(address)

            Log.e(TAG, "Loc Address: " + address!![0])
            if (lookupError != null) {
                Log.e(TAG, "Some Exc: ", lookupError)
                addressTV!!.text = "Unable to fetch address. Please check your network connection."
                return
            }
            try {

                // At most one result was asked for. A null or empty list is handled in the else branch.
                val address1 = results

                if (address1 != null && address1.isNotEmpty()) {
                    val fetchedAddress = address1[0]
                    val addressFragments: MutableList<String?> = ArrayList()
                    locality = fetchedAddress.subLocality
                    subLocality = fetchedAddress.featureName
                    country = fetchedAddress.countryName
                    pinCode = fetchedAddress.postalCode
                    city = fetchedAddress.locality

                    Log.e("Address: LOC", "$locality - $subLocality - $country- $pinCode - $city")

                    for (i in 0..fetchedAddress.maxAddressLineIndex) addressFragments.add(
                        fetchedAddress.getAddressLine(
                            i
                        )
                    )

                    val fetchedAddressStr = TextUtils.join("\n", addressFragments)

                    addressFetchable.onAddressFetch(fetchedAddressStr)
                } else {
                    // No address is passed on here, so curAddress keeps its previous value and
                    // stays empty if no earlier lookup succeeded.
                    Toast.makeText(mContext, "No Address", Toast.LENGTH_SHORT).show()
                }
            } catch (exc: IOException) {
                Log.e(TAG, "Some Exc: ", exc)
            }
        }
    }

    override fun onSuccess(loc: Location?) {
    }

    /**
     * Stops updates when the activity is no longer visible; onStart requests them again.
     */
    override fun onStop() {
        activeLocCallback?.let { fusedLocClient.removeLocationUpdates(it) }
        activeLocCallback = null
        super.onStop()
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun onLoad() {
        loading!!.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        loading!!.visibility = View.GONE
    }

    /**
     * Returns true below API 23, where the permission is granted at install. Otherwise, when fine
     * location is missing, it starts the system request and returns false, so onStart skips
     * starting location.
     */
    private fun isLocationAccessGiven(): Boolean {
        var showTst: Boolean = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //if permission is not granted
                showTst = false
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_LOCATION_PERMISSION
                )
            }
        }
        return showTst
    }

    /**
     * Only the first result is checked, matching the single permission requested. Granting starts
     * updates directly, without the GPS and VPN checks that onStart performs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation()
            } else {
                Toast.makeText(this, "Denied Location Access!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun doAction(action: String) {

        checkInOutApi(action)

    }

    /**
     * Shows the loader, builds the URL from the stored base URL and sends the request
     * asynchronously; each callback path shown hides the loader again.
     */
    private fun checkInOutApi(action: String) {
        onLoad()

        val url: String = PrefUtil.getBaseUrl() + "markattendance"
        val iacApiCallable = ApiClient.getRetrofit()!!.create(
            IkaApiCallable::class.java
        )

        // Values are read at call time: the date from onCreate, the time now, and the coordinates
        // and address from the most recent fix and the most recent completed lookup.
        val data = iacApiCallable.checkInApi(
            url,
            prefUtil!!.getUserName(),
            prefUtil!!.getSessionID(),
            action,
            curDate!!,
            getCurrentTime(),
            curLat,
            curLng,
            curAddress
        )

        data.enqueue(object : Callback<CheckInApiResponse> {

            override fun onResponse(
                call: Call<CheckInApiResponse?>,
                response: Response<CheckInApiResponse?>
            ) {

                // Only HTTP 200 with status true counts as success: the server message is shown
                // and the activity closes. A 500 hides the loader without any message, and other
                // codes show a generic one.
                if (response.code() == 200) {

                    if (response.body()?.status == true) {
                        afterLoad()
                        showToast(response.body()!!.message!!)

                        finish()

                    } else {
                        showToast(response.body()!!.message!!)
                        afterLoad()
                    }

                } else if (response.code() == 500) {
                    afterLoad()
                } else {
                    afterLoad()
                    showToast("Something went wrong, please try again.")
                }
            }

            // Network or parsing failures only print the trace and hide the loader; no message is
            // shown.
            override fun onFailure(call: Call<CheckInApiResponse?>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }
}
