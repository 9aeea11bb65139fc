/*
 * Runs the check-out step of a site visit: it fills a nature-of-work spinner from the server,
 * then, when the button is pressed, confirms the session and submits the check-out. onCreate reads
 * the location passed in the intent and wires the button. onStart calls getNwApi, which refills
 * nwList and nwDDList before setnWDD binds the spinner, and onItemSelected turns the picked
 * position into a code in nWSel. A button press runs loadProfile, which calls checkOut only when
 * the device IMEI matches the server's. checkOut stores the returned state in preferences and
 * closes the screen.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.IndAirConApiUtil
import com.solbevo.idpaytek.ind_air_con.api.CheckOutApiResponse
import com.solbevo.idpaytek.ind_air_con.api.NWApiResponse
import com.solbevo.idpaytek.ind_air_con.api.NatOfWork
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.profile.ProfileApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.AppUtil.Companion.checkSessionActive
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.util.PrefUtil.Companion.getCheckInDateTime
import com.solbevo.idpaytek.util.PrefUtil.Companion.getSiteCheckedIn
import com.solbevo.idpaytek.util.PrefUtil.Companion.saveCheckOutDateTime
import com.solbevo.idpaytek.util.PrefUtil.Companion.saveCheckOutLoc
import com.solbevo.idpaytek.util.PrefUtil.Companion.saveIacNextAction
import com.solbevo.idpaytek.util.PrefUtil.Companion.saveNumOfSites
import com.solbevo.idpaytek.api_retrofit.ApiClient as VmsApiClient

import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Both listeners live on the activity itself, so the spinner callback reads and writes the same
 * fields that the click handler and the network callbacks use.
 */
