/*
 * Backs the login screen of LoginActivity: it holds the typed credentials, validates them, sends
 * them to the login endpoint and, on success, writes the user's session and role data to
 * preferences before opening the dashboard. The typing handlers copy each field's text into
 * loginModel. onSubmit then validates, checks connectivity, raises isApiCalling and enqueues the
 * request. The Retrofit callback lowers isApiCalling on every outcome. It either stores the
 * session and navigates, or posts the server's message to errorMsg. toastMsg and errorMsg start as
 * empty strings, so observers see an empty value before any real message.
 */
package com.solbevo.idpaytek.login

import android.content.Intent
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.solbevo.idpaytek.ForgotPwdActivity
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.dashboard.DashboardActivity
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginVM(activity : LoginActivity, loginModel : LoginModel) {
    var loginApiResponse: MutableLiveData<CommonApiResponse> = MutableLiveData()
    val toastMsg = MutableLiveData<String>()
    val errorMsg = MutableLiveData<String>()
    var loginModel : LoginModel? = null
    /**
     * Set true only in onSubmit just before the request. It is reset to false in each callback
     * branch: success, status false, non-200 code and network failure.
     */
    var isApiCalling: ObservableBoolean? = ObservableBoolean(false)
    var  activity : LoginActivity? = null
    init {
        this.loginModel=loginModel
        this.activity = activity
        toastMsg.value =  ""
        errorMsg.value = ""
    }


    /**
     * The signature matches a text-changed binding. Only s is used, so the model always holds the
     * field's full current text, not just the changed part.
     */
    fun onUserNameTyping(s : CharSequence, start : Int, before: Int, count : Int){
        loginModel!!.userName=s.toString()
    }

    fun onPwdTyping(s : CharSequence, start : Int, before: Int, count : Int){
        loginModel!!.pwd=s.toString()
    }

    /**
     * Checks username before password and posts only the first missing field's message. Both
     * fields are assumed non-null, since !! throws otherwise.
     */
    private fun isFieldsValidated() : Boolean{
        if(loginModel!!.userName!!.isEmpty()) {
            errorMsg.value="Please Provide Username"
        }
        else if(loginModel!!.pwd!!.isEmpty()){
            errorMsg.value="Please Provide Password"
        }else{
            return true
        }
        return false
    }


    fun onSubmit(){
        if (isFieldsValidated()){
            // Connectivity is checked only after validation passes. With no connection, the popup
            // is shown and isApiCalling stays false.
            if (AppUtil.isInternetThere(activity!!)) {
                isApiCalling!!.set(true)
                loginApi()
            } else {
                DialogUtil.showNoInternetPopUp(activity!!)
            }
        }
    }

    fun onForgotPwdClick(){
        moveToForgotPwdScreen()
    }

    private fun moveToForgotPwdScreen(){
        activity!!.startActivity(Intent(activity, ForgotPwdActivity::class.java))
    }


    private fun moveToDashboardScreen(){
        val intent = Intent(activity, DashboardActivity::class.java)
        activity!!.startActivity(intent)
        // finishAffinity also closes the activities below this one in the task, so pressing back
        // from the dashboard does not return to login.
        activity!!.finishAffinity()
        activity!!.finish()
    }


    private fun loginApi(){
        val apiCallable = ApiClient.getRetrofit()!!.create(LoginApiCallable::class.java)
        val pUtil = PrefUtil(activity!!)
        // "user" is appended directly to the stored base URL with no separator added.
        val apiUrl = PrefUtil.getBaseUrl()+"user"
        Log.e("LOGIN_URL: ", apiUrl)
        // Sends the typed credentials, the stored FCM key, the device identifier and the
        // activity's userCount. The result arrives asynchronously in the callback below.
        apiCallable.login(apiUrl, loginModel!!.userName!!,  loginModel!!.pwd!!, pUtil.getFcmKey()!!, AppUtil.getImeiNumberOfDevice(activity!!), activity!!.userCount)
                .enqueue(object : Callback<CommonApiResponse>{
                    override fun onResponse(call: Call<CommonApiResponse>, response: Response<CommonApiResponse>) {
                        // Any code other than 200 only clears the busy flag and shows no message.
                        if (response.code() == 200){
                            val mData = response.body()
                            // status must be exactly true. A false status falls to the else
                            // branch, which shows the server's message as an error.
                            if (response.body()?.status == true){
                                isApiCalling!!.set(false)

                                val context = activity!!
                                val pUtil = PrefUtil(context)
                                pUtil.saveUserName(loginModel!!.userName!!);
                                PrefUtil.saveEmpID(loginModel!!.userName!!);
                                pUtil.saveLogin(true);
                                pUtil.saveUserType(mData!!.userType!!);
                                pUtil.saveSessionActive(true);
                                Log.e("User TYPE", "Login: "+mData.userType!!)
                                // ESS maps to "approver" and NonESS to "security". Any other
                                // userType maps to "admin".
                                val Emp_Role : String = when (mData.userType) {
                                    "ESS" -> {
                                        "approver"
                                    }
                                    "NonESS" -> {
                                        "security"
                                    }
                                    else -> {
                                        "admin"
                                    }
                                }
                                PrefUtil.saveVmsEmpRole(Emp_Role);

                                pUtil.saveApproveAccess(mData.isApprover!!)
                                PrefUtil.saveNumOfApprovers(mData.numOfApprovers!!)
                                PrefUtil.saveOd(mData.odThere!!)

                                // Resets all shift, check-in, check-out and site state, so each
                                // fresh login starts at the "Shift Start" action with zero sites.
                                PrefUtil.saveIacNextAction("Shift Start");         //Default Shift Start action for IAC
                                PrefUtil.saveShiftInLoc(""); PrefUtil.saveShiftInDateTime(""); PrefUtil.saveCheckInLoc(""); PrefUtil.saveCheckInDateTime("");
                                PrefUtil.saveCheckOutLoc(""); PrefUtil.saveCheckOutDateTime(""); PrefUtil.saveNumOfSites(0); PrefUtil.saveSite("");
                                PrefUtil.saveShiftID("");
                                PrefUtil.saveEmpID(loginModel!!.userName!!);

                                // The session ID is the same device identifier that was sent in
                                // the login request.
                                pUtil.saveSessionID(AppUtil.getImeiNumberOfDevice(activity!!));


                                // The toast message is posted before the screen change.
                                toastMsg.value = response.body()!!.message
                                moveToDashboardScreen()
                            }else{
                                isApiCalling!!.set(false)
                                errorMsg.value = response.body()!!.message
                            }
                        }else{
                            isApiCalling!!.set(false)
                        }
                    }

                    // Network or parsing failures are only logged. No errorMsg is posted, so the
                    // user sees just the busy state end.
                    override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                        t.printStackTrace()
                        isApiCalling!!.set(false)
                        Log.e("LOGIN", "EXC: "+t)
                    }
                })
    }
}
