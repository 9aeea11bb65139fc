/*
 * Collects an SR for a date with an in time, an out time or both, and sends it to the server.
 * onCreate binds the layout and fills the type spinner, then setUpViewModel seeds the model from
 * the launching intent and wires the apply button. A tap runs isValidated, then loadProfile, which
 * checks the session by matching the profile's IMEI against this device before applySRApi posts
 * the request. The spinner position in typeSelectedPos decides which time views show, which fields
 * are required and which times are sent. The progress bar is shown as each network step starts and
 * hidden on each error response or failure.
 */
package com.solbevo.idpaytek.attendance.sr

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil

import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.databinding.ActivityApplySrBinding
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.profile.ProfileApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplySRActivity : PaytekMainActivity(), AdapterView.OnItemSelectedListener {
    private var applySrBinding: ActivityApplySrBinding? = null
    private var applySwipeVM: ApplySwipeVM? = null
    private var typeSpinner: AppCompatSpinner? = null
    /**
     * Order matters: positions 0, 1 and 2 are the keys of the when branches in onItemSelected,
     * isValidated and applySRApi, and the chosen label is sent as the request type.
     */
    private val srTypes = arrayOf("In Time", "Out Time", "In-Out Time")
    private var typeSelected: String = ""
    /**
     * Starts at 0, matching the spinner's first item, until onItemSelected reports a selection.
     */
    private var typeSelectedPos: Int = 0
    private var inTimeView: LinearLayoutCompat? = null
    private var outTimeView: LinearLayoutCompat? = null
    private var loading: ProgressBar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySrBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_sr)
        inTimeView = applySrBinding!!.inTimeView
        outTimeView = applySrBinding!!.outTimeView
        setActionBarTitle("Apply SR")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Stores the spinner in typeSpinner and registers this activity as its selection listener
        // in one expression.
        applySrBinding!!.srTypeSpinner.also { typeSpinner = it }?.onItemSelectedListener = this
        loading = applySrBinding!!.srApplyProgress
        val spinnerAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            srTypes
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // attaching data adapter to spinner
        typeSpinner!!.adapter = spinnerAdapter
        // onItemSelected dereferences applySwipeVM with !!, and setUpViewModel is where it gets
        // created.
        setUpViewModel()
    }

    private fun setUpViewModel() {
        val applySwipe = ApplySwipeModel()
        applySwipeVM = ApplySwipeVM(this, applySwipe)
        // Optional extras from the launching screen; each is copied only when present, so a
        // missing extra leaves the model's empty-string default.
        val date = intent.getStringExtra("DATE")
        val outSwipe = intent.getStringExtra("OUT_SWIPE")
        val inSwipe = intent.getStringExtra("IN_SWIPE")
        if (date != null) {
            applySwipe.date = date
        }
        if (inSwipe != null) {
            applySwipe.swipeIn = inSwipe
        }
        if (outSwipe != null) {
            applySwipe.swipeOut = outSwipe
        }
        // The layout binds to applySRVM, and isValidated and applySRApi read the form back through
        // this same binding property.
        applySrBinding!!.applySRVM = applySwipeVM

        // Required for LiveData
        applySrBinding!!.lifecycleOwner = this
        // Forces pending bindings to run now so the views show the seeded values at once.
        applySrBinding!!.executePendingBindings()
        addObserverForDisplayingMessages()
        // Validation comes before any network call; only a valid form goes on to the session check
        // in loadProfile.
        applySrBinding!!.srApplyBtn.setOnClickListener {
            if (isValidated()) {
                loadProfile()
            }
        }
    }

    /**
     * Records the chosen type and shows only the time inputs it needs; for example pos 2 sets
     * typeSelected to "In-Out Time" and makes both views visible.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        typeSelected = srTypes[pos]
        typeSelectedPos = pos
        // Writes the label into the model held by the view model's LiveData; the !! calls throw if
        // that LiveData or its value is null.
        applySwipeVM!!.applySwipeModelLiveData!!.value!!.type = typeSelected
        // Re-assigns the view model to the binding, and the executePendingBindings call at the end
        // applies the change immediately.
        applySrBinding!!.applySRVM = applySwipeVM
        when (pos) {
            0 -> {
                inTimeView!!.visibility = View.VISIBLE
                outTimeView!!.visibility = View.GONE
            }

            1 -> {
                inTimeView!!.visibility = View.GONE
                outTimeView!!.visibility = View.VISIBLE
            }

            else -> {
                inTimeView!!.visibility = View.VISIBLE
                outTimeView!!.visibility = View.VISIBLE
            }

        }
        applySrBinding!!.executePendingBindings()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    /**
     * Returns true only when the date and the times required by typeSelectedPos are non-empty,
     * toasting the first missing one; for example pos 2 with an in time but an empty out time
     * shows "Please Provide Out Time" and returns false. The !! calls throw if a field is null
     * rather than empty.
     */
    private fun isValidated(): Boolean {
        val date = applySrBinding?.applySRVM!!.applySwipeModelLiveData!!.value!!.date
        val inTime = applySrBinding?.applySRVM!!.applySwipeModelLiveData!!.value!!.inTime
        val outTime = applySrBinding?.applySRVM!!.applySwipeModelLiveData!!.value!!.outTime
        var yes = false
        if (date!!.isEmpty()) {
            showToast("Please Provide Date")
        } else {
            when (typeSelectedPos) {
                0 -> if (inTime!!.isEmpty()) {
                    showToast("Please Provide In Time")
                } else {
                    yes = true
                }

                1 -> if (outTime!!.isEmpty()) {
                    showToast("Please Provide Out Time")
                } else {
                    yes = true
                }

                else -> if (inTime!!.isEmpty()) {
                    showToast("Please Provide In Time")
                } else if (outTime!!.isEmpty()) {
                    showToast("Please Provide Out Time")
                } else {
                    yes = true
                }

            }
        }
        return yes
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows each message the view model posts to toastMsg, skipping empty strings; observing with
     * this activity as owner ties delivery to its lifecycle.
     */
    private fun addObserverForDisplayingMessages() {
        applySwipeVM!!.toastMsg.observe(this) { str ->
            if (str.isNotEmpty()) {
                showToast(str)
            }
        }
    }

    /**
     * Shows the progress bar; afterLoad below hides it.
     */
    private fun onLoad(){
        loading!!.visibility = View.VISIBLE
    }

    private fun afterLoad(){
        loading!!.visibility = View.GONE
    }

    /**
     * Posts to the base URL plus "applysr" with the stored user name and session ID. Times the
     * type does not use stay as empty strings, so for pos 1 swipeIn is sent as "" and swipeOut as
     * the model's outTime.
     */
    private fun applySRApi(){
        onLoad()
        val apiInterface = ApiClient.getRetrofit()!!.create(SrOdApiCallable::class.java)
        val prefUtil = PrefUtil(this)
        val url: String = PrefUtil.getBaseUrl().plus("applysr")
        val date = applySrBinding?.applySRVM!!.applySwipeModelLiveData!!.value!!.date
        val type = typeSelected
        var swipeIn: String? = ""
        var swipeOut: String? = ""
        when (typeSelectedPos) {
            0 -> {
                swipeIn = applySrBinding?.applySRVM!!.applySwipeModelLiveData!!.value!!.inTime
            }

            1 -> {
                swipeOut = applySrBinding?.applySRVM!!.applySwipeModelLiveData!!.value!!.outTime
            }

            else -> {
                swipeIn = applySrBinding?.applySRVM!!.applySwipeModelLiveData!!.value!!.inTime
                swipeOut = applySrBinding?.applySRVM!!.applySwipeModelLiveData!!.value!!.outTime
            }

        }
        val reason = applySrBinding?.applySRVM!!.applySwipeModelLiveData!!.value!!.reason
        // The !! on date, the times and reason throws before the request is made if any of them is
        // null.
        apiInterface.applySR(
            url, prefUtil.userName, prefUtil.sessionID, type, date!!, swipeIn!!, swipeOut!!, reason!!
        ).enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                // On success the activity closes without hiding the progress bar; every other
                // outcome hides it and shows a message.
                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    if (apiResponse.status == true) {
                        showToast(apiResponse.msg!!)
                        finish()
                    } else {
                        // A false status passes the returned IMEI to AppUtil.checkSessionActive
                        // before the server's message is shown.
                        AppUtil.checkSessionActive(
                            response.body()!!.imei!!,
                            this@ApplySRActivity
                        )
                        afterLoad()
                        showToast(response.body()!!.msg!!)
                    }
                } else if (response.code() == 500) {
                    afterLoad()
                    showToast("Server Error!")
                } else {
                    afterLoad()
                    showToast("Some Error!")
                }
            }

            // Network or conversion failure: prints the stack trace and shows a generic message.
            override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
                showToast("Connection failed!")
            }
        })
    }
    /**
     * With no connection it hides the progress bar and shows the no-internet popup; otherwise it
     * fetches the profile from the base URL plus "userprofile" and calls applySRApi only when the
     * server's IMEI is non-empty and equals this device's.
     */
    private fun loadProfile() {
        onLoad()
        val act = this
        val dialogUtil = DialogUtil(act)
        val prefUtil = PrefUtil(act)
        if (AppUtil.isInternetThere(this)) {
            val apiInterface = ApiClient.getRetrofit()!!.create(LoginApiCallable::class.java)
            val call = apiInterface.getProfile(
                PrefUtil.getBaseUrl().plus("userprofile"),
                prefUtil.userName,
                prefUtil.sessionID
            )
            call.enqueue(object : Callback<ProfileApiResponse?> {
                override fun onResponse(
                    call: Call<ProfileApiResponse?>,
                    response: Response<ProfileApiResponse?>
                ) {
                    if (response.code() == 200) {
                        val profileApiResponse = response.body()
                        val apiResponse = response.body()
                        if (apiResponse?.status == true) {
                                AppUtil.checkSessionActive(profileApiResponse!!.imei!!, act)
                                val profile = response.body()!!
                                val logImei = profile.imei
                                val imei = AppUtil.getImeiNumberOfDevice(act)

                                // The session is valid only when the server's IMEI matches this device
                                if (imei == logImei && logImei != "") {
                                    // applySRApi calls onLoad again, so the progress bar stays
                                    // visible across both requests.
                                    applySRApi()
                                } else {
                                    dialogUtil.showToast(AppUtil.SESSION_OUT_MSG)
                                    // On mismatch the stored preferences are cleared, the
                                    // company-code screen opens, and finishAffinity closes this
                                    // activity and those below it in the task that share its
                                    // affinity.
                                    prefUtil.clearData()
                                    val i = Intent(act, CompCodeEnterActivity::class.java)
                                    startActivity(i)
                                    finishAffinity()
                                }
                        } else {
                            // A false status still passes the IMEI to checkSessionActive, then
                            // hides the progress bar and shows the server's message.
                            AppUtil.checkSessionActive(profileApiResponse!!.imei!!, act)
                            afterLoad()
                            dialogUtil.showToast(profileApiResponse.message!!)
                        }
                    } else if (response.code() == 500) {
                        afterLoad()
                        dialogUtil.showToast("Server Error!")
                    } else {
                        afterLoad()
                        dialogUtil.showToast("Some Error!")
                    }
                }

                override fun onFailure(call: Call<ProfileApiResponse?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e("LOGIN", "EXC: $t")
                    afterLoad()
                    // Uses the exception's message when it has one, else a generic text.
                    dialogUtil.showToast(t.message ?: "Connection failed!")
                }
            })
        } else {
            afterLoad()
            DialogUtil.showNoInternetPopUp(act)
        }
    }
}
