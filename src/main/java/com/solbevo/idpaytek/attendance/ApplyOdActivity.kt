/*
 * Collects an OD request (a type, a date range, in and out times, a reason) and submits it to the
 * server. On create, it starts fetching the OD types, which later fill the spinner. The date and
 * time views open AugDatePicker, which writes the chosen values back through the
 * DateTimeSelectable callbacks at the end of the class. Submit checks the fields in a fixed order
 * and then calls loadProfile. loadProfile calls applyODApi only when the server's IMEI matches the
 * device's; on a mismatch it clears the stored data and restarts at CompCodeEnterActivity.
 */
package com.solbevo.idpaytek.attendance

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.attendance.sr.SrOdApiCallable
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.profile.ProfileApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.AugDatePicker
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own spinner listener and as the DateTimeSelectable target that augDatePicker reports
 * picked dates and times to.
 */
class ApplyOdActivity : PaytekMainActivity(), AdapterView.OnItemSelectedListener,
  DateTimeSelectable {
  private var odTypeSpinner: AppCompatSpinner? = null
  var fromDateTV: AppCompatTextView? = null
  var toDateTV: AppCompatTextView? = null
  private var inTimeTV: AppCompatTextView? = null
  private var outTimeTV: AppCompatTextView? = null
  private var reasonTxtIP: TextInputLayout? = null
  private var othersTip: TextInputLayout? = null
  private var odApplyProgress: ProgressBar? = null
  private var submitBtn: MaterialButton? = null
  var augDatePicker: AugDatePicker? = null
  private var odTypes = arrayOf("Training", "Out station visit", "Project", "Work from home")
  /**
   * Server-supplied types, kept in the same order as odDDList so a spinner position indexes
   * straight into this list.
   */
  private var odTypeList: MutableList<OdType> = ArrayList()
  private var odDDList: MutableList<String> = ArrayList()
  /**
   * Starts empty, so submit is refused with "Please Select OD Type" until the spinner reports a
   * selection through onItemSelected.
   */
  private var odTypeSelected: String? = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_apply_od)
    setActionBarTitle("Apply OD")
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    // Passing this as the DateTimeSelectable is what routes picker results into
    // onFromDateSelected, onToDateSelected, onFromTimeSelected and onToTimeSelected.
    this.augDatePicker = AugDatePicker(this, this)
    initView()
  }

  private fun initView() {
    othersTip = findViewById(R.id.others_od_apply_tip)
    odTypeSpinner = findViewById(R.id.od_type_spinner)
    odTypeSpinner!!.onItemSelectedListener = this
    fromDateTV = findViewById(R.id.from_date_tv_od)
    toDateTV = findViewById(R.id.to_date_tv_od)
    inTimeTV = findViewById(R.id.in_time_tv_od)
    outTimeTV = findViewById(R.id.out_time_tv_od)
    submitBtn = findViewById(R.id.od_submit_btn)
    reasonTxtIP = findViewById(R.id.reason_od_apply_tip)
    odApplyProgress = findViewById(R.id.od_apply_progress)

    // The call is asynchronous, so the listeners below are attached before the types arrive and
    // the spinner can be empty for a while.
    this.getOdTypesApi()



    this.submitBtn!!.setOnClickListener(object : View.OnClickListener {
      override fun onClick(p0: View?) {
        // These raw texts are compared below as yyyy-MM-dd dates and HH:mm times, so they must
        // hold whatever the pickers wrote in those formats.
        var fromDate = this@ApplyOdActivity.fromDateTV!!.text.toString()
        var toDate = this@ApplyOdActivity.toDateTV!!.text.toString()
        var inTime = this@ApplyOdActivity.inTimeTV!!.text.toString()
        var outTime = this@ApplyOdActivity.outTimeTV!!.text.toString()
        // Choosing "Others" needs the text typed in othersTip, which applyODApi sends as the type.
        // An empty entry stops the submit before any date or time check.
        if (this@ApplyOdActivity.odTypeSelected!!.isEmpty()) {
          showToast("Please Select OD Type")
          return
        }
        val isOthers = this@ApplyOdActivity!!.odTypeSelected == "Others"
        if (isOthers) {
          if (this@ApplyOdActivity!!.othersTip!!.editText!!.text.length == 0) {
            showToast("Please Specify Others")
            return
          }
        }
        // Only the first failing check shows a toast and stops. For example, an in time of 18:00
        // with an out time of 09:00 fails the last comparison, and loadProfile is never reached.
        if (this@ApplyOdActivity!!.fromDateTV!!.text.length == 0) {
          showToast("Please Provide From Date")
        } else if (this@ApplyOdActivity!!.toDateTV!!.text.length == 0) {
          showToast("Please Provide To Date")
        } else if (!CalendarUtils.isFirstDateLesserThanSecondDate(
            fromDate, toDate,
            "yyyy-MM-dd"
          )
        ) {
          showToast("From Date Can't be greater than to Date")
        } else if (this@ApplyOdActivity!!.inTimeTV!!.text.length == 0) {
          showToast("Please Provide In Time")
        } else if (this@ApplyOdActivity!!.outTimeTV!!.text.length == 0) {
          showToast("Please Provide Out Time")
        }

        else if (!CalendarUtils.isFirstDateLesserThanSecondDate(
            inTime,
            outTime,
            "HH:mm"
          )
        ) {
          showToast("In Time Can't be greater than Out Time")

        } else {
          loadProfile()
        }
      }
    })

    this@ApplyOdActivity.fromDateTV!!.setOnClickListener(object : View.OnClickListener {
      override fun onClick(p0: View?) {
        // The first argument marks this as the from-date picker; both current texts are passed so
        // the picker sees the whole range.
        augDatePicker!!.showDatePicker(
          true, false,
          this@ApplyOdActivity.fromDateTV!!.text.toString(),
          this@ApplyOdActivity.toDateTV!!.text.toString(),
          true
        )
      }

    })

    this@ApplyOdActivity.toDateTV!!.setOnClickListener(object : View.OnClickListener {
      override fun onClick(p0: View?) {
        augDatePicker!!.showDatePicker(
          false, false,
          this@ApplyOdActivity.fromDateTV!!.text.toString(),
          this@ApplyOdActivity.toDateTV!!.text.toString(),
          true
        )
      }

    })

    this@ApplyOdActivity.inTimeTV!!.setOnClickListener(object : View.OnClickListener {
      override fun onClick(p0: View?) {
        // true marks the in-time picker, whose result lands in onFromTimeSelected; both times are
        // passed along with it.
        augDatePicker!!.showTimePicker(
          true,
          this@ApplyOdActivity.inTimeTV!!.text.toString(),
          this@ApplyOdActivity.outTimeTV!!.text.toString()
        )
      }

    })

    this@ApplyOdActivity.outTimeTV!!.setOnClickListener(object : View.OnClickListener {
      override fun onClick(p0: View?) {
        augDatePicker!!.showTimePicker(
          false,
          this@ApplyOdActivity.inTimeTV!!.text.toString(),
          this@ApplyOdActivity.outTimeTV!!.text.toString()
        )
      }

    })
  }

  override fun onNothingSelected(p0: AdapterView<*>?) {

  }

  private fun onLoad() {
    odApplyProgress!!.visibility = View.VISIBLE
  }

  private fun afterLoad() {
    odApplyProgress!!.visibility = View.GONE
  }

  /**
   * position is valid for odTypeList because setOdTypes builds the spinner labels from that list
   * in the same order.
   */
  override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {

    odTypeSelected = odTypeList!![position].name!!
    if (odTypeSelected == "Others") {
      // Hiding othersTip keeps whatever text it holds, but applyODApi reads that text only while
      // "Others" is selected.
      othersTip!!.visibility = View.VISIBLE

    } else {
      othersTip!!.visibility = View.GONE
    }

  }

  /**
   * Rebuilds the labels from odTypeList and installs a new adapter each time, replacing the
   * spinner's previous items.
   */
  private fun setOdTypes() {
    odDDList.clear()
    for (o in odTypeList!!) {
      odDDList.add(o.name!!)
    }
    val dataAdapter = ArrayAdapter(
      this, android.R.layout.simple_spinner_item,
      odDDList!!
    )

    dataAdapter.setDropDownViewResource(
      android.R.layout.simple_spinner_dropdown_item
    )

    // attaching data adapter to spinner
    odTypeSpinner!!.adapter = dataAdapter
  }

  private fun getOdTypesApi() {
    val callable: SrOdApiCallable = ApiClient.retrofit!!.create(SrOdApiCallable::class.java)
    val prefUtil = PrefUtil(this)
    // Every request in this class sends the stored user name and session ID along with a path
    // appended to PrefUtil.baseUrl.
    callable.getOdTypes(
      PrefUtil.baseUrl + "odtypesddl", prefUtil.getUserName(),
      prefUtil.getSessionID()!!
    )
      .enqueue(object : Callback<OdTypesApiResponse?> {
        override fun onResponse(
          call: Call<OdTypesApiResponse?>,
          response: Response<OdTypesApiResponse?>
        ) {
          if (response.code() == 200) {

            val odTypesApiResponse = response.body()
            // The types are replaced only when status is true. On a non-200 or failed call, the
            // spinner keeps its previous items, or stays empty on first load, and a toast says so.
            if (odTypesApiResponse!!.status == true) {
              odTypeList!!.clear()
              for (o in odTypesApiResponse.odTypes!!) {
                odTypeList!!.add(o)
              }
              setOdTypes()

            }
          } else {
            showToast("Could not load OD types")
          }
        }

        override fun onFailure(call: Call<OdTypesApiResponse?>, t: Throwable) {
          t.printStackTrace()
          showToast("Could not load OD types")
        }
      })

  }

  /**
   * Checks connectivity first, then fetches the profile so the session and device can be checked
   * before the OD request is sent.
   */
  private fun loadProfile() {
    var dialogUtil = DialogUtil(this)
    val prefUtil = PrefUtil(this)
    if (AppUtil.isInternetThere(this@ApplyOdActivity!!)) {
      val callable: LoginApiCallable = ApiClient.retrofit!!.create(LoginApiCallable::class.java)
      val call: Call<ProfileApiResponse> = callable.getProfile(
        PrefUtil.baseUrl + "userprofile", prefUtil.getUserName(),
        prefUtil.getSessionID()
      )
      call.enqueue(object : Callback<ProfileApiResponse> {
        override fun onResponse(
          call: Call<ProfileApiResponse>,
          response: Response<ProfileApiResponse>
        ) {
          if (response.code() == 200) {
            val o = response.body()
            if (response.body()?.status == true) {

              // The session check runs on the returned IMEI before the device comparison below,
              // whatever that comparison decides.
              AppUtil.checkSessionActive(o!!.imei!!, this@ApplyOdActivity)

              val profileApiResponse = response.body()
              val imeiApi = profileApiResponse!!.imei
              // An empty IMEI from the server counts as a mismatch, so the session ends even if
              // the device value is also empty.
              if (AppUtil.getImeiNumberOfDevice(this@ApplyOdActivity) == imeiApi
                && imeiApi != ""
              ) {

                applyODApi()

              } else {
                dialogUtil.showToast(AppUtil.SESSION_OUT_MSG)
                // The stored data is cleared before the restart, so the next screen starts without
                // the old user name or session ID.
                prefUtil.clearData()
                val intent = Intent(
                  this@ApplyOdActivity,
                  CompCodeEnterActivity::class.java
                )
                startActivity(intent)
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // cannot return to the form after the session ends.
                this@ApplyOdActivity.finishAffinity()
              }
            } else {
              // On a false status, the session check still runs before the server's message is
              // shown.
              AppUtil.checkSessionActive(
                o!!.imei!!,
                this@ApplyOdActivity
              )
              dialogUtil.showToast(o!!.message!!)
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


          // Falls back to the generic text when the exception has no message.
          dialogUtil.showToast(t.message ?: "Some Error!")
        }
      })
    } else {

      dialogUtil.showToast("No Internet Connection!")
    }
  }

  private fun applyODApi() {

    // The progress bar stays visible until a response arrives. Every path below hides it with
    // afterLoad except success, which finishes the activity instead.
    this.onLoad()
    val callable: SrOdApiCallable = ApiClient.retrofit!!.create(SrOdApiCallable::class!!.java)

    val prefUtil = PrefUtil(this)
    val fromDate = fromDateTV!!.text.toString()

    var odType = odTypeSelected

    val toDate = toDateTV!!.text.toString()
    val inTime = inTimeTV!!.text.toString()
    val outTime = outTimeTV!!.text.toString()
    val reason = reasonTxtIP!!.editText!!.text.toString()
    // For "Others", the typed text replaces the type sent. For example, choosing "Others" and
    // typing "Client audit" sends "Client audit" as odType.
    if (odType == "Others") {
      odType = othersTip!!.editText!!.text.toString()
    }

    // The reason is sent even if empty; the submit checks above never look at it.
    callable.applyOD(
      PrefUtil.baseUrl + "applyonduty", prefUtil.getUserName(),
      prefUtil.getSessionID(),
      odType!!, fromDate, toDate, inTime, outTime, reason
    )
      .enqueue(object : Callback<CommonApiResponse?> {
        override fun onResponse(
          call: Call<CommonApiResponse?>,
          response: Response<CommonApiResponse?>
        ) {
          if (response.code() == 200) {

            val commonApiResponse = response.body()
            if (commonApiResponse!!.status == true) {

              val imeiApi = response.body()!!.imei
              // The session check runs before the success toast and finish, using the IMEI
              // returned with this response.
              AppUtil.checkSessionActive(imeiApi!!, this@ApplyOdActivity)
              showToast(commonApiResponse!!.message!!)
              this@ApplyOdActivity!!.finish()

            } else {
              val imeiApi = response.body()!!.imei
              AppUtil.checkSessionActive(imeiApi!!, this@ApplyOdActivity)
              afterLoad()
              showToast(response.body()!!.message!!)
            }
          } else if (response.code() == 500) {
            // A 500 response only hides the progress bar and shows no message.
            afterLoad()
          } else {
            afterLoad()
            showToast("Some Error!")
          }
        }

        // A network failure is only logged and clears the progress bar, leaving the form filled in
        // for another try.
        override fun onFailure(call: Call<CommonApiResponse?>, t: Throwable) {
          t.printStackTrace()
          afterLoad()
        }
      })

  }

  /**
   * All toasts here are short and shown in this activity's context; the DialogUtil toasts in
   * loadProfile are separate.
   */
  private fun showToast(msg: String) {
    Toast.makeText(this@ApplyOdActivity!!, msg, Toast.LENGTH_SHORT).show()
  }

  /**
   * The single-date callback is not used on this screen, since every date picker here is opened as
   * either a from or a to picker.
   */
  override fun onDateSelected(date: String) {
  }

  /**
   * An empty result is ignored, so the field keeps its previous value. The same rule holds for the
   * other three callbacks below.
   */
  override fun onFromDateSelected(date: String) {
    if (date.length > 0)
      this.fromDateTV!!.text = date
  }

  override fun onToDateSelected(date: String) {
    if (date.length > 0)
      this.toDateTV!!.text = date
  }

  override fun onFromTimeSelected(time: String) {
    if (time.length > 0)
      this.inTimeTV!!.text = time
  }

  override fun onToTimeSelected(time: String) {
    if (time.length > 0)
      this.outTimeTV!!.text = time
  }


}
