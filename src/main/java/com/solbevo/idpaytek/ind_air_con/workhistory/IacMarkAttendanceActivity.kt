/*
 * Runs the attendance screen for a shift and site-visit workflow. On each start it checks location
 * permission, GPS and VPN, then requests a location fix and asks the server for shift status. The
 * status reply fills the shift, check-in, check-out and site labels and picks which of the four
 * action buttons are visible. Shift start and end first load the profile and compare its device
 * identity before posting the shift action. Check-in and check-out open other screens with the
 * current coordinates and address parts. PrefUtil's static values carry shift state between server
 * replies and the labels, and every action button waits until curAddress is non-empty.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.attendance.AddressFetchable
import com.solbevo.idpaytek.ind_air_con.IndAirConApiUtil
import com.solbevo.idpaytek.ind_air_con.api.AttendanceStatusApiResponse
import com.solbevo.idpaytek.ind_air_con.api.ShiftInApiResponse
import com.solbevo.idpaytek.ind_air_con.api.ShiftOutApiResponse
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.profile.ProfileApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnSuccessListener and AddressFetchable with empty bodies at the end of the class, so
 * neither callback changes this screen's state.
 */
class IacMarkAttendanceActivity : PaytekMainActivity(), OnSuccessListener<Location>,
    AddressFetchable {
    /**
     * Assigned in onCreate; onStop uses it to remove the updates held in activeLocCallback, so it
     * must exist before the first onStop.
     */
    lateinit var fusedLocClient: FusedLocationProviderClient
    /** The updates LocationSettingsListener started last; onStop removes them. */
    var activeLocCallback: LocationCallback? = null
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code is ignored there.
     */
    private val REQUEST_LOCATION_PERMISSION: Int = 88
    /**
     * onLoad, afterLoad and onVpnFound each set this, iacView and vpnTV together, so exactly one
     * of the three is visible after any of them runs.
     */
    lateinit var loading: ProgressBar
    private lateinit var shiftWorkedTV: MaterialTextView
    private lateinit var checkInTV: AppCompatTextView
    private lateinit var checkOutTV: AppCompatTextView
    private lateinit var shiftStartTV: AppCompatTextView
    private lateinit var siteTV: AppCompatTextView
    lateinit var addressTV: AppCompatTextView
    private lateinit var sitesCountTV: AppCompatTextView
    private lateinit var addNewSiteTV: AppCompatTextView
    private lateinit var refreshLocBtn: AppCompatImageButton
    private lateinit var dateTV: AppCompatTextView
    private lateinit var shiftEndBtn: MaterialButton
    private lateinit var shiftStartBtn: MaterialButton
    private lateinit var checkInBtn: MaterialButton
    private lateinit var checkOutBtn: MaterialButton
    private lateinit var iacView: NestedScrollView
    private lateinit var vpnTV: MaterialTextView
    /**
     * Set in onCreate before initView, which shows it in dateTV; it is also sent as CUR_DATE to
     * the check-in and check-out screens and as the date in endShiftApi.
     */
    private lateinit var curDate: String
    /**
     * Instance used for userName, sessionID and empID; shift state is read and written through
     * PrefUtil's static members instead.
     */
    private lateinit var prefUtil: PrefUtil
    /**
     * Self-reference assigned first in onCreate; dialogs, intents, GPS checks and the status call
     * use it as their Context, so it must be set before any of them run.
     */
    lateinit var activity: IacMarkAttendanceActivity
    /**
     * locality, subLocality, city, pinCode and country are filled only by
     * FetchAddressTask.onPostExecute, from Address.subLocality, featureName, locality, postalCode
     * and countryName in that pairing.
     */
    private var locality: String? = null
    private var subLocality: String? = null
    private var city: String? = null
    private var pinCode: String? = null
    private var country: String? = null
    private lateinit var dialogUtil: DialogUtil
    private var curLocation: Location? = null
    /**
     * FetchAddressTask reads this field, not its vararg argument, so it must hold both coordinates
     * before the task runs.
     */
    var latLngCurrent: LatlngData? = null
    /**
     * curLat and curLng are strings sent to the shift APIs and passed as CUR_LAT and CUR_LNG to
     * the check-in and check-out screens.
     */
    var curLat: String? = null
    var curLng: String? = null
    /**
     * Gate for all four action buttons: while it is empty each one shows a wait toast instead of
     * proceeding. It is also sent as the address in the shift start and end calls.
     */
    var curAddress = ""
    private val TAG = "Mark Attendance"

    /**
     * Fields are not zero-padded: 09:05:07 becomes "9:5:7". Only endShiftApi sends this value.
     */
    private fun getCurrentTime(): String {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        val sec = c[Calendar.SECOND]
        return "$hour:$minute:$sec"
    }

    /**
     * Plain holder with nullable coordinates; FetchAddressTask applies !! to both, so a null in
     * either fails the lookup with an exception.
     */
    class LatlngData(Lat: Double?, Lng: Double?) {
        var lat: Double?
        var lng: Double?

        init {
            lat = Lat
            lng = Lng
        }
    }

    /**
     * Reverse-geocodes latLngCurrent. It is an inner class so onPostExecute can write the
     * activity's address fields directly, and it passes the joined address lines to the
     * AddressFetchable given at construction.
     */
    @SuppressLint("CheckResult")
    inner class FetchAddressTask(
        applicationContext: AppCompatActivity,
        addressFetchable: AddressFetchable
    ) :
        AsyncTask<LatlngData?, Void?, String>() {
        private lateinit var addressFetchable: AddressFetchable
        private lateinit var mContext: Context
        private lateinit var geocoder: Geocoder
        /**
         * Filled in doInBackground and read in onPostExecute. It stays null when the geocoder
         * throws, which onPostExecute reports as "No Address".
         */
        private var listAddresses: List<Address>? = null


        init {
            mContext = applicationContext
            this.addressFetchable = addressFetchable
        }

        /**
         * The Geocoder is built and the lookup runs here, off the main thread; onPostExecute
         * handles the result.
         */
        override fun doInBackground(vararg loc: LatlngData?): String? {
            geocoder = Geocoder(mContext, Locale.getDefault())
            try {
                // Asks for at most one result. Only IOException is caught, so a null latLngCurrent
                // or coordinate throws past this try.
                listAddresses = geocoder.getFromLocation(
                    latLngCurrent!!.lat!!,
                    latLngCurrent!!.lng!!, 1
                )
            } catch (e: IOException) {
                Log.e(TAG, "Some Exc: ", e)
            }
            // The returned text is fixed and carries no result; the address itself travels through
            // listAddresses.
            return "Address"
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // Takes the first character of the fixed "Address" result, so the log shows 'A'.
            val stringBuilder = result!![0]

            Log.e(TAG, "Loc Address: $stringBuilder")
            try {
                val listAddresses = this.listAddresses
                // Null (geocoder threw) and empty (no match) both end in the "No Address" toast,
                // and the address fields keep their earlier values.
                if (listAddresses != null && !listAddresses.isEmpty()) {
                    val addressList = ArrayList<String>()
                    val fetchedAddress: Address = listAddresses[0]
                    locality = fetchedAddress.subLocality
                    subLocality = fetchedAddress.featureName
                    country = fetchedAddress.countryName
                    pinCode = fetchedAddress.postalCode
                    city = fetchedAddress.locality
                    Log.e(
                        "Address: LOC",
                        "$locality - $subLocality - $country- $pinCode - $city"
                    )
                    // Inclusive range over the address lines. When maxAddressLineIndex is -1 the
                    // range is empty and an empty string is passed on.
                    for (i in 0..fetchedAddress.maxAddressLineIndex) {
                        addressList.add(fetchedAddress.getAddressLine(i))
                    }
                    // Joins the lines with newlines, for example two lines "Street" and "Town"
                    // become "Street\nTown".
                    val fullAddress = TextUtils.join("\n", addressList)
                    addressFetchable.onAddressFetch(fullAddress)
                } else {
                    Toast.makeText(mContext, "No Address", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                // Geocoder IOException is caught in doInBackground.
                Log.e(TAG, "Some Exc: ", e)
            }
        }
    }

    /**
     * The fix arrives asynchronously through LocationSettingsListener. The returned value is
     * whatever latLngCurrent held before this call, which is null on the first call.
     */
    fun getCurrentLocation(): LatlngData? {
        addressTV.text = "Fetching your current location..."
        // Requests high-accuracy updates every second, the fastest at one second, with a one-metre
        // minimum displacement. These settings are checked and handed to LocationSettingsListener,
        // which owns the rest of the fix handling.
        val locRequest: LocationRequest = LocationRequest.create()
        locRequest.fastestInterval = 1000
        locRequest.interval = 1000
        locRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locRequest.smallestDisplacement = 1F
        val setBuilder = LocationSettingsRequest.Builder().addLocationRequest(locRequest)
        val result = LocationServices.getSettingsClient(this)
            .checkLocationSettings(setBuilder.build())
        // LocationSettingsListener gets this activity and the request. It runs only after the
        // settings check completes, which is after this method has already returned.
        result.addOnCompleteListener(LocationSettingsListener(this, locRequest))
        return latLngCurrent
    }

    /**
     * Shown while a request is in flight; it hides both the content and the VPN notice.
     */
    private fun onLoad() {
        loading.visibility = View.VISIBLE
        iacView.visibility = View.GONE
        vpnTV.visibility = View.GONE
    }

    /**
     * Restores the content view after a request ends, including on error paths, so the spinner
     * does not stay up.
     */
    private fun afterLoad() {
        loading.visibility = View.GONE
        iacView.visibility = View.VISIBLE
        vpnTV.visibility = View.GONE
    }

    /**
     * Hides the content so none of the attendance buttons can be reached while a VPN interface is
     * up.
     */
    private fun onVpnFound() {
        loading.visibility = View.GONE
        iacView.visibility = View.GONE
        vpnTV.visibility = View.VISIBLE
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Must run after setContentView, because findViewById needs the layout, and after curDate is
     * set, because it shows curDate at once. It ends by wiring the click handlers.
     */
    private fun initView() {
        shiftWorkedTV = findViewById(R.id.total_hrs_working_tv)
        vpnTV = findViewById(R.id.vpn_tv)
        loading = findViewById(R.id.mAtt_iac_progress)
        iacView = findViewById(R.id.attendance_iac_view)
        dateTV = findViewById(R.id.date_tv_ind_mAtt)
        checkInBtn = findViewById(R.id.check_in_btn_mAt)
        checkOutBtn = findViewById(R.id.check_out_btn_mAt)
        shiftStartBtn = findViewById(R.id.shift_start_btn)
        shiftEndBtn = findViewById(R.id.end_shift_btn)
        siteTV = findViewById(R.id.site_name_matt_tv)
        shiftStartTV = findViewById(R.id.shift_start_matt_tv)
        checkInTV = findViewById(R.id.checked_in_matt_tv)
        checkOutTV = findViewById(R.id.checked_out_matt_tv)
        refreshLocBtn = findViewById(R.id.mark_att_icon)
        addressTV = findViewById(R.id.addr_iac_tv)
        sitesCountTV = findViewById(R.id.site_visited_count_tv)
        addNewSiteTV = findViewById(R.id.add_new_site_tv)

        dateTV.text = curDate
        btnClickEvents()
    }

    /**
     * Fills the labels from a status reply and saves shift-in time and site count to prefs.
     * shiftStartAt, shiftStartLoc, sitesCount, checkedIn, checkedInLoc, checkedOut and
     * checkedOutLoc are all unwrapped with !!, so a null in any of them throws.
     */
    private fun setSiteDetails(details: AttendanceStatusApiResponse) {
        val site = "Site: ${PrefUtil.getSite}"
        var shiftStart =
            "\nShift Started Here: ${details.shiftStartLoc} at ${details.shiftStartAt}"
        // The empty label is used only when both parts are empty; if just one is empty the "... at
        // ..." text still shows with a blank part.
        if (details.shiftStartAt!!.isEmpty() && details.shiftStartLoc!!.isEmpty()) shiftStart =
            "\nShift Started Here:"
        // moveToSiteHistory and shiftEndApi later split this saved value on " at ", so its format
        // matters beyond this screen.
        PrefUtil.saveShiftInDateTime(details.shiftStartAt)
        try {
            // Example: "<date> at 09:30" splits to "09:30" and then to ["09","30"]. A value
            // without " at " throws IndexOutOfBounds, which the catch absorbs, and shiftWorkedTV
            // keeps its old text.
            val shiftInTime = details.shiftStartAt!!.split(" at ")[1].split(":")
            val shiftInHours = shiftInTime[0]
            val shiftInMins = shiftInTime[1]
            val curTime = CalendarUtils.getCurrentTime().split(":")
            val curHours = curTime[0]
            val curMins = curTime[1]

            val shiftInTimeInCalFormat =
                CalendarUtils.Companion.TimeC(shiftInHours.toInt(), shiftInMins.toInt())
            val curTimeInCalFormat = CalendarUtils.Companion.TimeC(curHours.toInt(), curMins.toInt())
            // Current time is passed first and shift-in second; the returned string is shown as
            // the hours worked.
            val diff =
                CalendarUtils.getHoursBetweenTwo(curTimeInCalFormat, shiftInTimeInCalFormat)
            Log.e("********* TIME DIFF: ", diff)
            shiftWorkedTV.text = diff
        } catch (e: Exception) {
            Log.e("*****", "TIME DIFF EXC: ")
        }

        val sitesC = details.sitesCount
        // Saved so the sites-count tap can check it is above zero before opening site history.
        PrefUtil.saveNumOfSites(sitesC!!)
        var checkIn = "\nChecked In Here: ${details.checkedInLoc} at ${details.checkedIn}"
        if (details.checkedInLoc!!.isEmpty() && details.checkedIn!!.isEmpty()) checkIn =
            "\nChecked In Here:"
        var checkOut = "\nChecked Out Here: ${details.checkedOutLoc} at ${details.checkedOut}"

        // When non-empty, checkedOut must contain " at ", because checkOutSessions[1] sits outside
        // the try. A time part of "00:00" or an empty location shows the blank label.
        if (details.checkedOut!!.isNotEmpty()) {
            val checkOutSessions = details.checkedOut!!.split(" at ")
            if (details.checkedOutLoc!!.isEmpty() || checkOutSessions[1].equals("00:00"))
                checkOut = "\nChecked Out Here:"
        } else checkOut = "\nChecked Out Here:"


        shiftStartTV.text = shiftStart
        checkInTV.text = checkIn
        checkOutTV.text = checkOut
        siteTV.text = site
        sitesCountTV.text = "No. of Sites Visited: ${details.sitesCount}"
    }

    /**
     * Redraws the labels from prefs alone. It is used right after a local shift change, before
     * statusApi replaces the labels with the server's values.
     */
    private fun setSiteDetails() {
        val site = "Site: ${PrefUtil.getSite}"
        val shiftStart =
            "\nShift Started Here: ${PrefUtil.getShiftInLoc} at ${PrefUtil.getShiftInDateTime}"
        var shiftStartToShow = shiftStart
        // As with the reply version, both location and time must be empty for the blank label; the
        // same rule applies to check-in and check-out below.
        if (PrefUtil.getShiftInLoc.equals("") && PrefUtil.getShiftInDateTime.equals(""))
            shiftStartToShow = "\nShift Started Here:"

        val checkIn =
            "\nChecked In Here: ${PrefUtil.getCheckInLoc} at ${PrefUtil.getCheckInDateTime}"
        var checkInToShow = checkIn
        if (PrefUtil.getCheckInLoc.equals("") && PrefUtil.getCheckInDateTime.equals(""))
            checkInToShow = "\nChecked In Here:"

        val checkOut =
            "\nChecked Out Here: ${PrefUtil.getCheckOutLoc} at ${PrefUtil.getCheckOutDateTime}"
        var checkOutToShow = checkOut
        if (PrefUtil.getCheckOutLoc.equals("") && PrefUtil.getCheckOutDateTime.equals(""))
            checkOutToShow = "\nChecked Out Here:"

        shiftStartTV.text = shiftStartToShow
        checkInTV.text = checkInToShow
        checkOutTV.text = checkOutToShow
        siteTV.text = site
        sitesCountTV.text = "No. of Sites Visited: ${PrefUtil.getNumOfSites}"
    }

    /**
     * Opens site history for one day. The date part before " at " of the saved shift-in time is
     * converted with the dd-MM-yyyy and yyyy-MM-dd patterns and used as SHIFT_ID, FROM_DATE and
     * TO_DATE. The saved shift-in time must be non-null.
     */
    private fun moveToSiteHistory(shiftID: String) {
        val intent = Intent(activity, SiteHistoryActivity::class.java)
        val shiftInDateWithTime = PrefUtil.getShiftInDateTime!!
        val shiftInDatePart =
            CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy",
                "yyyy-MM-dd",
                shiftInDateWithTime.split(" at ")[0])
        intent.putExtra("SHIFT_ID", shiftInDatePart)
        intent.putExtra("EMP_ID", prefUtil.empID)
        intent.putExtra("SHIFT_ID", shiftInDatePart)
        // Fixed filters: own records only, with all sites, networks and locations.
        intent.putExtra("IS_FOR_OTHERS", false)
        intent.putExtra("SITE_SEL", "All")
        intent.putExtra("NW_SEL", "All")
        intent.putExtra("LOC_SEL", "All")
        intent.putExtra("FROM_DATE", shiftInDatePart)
        intent.putExtra("TO_DATE", shiftInDatePart)
        startActivity(intent)
    }

    /**
     * Runs every time the screen becomes visible, so returning from the check-in or check-out
     * screen requests a new fix and new status.
     */
    override fun onStart() {
        super.onStart()
        // If permission is missing, this returns false after asking. The flow then continues in
        // onRequestPermissionsResult, which runs the same GPS and VPN steps on a grant.
        if (isLocationAccessGiven()) startWithLocation()
    }

    // onStart registers the updates again.
    override fun onStop() {
        activeLocCallback?.let { fusedLocClient.removeLocationUpdates(it) }
        // Cleared so a later onStop does not try to remove the same callback again.
        activeLocCallback = null
        super.onStop()
    }

    /**
     * GPS is checked first and VPN second. With a VPN present neither location nor status is
     * requested. Otherwise both start together, so the status reply can arrive before any fix.
     */
    private fun startWithLocation() {
        if (AppUtil.isGPSSEnabled(activity)) {
            if (isVPNConnected()) onVpnFound() else {
                getCurrentLocation() //Location Fetching Starts
                statusApi()
            }
        } else DialogUtil.showGpsEnablePopUp(activity)
    }

    // A VPN shows up as an active tun0 or ppp0 interface
    private fun isVPNConnected(): Boolean {
        val networkList: ArrayList<String> = ArrayList()
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                if (networkInterface.isUp) networkList.add(networkInterface.name)
            }
        } catch (ex: java.lang.Exception) {
        }
        return (networkList.contains("tun0") || networkList.contains("ppp0"))
    }

    /**
     * Every action button checks internet first, then curAddress. Start and end go through
     * loadProfile, with isForStart choosing shiftStartEndApi or shiftEndApi; check-in and
     * check-out open their screens.
     */
    private fun btnClickEvents() {
        checkOutBtn.setOnClickListener {
            if (AppUtil.isInternetThere(activity)) {
                if (curAddress.isNotEmpty()) moveToCheckOutScreen()
                else showToast("Please wait until the location is fetched")
            } else DialogUtil.showNoInternetPopUp(activity)
        }
        checkInBtn.setOnClickListener {
            if (AppUtil.isInternetThere(activity)) {
                if (curAddress.isNotEmpty()) moveToCheckInScreen()
                else showToast("Please wait until the location is fetched")
            } else DialogUtil.showNoInternetPopUp(activity)
        }
        shiftStartBtn.setOnClickListener {
            if (AppUtil.isInternetThere(activity)) {
                if (curAddress.isNotEmpty()) loadProfile(IndAirConApiUtil.shiftStartEndApiUrl, IndAirConApiUtil.shiftStartAction, true)
                else showToast("Please wait until the location is fetched")
            } else DialogUtil.showNoInternetPopUp(activity)
        }
        shiftEndBtn.setOnClickListener {
            if (AppUtil.isInternetThere(activity)) {
                if (curAddress.isNotEmpty()) loadProfile(IndAirConApiUtil.shiftStartEndApiUrl, IndAirConApiUtil.shiftEndAction, false)
                else showToast("Please wait until the location is fetched")
            } else DialogUtil.showNoInternetPopUp(activity)
        }
        refreshLocBtn.setOnClickListener {
            // May show the permission prompt instead of fetching; a grant then continues through
            // onRequestPermissionsResult into startWithLocation.
            if (isLocationAccessGiven()) getCurrentLocation() //Location Fetching Starts
        }
        addNewSiteTV.setOnClickListener {
            // Only a "Shift End" state moves on, and it does so locally by saving "Check In" and
            // redrawing the buttons from prefs without a server call. Every other state only shows
            // a hint.
            when (PrefUtil.getNextAction) {
                "Shift End" -> {
                    PrefUtil.saveIacNextAction("Check In")
                    toggleButtons()
                }
                "Check Out" -> {
                    showToast("Please Check Out from current site")
                }
                "Check In or Shift Out" -> {
                    showToast("Please Check In")
                }
                else -> {
                    showToast("Please Start shift")
                }
            }
        }
        sitesCountTV.setOnClickListener {
            // getNumOfSites and getShiftID are unwrapped with !!, so both must have been saved, as
            // statusApi does through setSiteDetails.
            if (PrefUtil.getNumOfSites!! > 0) moveToSiteHistory(PrefUtil.getShiftID!!)
        }
    }

    /**
     * Local activity, dialogUtil and prefUtil shadow the fields of the same names inside this
     * method. The profile reply must report status true and an imei equal to this device's
     * non-empty identifier before the shift call runs. On a mismatch it clears prefs, opens the
     * company-code screen and finishes every activity in the task.
     */
    private fun loadProfile(actionUrl: String, action: String, isForStart: Boolean) {
        val activity = this
        val dialogUtil = DialogUtil(activity)
        val prefUtil = PrefUtil(activity)
        if (AppUtil.isInternetThere(this)) {
            val retro = ApiClient.getRetrofit()!!
            retro.create(LoginApiCallable::class.java)
                .getProfile(
                    PrefUtil.getBaseUrl() + "userprofile",
                    prefUtil.userName,
                    prefUtil.sessionID
                )
                .enqueue(object : Callback<ProfileApiResponse> {
                    override fun onResponse(
                        call: Call<ProfileApiResponse>,
                        response: Response<ProfileApiResponse>
                    ) {
                        if (response.code() == 200) {
                            val profileResponse = response.body()
                            if (response.body()?.status == true) {
                                // profileResponse and its imei are unwrapped with !!, so a 200
                                // reply must carry both.
                                AppUtil.checkSessionActive(profileResponse!!.imei!!, activity)
                                val imei = response.body()!!.imei
                                if (AppUtil.getImeiNumberOfDevice(activity) == imei && imei != "") {
                                    if (isForStart) shiftStartEndApi(actionUrl, action)
                                    else shiftEndApi(actionUrl, action)
                                } else {
                                    dialogUtil.showToast(AppUtil.SESSION_OUT_MSG)
                                    prefUtil.clearData()
                                    val loginIntent =
                                        Intent(activity, CompCodeEnterActivity::class.java)
                                    startActivity(loginIntent)
                                    finishAffinity()
                                }

                            } else {
                                AppUtil.checkSessionActive(profileResponse!!.imei!!, activity)
                                dialogUtil.showToast(profileResponse.message!!)
                            }
                        } else if (response.code() == 500)
                            dialogUtil.showToast("Server Error!")
                        else dialogUtil.showToast("Some Error!")

                    }

                    override fun onFailure(call: Call<ProfileApiResponse>, t: Throwable) {
                        t.printStackTrace()
                        Log.e("LOGIN", "EXC: $t")
                        dialogUtil.showToast(t.message ?: "Some Error!")
                    }
                })
        } else dialogUtil.showToast("No Internet Connection!")

    }

    /**
     * Shows buttons for a next-action value given by the server; statusApi calls it. Unlike the
     * prefs version below, "Shift In" here shows shift start rather than check-in. Any unlisted
     * value, "Shift End" included, shows only shift end.
     */
    private fun toggleButtons(nextAction: String) {
        when (nextAction) {
            "Shift Start" -> {
                shiftStartBtn.visibility = View.VISIBLE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.GONE
            }
            "Shift In" -> {
                shiftStartBtn.visibility = View.VISIBLE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.GONE
            }
            "Check In" -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.VISIBLE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.GONE
            }
            "Check Out" -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.VISIBLE
            }
            "Check Out or Shift Out" -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.VISIBLE
            }
            "Check Out or Shift In" -> {
                shiftStartBtn.visibility = View.VISIBLE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.VISIBLE
            }
            "Check In or Shift Out" -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.VISIBLE
                shiftEndBtn.visibility = View.VISIBLE
                checkOutBtn.visibility = View.GONE
            }
            else -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.VISIBLE
                checkOutBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Same mapping read from the saved next action; the add-new-site tap uses it. Here "Shift In"
     * shows check-in, and unlisted values show only shift end.
     */
    private fun toggleButtons() {
        when (PrefUtil.getNextAction) {
            "Shift Start" -> {
                shiftStartBtn.visibility = View.VISIBLE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.GONE
            }
            "Shift In" -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.VISIBLE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.GONE
            }
            "Check In" -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.VISIBLE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.GONE
            }
            "Check Out" -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.VISIBLE
            }
            "Check Out or Shift Out" -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.VISIBLE
            }
            "Check Out or Shift In" -> {
                shiftStartBtn.visibility = View.VISIBLE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.GONE
                checkOutBtn.visibility = View.VISIBLE
            }
            "Check In or Shift Out" -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.VISIBLE
                shiftEndBtn.visibility = View.VISIBLE
                checkOutBtn.visibility = View.GONE
            }
            else -> {
                shiftStartBtn.visibility = View.GONE
                checkInBtn.visibility = View.GONE
                shiftEndBtn.visibility = View.VISIBLE
                checkOutBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Check-in and check-out send the same extras under the same keys, so both screens receive the
     * same location and date data.
     */
    private fun moveToCheckInScreen() {
        val intent = Intent(activity, CheckInActivity::class.java)
        intent.putExtra("CUR_LAT", curLat)
        intent.putExtra("CUR_LNG", curLng)
        intent.putExtra("LOCALITY", locality)
        intent.putExtra("SUB_LOCALITY", subLocality)
        intent.putExtra("CITY", city)
        intent.putExtra("PIN_CODE", pinCode)
        intent.putExtra("COUNTRY", country)
        intent.putExtra("CUR_DATE", curDate)
        intent.putExtra("ADDRESS", curAddress)
        startActivity(intent)
    }

    private fun moveToCheckOutScreen() {
        val intent = Intent(activity, CheckOutActivity::class.java)
        intent.putExtra("CUR_LAT", curLat)
        intent.putExtra("CUR_LNG", curLng)
        intent.putExtra("LOCALITY", locality)
        intent.putExtra("SUB_LOCALITY", subLocality)
        intent.putExtra("CITY", city)
        intent.putExtra("PIN_CODE", pinCode)
        intent.putExtra("COUNTRY", country)
        intent.putExtra("CUR_DATE", curDate)
        intent.putExtra("ADDRESS", curAddress)
        startActivity(intent)
    }

    /**
     * Returns true at once below Android M or when fine location is granted. Otherwise it starts
     * the request and returns false, and the outcome arrives in onRequestPermissionsResult.
     */
    private fun isLocationAccessGiven(): Boolean {
        var givenPermission = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_LOCATION_PERMISSION
                )
            } else {
                givenPermission = true
            }
        } else {
            givenPermission = true
        }
        return givenPermission
    }

    /**
     * Only the first result is checked, which matches the single permission requested. A denial
     * shows a toast and leaves the screen without location or status.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startWithLocation()
            } else {
                Toast.makeText(this, "Denied Location Access!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Posts a "shiftOut" with coordinates, date, unpadded time, the address parts and the saved
     * shift ID. On success it resets all shift prefs, redraws the labels from those cleared
     * values, then fetches server status.
     */
    private fun endShiftApi() {

        onLoad()
        val endShiftApiUrl = PrefUtil.getBaseUrl() + "WHShiftOut"

        val retro = ApiClient.getRetrofit()!!
        retro.create(IacApiCallable::class.java)
            .shiftEnd(endShiftApiUrl,
                prefUtil.userName,
                prefUtil.sessionID,
                "shiftOut",
                curLat,
                curLng,
                curDate,
                getCurrentTime(),
                locality,
                subLocality,
                city,
                pinCode,
                country,
                PrefUtil.getShiftID)
            .enqueue(object : Callback<ShiftOutApiResponse> {
                override fun onResponse(
                    call: Call<ShiftOutApiResponse>,
                    response: Response<ShiftOutApiResponse>,
                ) {
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            afterLoad()
                            val statusResult = response.body()

                            // Returns every shift value to its empty state with "Shift Start" as
                            // the next action, so the prefs-driven views show a fresh day.
                            PrefUtil.saveIacNextAction("Shift Start")
                            PrefUtil.saveShiftInLoc("")
                            PrefUtil.saveShiftInDateTime("")
                            PrefUtil.saveCheckInLoc("")
                            PrefUtil.saveCheckInDateTime("")
                            PrefUtil.saveCheckOutLoc("")
                            PrefUtil.saveCheckOutDateTime("")
                            PrefUtil.saveNumOfSites(0)
                            PrefUtil.saveSite("")
                            PrefUtil.saveShiftID("")

                            showToast(statusResult!!.message!!)
                            setSiteDetails()
                            statusApi()

                        } else {
                            afterLoad()
                            showToast(response.body()!!.message!!)
                        }
                    } else afterLoad()
                }

                override fun onFailure(call: Call<ShiftOutApiResponse>, t: Throwable) {
                    t.printStackTrace();afterLoad()
                }
            })
    }

    /**
     * Posts the chosen action with the address and coordinates. On success it saves the server's
     * shift-start location, time and next action, and clears the check-in and check-out values.
     * For the end action it also clears the checked-in site, then redraws from prefs and fetches
     * status.
     */
    private fun shiftStartEndApi(url: String, action: String) {

        onLoad()

        val retro = ApiClient.getRetrofit()!!
        retro.create(IacApiCallable::class.java)
            .shiftStartApi(url,
                prefUtil.userName,
                prefUtil.sessionID,
                action,
                curAddress,
                curLat,
                curLng)
            .enqueue(object : Callback<ShiftInApiResponse> {
                override fun onResponse(
                    call: Call<ShiftInApiResponse>,
                    response: Response<ShiftInApiResponse>,
                ) {
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            afterLoad()
                            val statusResult = response.body()!!

                            // shiftStartLoc, shiftStartAt, nextAction and message are unwrapped
                            // with !!, so a successful reply must include all four.
                            PrefUtil.saveShiftInLoc(statusResult.shiftStartLoc!!)
                            PrefUtil.saveShiftInDateTime(statusResult.shiftStartAt!!)
                            PrefUtil.saveIacNextAction(statusResult.nextAction!!)
                            PrefUtil.saveCheckInDateTime("")
                            PrefUtil.saveCheckInLoc("")
                            PrefUtil.saveCheckOutDateTime("")
                            PrefUtil.saveCheckOutLoc("")
                            if (action == IndAirConApiUtil.shiftEndAction) PrefUtil.saveSiteCheckedIn("")

                            showToast(statusResult.message!!)
                            setSiteDetails()
                            statusApi()

                        } else {
                            val statusResult = response.body()
                            afterLoad()
                            showToast(statusResult!!.message!!)
                        }
                    } else afterLoad()
                }

                override fun onFailure(call: Call<ShiftInApiResponse>, t: Throwable) {

                    t.printStackTrace();afterLoad()
                }
            })
    }

    /**
     * Sends the end action together with the date part of the saved shift-in time, converted with
     * the "dd-MM-yyyy" and "yyy-MM-dd" patterns. The saved value must be non-null and must hold
     * the date before " at ". On success it saves nothing locally and relies on statusApi to
     * refresh state.
     */
    private fun shiftEndApi(url: String, action: String) {

        onLoad()
        val retro = ApiClient.getRetrofit()!!
        retro.create(IacApiCallable::class.java)
            .shiftEndApi(url,
                prefUtil.userName,
                prefUtil.sessionID,
                action,
                curAddress,
                curLat,
                curLng,
                CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy",
                    "yyy-MM-dd",
                    PrefUtil.getShiftInDateTime!!.split(" at ")[0]))
            .enqueue(object : Callback<ShiftInApiResponse> {
                override fun onResponse(
                    call: Call<ShiftInApiResponse>,
                    response: Response<ShiftInApiResponse>,
                ) {
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            // The reply's imei is unwrapped on both success and failure, so every
                            // 200 reply must carry it.
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                            afterLoad()
                            val statusResult = response.body()!!
                            showToast(statusResult.message!!)
                            statusApi()

                        } else {
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                            val statusResult = response.body()!!
                            afterLoad()
                            showToast(statusResult.message!!)
                        }
                    } else afterLoad()
                }

                override fun onFailure(call: Call<ShiftInApiResponse>, t: Throwable) {

                    t.printStackTrace();afterLoad()
                }
            })
    }

    /**
     * On a 200 reply with status true it fills the labels, saves next action and check-in time,
     * shows the buttons and ends loading. A false status or a 500 shows a message and closes the
     * screen. Other codes only end loading, and a network failure closes the screen.
     */
    private fun statusApi() {
        onLoad()
        val retro = ApiClient.getRetrofit()!!
        val util = PrefUtil(activity)
        retro.create(IacApiCallable::class.java)
            .statusApi(PrefUtil.getBaseUrl() + "shiftstatus", util.userName, util.sessionID)
            .enqueue(object : Callback<AttendanceStatusApiResponse> {
                override fun onResponse(
                    call: Call<AttendanceStatusApiResponse>,
                    response: Response<AttendanceStatusApiResponse>,
                ) {
                    if (response.code() == 200) {
                        // The 200 body is unwrapped before the status is read, so an empty 200
                        // reply throws here.
                        val statusResult = response.body()!!
                        if (statusResult.status == true) {
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                            setSiteDetails(statusResult)
                            PrefUtil.saveIacNextAction(statusResult.nextAction!!)
                            PrefUtil.saveCheckInDateTime(statusResult.checkedIn!!)
                            // Uses the reply's nextAction directly rather than the saved copy; the
                            // two hold the same value here because it was saved just above.
                            toggleButtons(statusResult.nextAction!!)
                            afterLoad()

                        } else {
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                            dialogUtil.showToast(statusResult.message!!)
                            finish()
                        }
                    } else if (response.code() == 500) {
                        dialogUtil.showToast("Server Error!")
                        finish()
                    } else afterLoad()
                }

                override fun onFailure(call: Call<AttendanceStatusApiResponse>, t: Throwable) {

                    t.printStackTrace();afterLoad();finish();
                }
            })
    }

    /**
     * Order matters: activity must be set before dialogUtil and fusedLocClient use it, and curDate
     * before initView shows it. The date from getTodayDate is converted with the MM-dd-yyyy and
     * dd-MM-yyyy patterns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iac_mark_attendance)
        activity = this
        prefUtil = PrefUtil(this)
        dialogUtil = DialogUtil(activity)
        fusedLocClient = LocationServices.getFusedLocationProviderClient(activity)
        setActionBarTitle("Mark Attendance")
        curDate = CalendarUtils.getTodayDate()
        curDate = CalendarUtils.getDateInRequestedFormat("MM-dd-yyyy",
            "dd-MM-yyyy",
            curDate)
        initView()
    }

    /**
     * Empty body: a Location delivered here is ignored and curLocation is not updated.
     */
    override fun onSuccess(loc: Location?) {}

    /**
     * Empty body: an address delivered here changes neither curAddress nor addressTV.
     */
    override fun onAddressFetch(address: String) {}

}
