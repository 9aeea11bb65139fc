/*
 * Lets the user pick a site from a list fetched from the server and check in there. onCreate reads
 * the location and date extras from the launching Intent. Each onStart fetches the site list,
 * which is shown through SiteListItemAdapter and filtered by the search box on name or location.
 * Tapping a site stores its ID through onSiteClick. The check-in button then needs a network
 * connection and a selected site, loads the user profile to confirm the device IMEI, and only on a
 * match calls checkIn, which saves the returned state in PrefUtil and closes the screen.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.IndAirConApiUtil
import com.solbevo.idpaytek.ind_air_con.api.CheckInApiResponse
import com.solbevo.idpaytek.ind_air_con.api.SiteItem
import com.solbevo.idpaytek.ind_air_con.api.SitesApiResponse
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.profile.ProfileApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.api_retrofit.ApiClient as VmsApiClient

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckInActivity : PaytekMainActivity(), SiteClickable {

    /**
     * Coordinates arrive as strings from the Intent extras and are passed on unchanged; either one
     * is null if the launcher left that extra out.
     */
    private var curLat  : String? = null
    private var curLng  : String? = null

    /**
     * Address parts from the Intent. checkIn sends only address and the coordinates; the separate
     * parts and curDate are used only by checkInApi.
     */
    private var locality : String? = null
    private var subLocality : String? = null
    private var siteCodeName : String? = null
    private var city : String? = null
    private var pinCode : String? = null
    private var country : String? = null
    private var curDate : String? = null
    private var address : String? = null

    /**
     * sitesList holds the last server result and sitesFilterList is what the adapter shows. After
     * a load, both fields refer to the same list object.
     */
    private var sitesList = ArrayList<SiteItem>()
    private var sitesFilterList = ArrayList<SiteItem>()

    private lateinit var checkInBtn: MaterialButton
    private lateinit var activity: CheckInActivity
    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    private lateinit var siteRV : RecyclerView
    private lateinit var searchView: SearchView



    /**
     * ID of the last tapped site. It stays empty until onSiteClick runs, and the check-in button
     * will not go on while it is empty.
     */
    private var siteSel: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_in)
        activity = this@CheckInActivity
        prefUtil = PrefUtil(activity)
        dialogUtil = DialogUtil(activity)
        setActionBarTitle("Check In")

        curLat = intent.getStringExtra("CUR_LAT")
        curLng = intent.getStringExtra("CUR_LNG")
        locality = intent.getStringExtra("LOCALITY")
        subLocality = intent.getStringExtra("SUB_LOCALITY")
        city = intent.getStringExtra("CITY")
        pinCode = intent.getStringExtra("PIN_CODE")
        country = intent.getStringExtra("COUNTRY")
        curDate = intent.getStringExtra("CUR_DATE")
        address = intent.getStringExtra("ADDRESS")

        initView()
    }

    /**
     * onStart runs every time the screen becomes visible, so the list is fetched again after
     * returning from another screen. Without a network connection, only a toast is shown and the
     * current list stays.
     */
    override fun onStart() {
        super.onStart()

        if (AppUtil.isInternetThere(activity)) {
            getSitesApi()
        }else{

            dialogUtil. showToast("No Internet!")
        }
    }

    private fun initView(){
        checkInBtn = findViewById(R.id.checkInBtnSites)
        siteRV = findViewById(R.id.site_list_rv)
        siteRV.layoutManager = LinearLayoutManager(activity)
        siteRV.setHasFixedSize(true)
        searchView = findViewById(R.id.site_search_view)
        // A tap on the collapsed search view expands it, so the query field stays open.
        searchView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                searchView.setIconifiedByDefault(false)
            }
        })

        // The checks run in order: network, then site selection, then the profile check in
        // loadProfile. Check-in itself is reached only through that profile callback.
        checkInBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                if(AppUtil.isInternetThere(activity)){
                    if(siteSel.isNotEmpty()){
                        loadProfile()
                    }else{
                        showToast("Please Select Site")
                    }
                }else{
                    DialogUtil.showNoInternetPopUp(activity)
                }
            }
        })
    }

    /**
     * Confirms the session before check-in by asking the userprofile endpoint with the stored user
     * name and session ID. The result arrives asynchronously in the callback, and only a matching
     * IMEI leads on to checkIn.
     */
    private fun loadProfile() {


        val dialogUtil = DialogUtil(activity)
        val prefUtil = PrefUtil(activity)

        if (AppUtil.isInternetThere(this)) {

            val apiCall = ApiClient.retrofit!!.create(LoginApiCallable::class.java)

            val apiURL = PrefUtil.baseUrl + "userprofile"

            val onServerRes = apiCall.getProfile(apiURL, prefUtil.userName, prefUtil.sessionID)

            onServerRes.enqueue(object : Callback<ProfileApiResponse> {
                override fun onResponse(call: Call<ProfileApiResponse>, response: Response<ProfileApiResponse>) {
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {

                            // The server IMEI goes to checkSessionActive before the local
                            // comparison; a null imei in the body throws here.
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)

                            val isImeiMatch = response.body()!!.imei

                            // Check-in goes on only when the server IMEI is non-empty and equals
                            // the device IMEI. If both are empty, the code takes the logout
                            // branch.
                            if ((AppUtil.getImeiNumberOfDevice(activity) == isImeiMatch) && isImeiMatch != "") {
                                checkIn()
                            } else {
                                dialogUtil.showToast(AppUtil.SESSION_OUT_MSG)
                                // Clears the stored preferences, opens company-code entry and
                                // calls finishAffinity, which also closes the activities below
                                // this one in the task. The user must start again from the code
                                // screen.
                                prefUtil.clearData()

                                val intent = Intent(activity, CompCodeEnterActivity::class.java)
                                startActivity(intent)
                                finishAffinity()
                            }

                        } else {
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                            dialogUtil.showToast(response.body()!!.message!!)
                        }
                    } else if (response.code() == 500) {
                        dialogUtil.showToast("Server Error!")
                    } else {
                        dialogUtil.showToast("Some Error!")
                    }

                }

                override fun onFailure(call: Call<ProfileApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("LOGIN", "EXC: $t")
                    dialogUtil.showToast(t.message ?: "Some Error!")

                }

            })

        } else {
            dialogUtil.showToast("No Internet Connection!")
        }
    }


    /**
     * Installs the query listener over a private copy of sitesList. The copy is needed because
     * sitesFilterList and sitesList are the same object after a load, and clearing sitesFilterList
     * would otherwise empty the source as well.
     */
    private fun search() {

        val sitesNewList = ArrayList<SiteItem>()
        sitesNewList.addAll(sitesList)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }

                // Matching ignores case on both the name and the location. For example, the query
                // "AB" keeps a site named "Lab 2" or one located in "Abu Road". A site with a null
                // name or location throws here.
                override fun onQueryTextChange(newText: String?): Boolean {

                    sitesFilterList.clear()

                    for (site in sitesNewList) {

                        Log.e("FILTER", "Emp : ${site.name!!.lowercase()}  Search: ${newText!!.lowercase()}" )

                        if (site.name!!.lowercase().contains(newText.lowercase()) ||
                            site.location!!.lowercase().contains(newText.lowercase())) {

                            sitesFilterList.add(site)
                        }

                    }

                    Log.e("FILTER", "size: ${sitesFilterList.size}")

                    // A blank query matches every site, because contains("") is true, so the full
                    // copy is shown. A query with no matches shows an empty list and a toast.
                    if (newText!!.isBlank()) {
                        setSites()
                    } else if (sitesFilterList.size > 0) {
                        setSites()

                    } else {
                        sitesFilterList.clear()
                        setSites()
                        dialogUtil.showToast("No results found based on Search")
                    }

                    return true
                }

            })

    }


    /**
     * Builds a new adapter on every call with this activity as the SiteClickable, so row taps
     * reach onSiteClick and set siteSel.
     */
    private fun setSites() {

        //Sets the list of Sites to recycler View
        val adapter =  SiteListItemAdapter(sitesFilterList, this)
            siteRV.adapter = adapter
    }


    /**
     * Hides the list container and shows the progress bar while a request is running; afterLoad
     * does the reverse.
     */
    private fun onLoad(){
        findViewById<NestedScrollView>(R.id.sites_after_load).visibility = View.GONE
        findViewById<ProgressBar>(R.id.site_list_progress).visibility = View.VISIBLE
    }

    private fun afterLoad(){
        findViewById<NestedScrollView>(R.id.sites_after_load).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.site_list_progress).visibility = View.GONE
    }

    /**
     * Loads the sites for the stored user and session. The spinner is shown first, and every
     * response path calls afterLoad so the list comes back.
     */
    private fun getSitesApi(){
        onLoad()
        val API = VmsApiClient.retrofit!!.create(IacApiCallable::class.java)
        val url = PrefUtil.baseUrl + "SitesList"
        val server_res = API.getSites(url, prefUtil.userName, prefUtil.sessionID)
        server_res.enqueue(object: Callback<SitesApiResponse> {
            override fun onResponse(call: Call<SitesApiResponse>, response: Response<SitesApiResponse>) {
                if(response.code() == 200){
                    if(response.body()!!.status == true){
                        sitesList.clear()
                        // Replaces the list reference with the body's siteList (the earlier
                        // clear() empties the old list object). The filter list is then pointed at
                        // the same list, and search is reinstalled so its copy holds the new
                        // sites.
                        sitesList = response.body()!!.siteList as ArrayList<SiteItem>
                        sitesFilterList = sitesList
                        setSites()
                        search()
                        afterLoad()

                    }else{
                        // A false status still shows whatever siteList the body holds, followed by
                        // the server message. If that list is null, the cast throws.
                        sitesList = response.body()!!.siteList as ArrayList<SiteItem>
                        sitesFilterList = sitesList
                        setSites()
                        search()
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                }else{
                    // Non-200 codes only restore the view, so the earlier list and filter stay as
                    // they were.
                    afterLoad()
                }

            }

            override fun onFailure(call: Call<SitesApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    override fun onSiteClick(siteID: String) {
        siteSel = siteID
    }

    /**
     * Fields are joined without zero padding, so 9:05:07 becomes "9:5:7".
     */
    private fun getCurrentTime(): String {
        val c = Calendar.getInstance()

        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        val second = c.get(Calendar.SECOND)

        return "$hour:$minute:$second"

    }

    private fun showToast(msg : String){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Posts a check-in with the separate address fields, curDate, the local time and the stored
     * shift ID. On success it saves the site ID and site name as well as the check-in state, then
     * closes the screen.
     */
    private fun checkInApi(){
        onLoad()
        val url= PrefUtil.baseUrl + "WHSiteCheckIn"

        val apiCall = ApiClient.retrofit!!.create(IacApiCallable::class.java)

        val onServerRes = apiCall.checkIn(
            url,
            prefUtil.userName,
            prefUtil.sessionID,
            "checkIn",
            curLat,
            curLng,
            curDate,
            getCurrentTime(),
            locality,
            subLocality,
            city,
            pinCode,
            country,
            PrefUtil.getShiftID,
            siteSel)

        onServerRes.enqueue(object : Callback<CheckInApiResponse> {
            override fun onResponse(call: Call<CheckInApiResponse>, response: Response<CheckInApiResponse>) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {

                        afterLoad()
                        PrefUtil.saveSiteID(response.body()!!.siteId!!)
                        PrefUtil.saveIacNextAction(response.body()!!.nextAction!!)
                        PrefUtil.saveCheckInDateTime(response.body()!!.checkedIn!!)
                        PrefUtil.saveCheckInLoc(response.body()!!.checkedInLoc!!)
                        PrefUtil.saveCheckOutDateTime("")
                        PrefUtil.saveCheckOutLoc("")
                        PrefUtil.saveSite(response.body()!!.site!!)
                        PrefUtil.saveNumOfSites(response.body()!!.sitesCount!!)

                        showToast(response.body()!!.message!!)
                        finish()

                    } else {
                        afterLoad()
                    }
                } else {
                    afterLoad()
                }

            }

            override fun onFailure(call: Call<CheckInApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()

            }

        })
    }

    /**
     * Sends the check-in action with the full address, the selected site and the coordinates to
     * the URL in IndAirConApiUtil. The screen stays in the loading state until the callback runs.
     */
    private fun checkIn() {

        onLoad()

        PrefUtil.baseUrl

        val url = IndAirConApiUtil.checkInOutApiUrl

        val api = ApiClient.retrofit!!.create(IacApiCallable::class.java)

        api.checkInApi(
            url,
            prefUtil.userName,
            prefUtil.sessionID,
            IndAirConApiUtil.checkInAction,
            address,
            siteSel,
            curLat,
            curLng,
        ).enqueue(object : Callback<CheckInApiResponse> {
            override fun onResponse(call: Call<CheckInApiResponse>, response: Response<CheckInApiResponse>) {

                if (response.code() == 200) {
                    if (response.body()?.status == true) {

                        afterLoad()

                        // The session check runs before any state is saved; a null imei in the
                        // body throws here.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)

                        PrefUtil.saveIacNextAction(response.body()!!.nextAction!!)
                        PrefUtil.saveCheckInDateTime(response.body()!!.checkedIn!!)
                        PrefUtil.saveCheckInLoc(response.body()!!.checkedInLoc!!)
                        // Clears the stored check-out time and location, so the saved state
                        // describes an open check-in with no check-out yet.
                        PrefUtil.saveCheckOutDateTime("")
                        PrefUtil.saveCheckOutLoc("")
                        PrefUtil.saveNumOfSites(response.body()!!.sitesCount!!)
                        // The checked-in site is saved from the local selection, not from the
                        // response body.
                        PrefUtil.saveSiteCheckedIn(siteSel)

                        showToast(response.body()!!.message!!)
                        // On success the activity closes and returns to the screen that launched
                        // it.
                        finish()
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        showToast(response.body()!!.message!!)
                        afterLoad()
                    }
                } else if (response.code() == 500) {
                    afterLoad()
                } else {
                    afterLoad()
                    showToast("Some Error!")
                }
            }

            override fun onFailure(call: Call<CheckInApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })

    }
}
