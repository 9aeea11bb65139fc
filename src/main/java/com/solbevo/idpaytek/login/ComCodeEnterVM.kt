/*
 * Checks a company code typed by the user against a server. On success it stores the returned
 * access flags and URLs in preferences and opens the login screen. Text changes write into the
 * shared ComCodeModel. onSubmit checks connectivity and that the code is non-empty, sets
 * isApiCalling, and starts an asynchronous Retrofit call. Every branch of that call's callback
 * clears isApiCalling. Messages leave through toastMsg and errorMsg, which CompCodeEnterActivity
 * observes.
 */
package com.solbevo.idpaytek.login

import android.content.Intent
import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComCodeEnterVM(activity: CompCodeEnterActivity, comCodeModel: ComCodeModel) : BaseObservable() {

    /**
     * The activity shows a toast only for non-empty values, so the empty string set in init shows
     * nothing on the first delivery.
     */
    val toastMsg = MutableLiveData<String>()
    /**
     * Set only when submit finds an empty code; the activity shows it through DialogUtil.
     */
    val errorMsg = MutableLiveData<String>()

    var comCodeModel: ComCodeModel? = null
    /**
     * Set to true just before the request is sent, and back to false in every response and failure
     * branch.
     */
    var isApiCalling: ObservableBoolean? = null
    var activity: CompCodeEnterActivity? = null

    init {
        this.comCodeModel = comCodeModel
        isApiCalling = ObservableBoolean(false)
        toastMsg.value = ""
        errorMsg.value = ""
        this.activity = activity
    }

    /**
     * Only s is read, so the model always holds the whole current text rather than the changed
     * range.
     */
    fun onComCodeEnter(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty text clears the code in the model, so a cleared field is not submitted with an
        // older code.
        if (s.toString().isNotEmpty()) {
            comCodeModel!!.comCode = s.toString()
        } else {
            comCodeModel!!.comCode = ""
        }
    }

    /**
     * Only emptiness is checked, so a code of just spaces, such as " ", passes and is sent.
     */
    private fun isComCodeEnteredIsValid(): Boolean {
        var isValid = true

        if (comCodeModel!!.comCode.isEmpty()) {
            isValid = false
        }

        return isValid
    }

    /**
     * Connectivity is checked before validation, so with no network an empty code shows the
     * no-internet popup instead of the error message.
     */
    fun onSubmit() {
        if (AppUtil.isInternetThere(activity!!)) {
            if (isComCodeEnteredIsValid()) {
                isApiCalling!!.set(true)
                apiCheckCompanyCode()
            } else {
                errorMsg.value = "Please Enter Company Code"
            }
        } else {
            DialogUtil.showNoInternetPopUp(activity!!)
        }
    }

    private fun apiCheckCompanyCode() {
        // The !! throws if ApiClient has no Retrofit instance at this point.
        val retrofit = ApiClient.retrofit!!
        val loginApi = retrofit.create(LoginApiCallable::class.java)

        // The URL argument replaces any path on the Retrofit base URL, and the code is sent as the
        // form field clientid.
        val call = loginApi.companyCodeValidation(
            // -Dclientvalidation.url points the company check at another server (a stand-in).
            System.getProperty("clientvalidation.url", "https://api.company.example/api/apiclientvalidation"),
            comCodeModel!!.comCode
        )

        call.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                // Only a 200 reply is inspected; 500 and every other code just clear the busy flag
                // and show no message.
                when {

                    response.code() == 200 -> {

                        if (response.body() != null) {
                            val body = response.body()

                            if (response.body()?.status == true) {

                                isApiCalling!!.set(false)
                                val prefUtil = PrefUtil(activity!!)
                                // A reply with status true must carry attendance, leave, payroll,
                                // vms, appUrl and mobUsersCount, because each is read with !!.
                                prefUtil.saveAttendanceAccess(body!!.attendance!!)
                                prefUtil.saveLeaveAccess(body.leave!!)
                                prefUtil.savePayRollAccess(body.payroll!!)
                                prefUtil.saveVmsAccess(body.vms!!)
                                // One appUrl is stored as the base URL, the app base URL and the
                                // VMS image base URL, and the typed code is kept as the client ID.
                                val apiUrl = body.appUrl!!
                                prefUtil.saveClientID(comCodeModel!!.comCode)
                                PrefUtil.saveBaseUrl(apiUrl)
                                prefUtil.saveAppBaseUrl(apiUrl)
                                PrefUtil.saveVmsImageBaseUrl(apiUrl)

                                if (response.body()!!.formHandle != null) {
                                    val clientWiseID = response.body()!!.formHandle
                                    // Every backslash is removed before saving, so a formHandle of
                                    // ab\cd is stored as abcd.
                                    val replace = clientWiseID!!.replace("\\", "")
                                    Log.e("Client", "ID: $replace")
                                    prefUtil.saveClientWise(replace)
                                }

                                // The message is posted before navigation, and this activity is
                                // not finished, so it stays beneath the login screen.
                                toastMsg.value = response.body()!!.message
                                moveToLoginScreen(body.mobUsersCount!!)
                            } else {
                                isApiCalling!!.set(false)
                                toastMsg.value = response.body()!!.message
                            }
                        } else {
                            isApiCalling!!.set(false)
                            toastMsg.value = "Something went wrong, Please try again!"
                        }
                    }

                    response.code() == 500 -> {
                        isApiCalling!!.set(false)
                    }

                    else -> {
                        isApiCalling!!.set(false)
                    }
                }
            }

            // A network failure is printed to the log, a message is shown, and the busy flag is
            // cleared.
            override fun onFailure(call: Call<CommonApiResponse>, throwable: Throwable) {
                throwable.printStackTrace()
                isApiCalling!!.set(false)
                toastMsg.value = "Something went wrong, Please try again!"
            }
        })
    }

    /**
     * The count goes under MOB_USER_COUNT, the key LoginActivity reads with a default of 0.
     */
    private fun moveToLoginScreen(usersCount: Int) {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("MOB_USER_COUNT", usersCount)
        activity!!.startActivity(intent)
    }
}