class CheckOutActivity : PaytekMainActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var prefUtil: PrefUtil
    private lateinit var activity: Activity
    private lateinit var dialogUtil: DialogUtil
    /**
     * Holds the server items. The spinner position is used directly as an index here, so this list
     * must keep the same order and length as nwDDList.
     */
    private var nwList: ArrayList<NatOfWork> = ArrayList()
    /**
     * Holds the display labels shown in the spinner, built one for one from nwList by setnWDD.
     */
    private var nwDDList: ArrayList<String> = ArrayList()

    /**
     * Holds the code of the chosen nature of work. It stays null until onItemSelected runs, and
     * the button refuses to proceed while it is null.
     */
    private var nWSel: String? = null
    private var curLat: String? = null
    private var curLng: String? = null
    private var locality: String? = null
    private var subLocality: String? = null
    private var city: String? = null
    private var pinCode: String? = null
    private var country: String? = null
    private var curDate: String? = null
    private lateinit var workDescED: TextInputEditText
    private lateinit var natureOfWorkSpinner: AppCompatSpinner
    private var workDesc: String? = null
    private var address: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_out)

        activity = this
        prefUtil = PrefUtil(activity)
        dialogUtil = DialogUtil(activity)
        setActionBarTitle("Check Out")

        workDesc = ""

        // getStringExtra returns null for any extra the caller did not put. address, curLat and
        // curLng are passed unchanged to the check-out request.
        curLat = intent.getStringExtra("CUR_LAT")
        curLng = intent.getStringExtra("CUR_LNG")
        locality = intent.getStringExtra("LOCALITY")
        subLocality = intent.getStringExtra("SUB_LOCALITY")
        city = intent.getStringExtra("CITY")
        pinCode = intent.getStringExtra("PIN_CODE")
        country = intent.getStringExtra("COUNTRY")
        curDate = intent.getStringExtra("CUR_DATE")
        address = intent.getStringExtra("ADDRESS")

        workDescED = findViewById(R.id.nw_work_desc_ed)
        natureOfWorkSpinner = findViewById(R.id.nature_of_work_spinner)
        val checkOutBtn: MaterialButton = findViewById(R.id.check_out_btn_nW)

        // Checks run in this order: connectivity, then a non-empty description after trimming,
        // then a selection. For example, a description of "   " trims to "" and shows the
        // description toast.
        checkOutBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                workDesc = workDescED.text.toString().trim()

                if (AppUtil.isInternetThere(activity)) {
                    if (workDesc!!.isNotEmpty()) {
                        if (nWSel != null) loadProfile() else showToast("Please Select Nature of Work")
                    } else showToast("Please Provide Work Description")
                } else DialogUtil.showNoInternetPopUp(activity)
            }
        })
    }

    /**
     * Runs every time the screen becomes visible, so the list is fetched again each time. getNwApi
     * clears both lists before refilling them, so entries are not duplicated.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity)) {
            getNwApi()
        } else {
            DialogUtil.showNoInternetPopUp(activity)
        }
    }

    /**
     * Each label is lowercased and its first letter uppercased, so "AC REPAIR" becomes "Ac
     * repair". Every item must have a non-null name.
     */
    private fun setnWDD() {
        for (i in 0 until nwList.size) {
            val natName = nwList[i].name!!
            val natNameCap = natName.lowercase().capitalize()
            nwDDList.add(natNameCap!!)
        }

        // A new adapter is built on each call, so the spinner always shows the latest list.
        val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, nwDDList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        natureOfWorkSpinner.adapter = adapter
        // The listener is attached after the adapter, so selection callbacks refer to the current
        // nwList.
        natureOfWorkSpinner.onItemSelectedListener = this

    }

    /**
     * pos indexes nwList directly. This works because nwDDList was built from nwList in the same
     * order.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, p3: Long) {
        if (adapterView == natureOfWorkSpinner) {
            nWSel = nwList[pos].code
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

    /**
     * The URL is PrefUtil.baseUrl with "NatureofWorkList" appended, and the request sends the
     * stored user name and session ID.
     */
    private fun getNwApi() {
        val retrofit = VmsApiClient.getRetrofit()!!
        val iacApi = retrofit.create(IacApiCallable::class.java)
        val call =
            iacApi.getNw(PrefUtil.baseUrl + "NatureofWorkList", prefUtil.userName, prefUtil.sessionID)

        call.enqueue(object : Callback<NWApiResponse?> {
            override fun onResponse(call: Call<NWApiResponse?>, response: Response<NWApiResponse?>) {
                // Only HTTP 200 is handled. Any other code, like onFailure, which only prints the
                // stack trace, leaves the spinner as it was.
                if (response.code() == 200) {
                    val nwResponse = response.body()
                    // When status is true, both lists are replaced with the server's items.
                    // Otherwise the server message is shown.
                    if (nwResponse!!.status == true) {
                        nwList.clear()
                        nwDDList.clear()
                        for (nw in nwResponse.nwList!!) {
                            nwList.add(nw)
                        }
                        setnWDD()
                    } else {
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                }
            }

            override fun onFailure(call: Call<NWApiResponse?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * The fields are not zero-padded, so 9:05:07 comes out as "9:5:7".
     */
    private fun getCurrentTime(): String {
        val c = Calendar.getInstance()

        val hours = c.get(Calendar.HOUR_OF_DAY).toString()
        val minutes = c.get(Calendar.MINUTE)
        val seconds = c.get(Calendar.SECOND)

        return "$hours:$minutes:$seconds"
    }

    /**
     * Hides the button while a request runs so it cannot be pressed again, and shows the progress
     * bar in its place.
     */
    private fun onLoad() {
        findViewById<MaterialButton>(R.id.check_out_btn_nW).visibility = View.GONE
        findViewById<ProgressBar>(R.id.check_out_progress).visibility = View.VISIBLE
    }

    /**
     * Undoes onLoad by showing the button and hiding the progress bar.
     */
    private fun afterLoad() {
        findViewById<MaterialButton>(R.id.check_out_btn_nW).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.check_out_progress).visibility = View.GONE
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Local activity, dialogUtil and prefUtil values shadow the fields of the same names inside
     * this method. The profile fetch is used to confirm the session before checkOut is allowed to
     * run.
     */
    private fun loadProfile() {
        val activity: Activity = this
        val dialogUtil = DialogUtil(activity)
        val prefUtil = PrefUtil(activity)

        if (AppUtil.isInternetThere(activity)) {
            val retrofit: Retrofit = ApiClient.getRetrofit()!!
            val apl = retrofit.create(LoginApiCallable::class.java)
            val call = apl.getProfile(PrefUtil.baseUrl + "userprofile", prefUtil.userName, prefUtil.sessionID)
            call.enqueue(object : Callback<ProfileApiResponse?> {
                override fun onResponse(call: Call<ProfileApiResponse?>, response: Response<ProfileApiResponse?>) {
                    val profileApiResponse: ProfileApiResponse? = response.body()
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            (AppUtil.checkSessionActive(
                                response.body()!!.imei!!,
                                activity
                            ))
                            // Check-out proceeds only when the device IMEI equals the server IMEI
                            // and that value is not empty. Otherwise stored preferences are
                            // cleared, the company code screen opens, and finishAffinity closes
                            // this task's activities so Back cannot return here.
                            if (AppUtil.getImeiNumberOfDevice(activity) == response.body()!!.imei && response.body()!!.imei != "") {
                                checkOut()
                            } else {
                                dialogUtil.showToast(AppUtil.SESSION_OUT_MSG)
                                prefUtil.clearData()
                                val intent = Intent(activity, CompCodeEnterActivity::class.java)
                                startActivity(intent)
                                finishAffinity()
                            }
                        } else {
                            (AppUtil.checkSessionActive(
                                profileApiResponse!!.imei!!,
                                activity
                            ))
                            // When status is not true, the server's message is shown and no
                            // check-out is attempted.
                            dialogUtil.showToast(profileApiResponse.message!!)
                        }
                    } else if (response.code() == 500) {
                        dialogUtil.showToast("Server Error!")
                    } else {
                        dialogUtil?.showToast("Some Error!")
                    }
                }

                // On a network failure, the exception message is shown, or "Some Error!" when it
                // has none.
                override fun onFailure(call: Call<ProfileApiResponse?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("LOGIN", "EXC: $t")
                    dialogUtil?.showToast(t.message ?: "Some Error!")
                }
            })
        } else {
            dialogUtil.showToast("No Internet Connection!")
        }
    }

    /**
     * Shows the progress state first. Every response and failure branch below calls afterLoad, so
     * the button comes back even when check-out does not succeed.
     */
    private fun checkOut() {
        onLoad()
        val retrofit = ApiClient.getRetrofit()!!
        val api = retrofit.create(IacApiCallable::class.java)

        // The stored check-in value must contain " at ", otherwise index 1 of the split throws.
        // The part after the first " at " is sent as the check-in time, so "Mon at 10:15" sends
        // "10:15".
        val checkInDateTime = getCheckInDateTime!!
        val tm = checkInDateTime.split(" at ")[1]

        // Sends the address, the site checked in, the chosen nature code, the description, the
        // check-in time and the current coordinates.
        val call = api.checkOutApi(
            IndAirConApiUtil.checkInOutApiUrl,
            prefUtil.userName, prefUtil.sessionID,
            IndAirConApiUtil.checkOutAction,
            address,
            getSiteCheckedIn,
            nWSel,
            workDesc,
            tm,
            curLat,
            curLng
        )

        call.enqueue(object : Callback<CheckOutApiResponse?> {
            override fun onResponse(
                call: Call<CheckOutApiResponse?>,
                response: Response<CheckOutApiResponse?>
            ) {
                // On success, the next action, check-out time, check-out location and site count
                // are written to preferences before finish returns to the previous screen.
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        afterLoad()
                        checkSessionActive(response.body()!!.imei!!, activity)
                        val checkOutApiResponse = response.body()
                        saveIacNextAction(checkOutApiResponse!!.nextAction!!)
                        saveCheckOutDateTime(checkOutApiResponse.checkedOut!!)
                        saveCheckOutLoc(checkOutApiResponse.checkedOutLoc!!)
                        saveNumOfSites(checkOutApiResponse.sitesCount!!)
                        showToast(checkOutApiResponse.message!!)

                        finish()
                    } else {
                        // When status is false, the server message is shown and the button
                        // returns, so the user stays on this screen and can try again.
                        checkSessionActive(response.body()!!.imei!!, activity)
                        val checkInApiResponse = response.body()
                        afterLoad()
                        showToast(checkInApiResponse!!.message!!)
                    }
                } else if (response.code() == 500) {
                    // A 500 restores the button without showing any message.
                    afterLoad()
                } else {
                    afterLoad()
                    showToast("Some Error!")
                }
            }

            override fun onFailure(call: Call<CheckOutApiResponse?>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }
}
