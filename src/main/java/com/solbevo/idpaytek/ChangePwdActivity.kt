/*
 * Screen that either changes the signed-in user's password or replaces a temporary password,
 * depending on a boolean intent extra read in onCreate. That mode decides the field hint and
 * title, where the user name comes from, and which of two endpoints the submit button calls. A tap
 * first runs local validation, then checks connectivity, then sends an asynchronous Retrofit
 * request. While the request is pending, a progress bar replaces the submit button. On a
 * successful status the server message is shown and the company-code entry screen is started.
 */
package com.solbevo.idpaytek

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.textfield.TextInputLayout
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePwdActivity : AppCompatActivity() {

    private lateinit var prefUtil: PrefUtil
    private lateinit var activity: Activity
    private lateinit var dialogUtil: DialogUtil
    private lateinit var newPwdTxtIp: TextInputLayout
    private lateinit var cPwdTxtIp: TextInputLayout
    private lateinit var tempPwdTxtIp: TextInputLayout
    private lateinit var titleTV: AppCompatTextView
    private lateinit var loader: ProgressBar
    /**
     * The initial true is always overwritten in onCreate. If the extra is missing, the value
     * becomes false, which selects the reset flow.
     */
    private var isForChangePwd: Boolean = true
    /**
     * Filled from preferences in change mode and from the "USER_NAME" extra in reset mode. Both
     * API methods dereference it with !!, so a null here throws when the request is built.
     */
    private var userName: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pwd)

        activity = this
        prefUtil = PrefUtil(this)
        titleTV = findViewById(R.id.f_text)

//        getting data from intent
        isForChangePwd = intent.getBooleanExtra("IS_FROM_CHANGE_PWD", false)

        newPwdTxtIp = findViewById(R.id.new_pwd_txt_ip)
        cPwdTxtIp = findViewById(R.id.c_pwd_txt_ip)
        tempPwdTxtIp = findViewById(R.id.temp_pwd_txt_ip)
        loader = findViewById(R.id.change_pwd_submit_progress)

        // The same field is reused for both flows; only its hint and the screen title differ.
        if (isForChangePwd) {
            tempPwdTxtIp.hint = "Current Password"
            titleTV.text = "Change Password"
            userName = prefUtil.getUserName()
        } else {
            tempPwdTxtIp.hint = "Temporary Password"
            titleTV.text = "Reset Password"
            userName = intent.getStringExtra("USER_NAME")
        }

        dialogUtil = DialogUtil(this)

        // The order is validation, then the internet check, then the mode-specific call. The
        // no-internet popup is only reached when every field passed validation.
        findViewById<View>(R.id.change_pwd_submit_btn).setOnClickListener {
            if (isValidated()) {

                if (isForChangePwd) {
                    if (AppUtil.isInternetThere(activity)) {
                        changePwdApi(
                            tempPwdTxtIp.editText!!.text.toString(),
                            newPwdTxtIp.editText!!.text.toString()
                        )
                    } else {
                        DialogUtil.showNoInternetPopUp(activity)
                    }
                } else {
                    if (AppUtil.isInternetThere(activity)) {
                        resetPwdApi(
                            tempPwdTxtIp.editText!!.text.toString(),
                            newPwdTxtIp.editText!!.text.toString()
                        )
                    } else {
                        DialogUtil.showNoInternetPopUp(activity)
                    }
                }
            }
        }
    }

    /**
     * Hiding the submit button stops repeat taps while a request is in flight. Every callback path
     * calls afterLoad to bring it back.
     */
    private fun onLoad() {
        loader.visibility = View.VISIBLE
        findViewById<View>(R.id.change_pwd_submit_btn).visibility = View.GONE
    }

    private fun afterLoad() {
        loader.visibility = View.GONE
        findViewById<View>(R.id.change_pwd_submit_btn).visibility = View.VISIBLE
    }

    /**
     * Checks run top to bottom and the first failure shows one toast and returns false. For
     * example, old "a", new "x", confirm "y" passes the three emptiness checks and stops at
     * "Passwords not matching". Text is not trimmed, so a single space counts as filled.
     */
    private fun isValidated(): Boolean {

        val newPwd = newPwdTxtIp.editText!!.text.toString()
        val cPwd = cPwdTxtIp.editText!!.text.toString()
        val tempPwd = tempPwdTxtIp.editText!!.text.toString()

        if (tempPwd.isEmpty()) {
            if (isForChangePwd) {
                dialogUtil.showToast("Please provide Current Password")
            } else if (!isForChangePwd) {
                dialogUtil.showToast("Please provide Temporary Password")
            }
        } else if (newPwd.isEmpty()) {
            dialogUtil.showToast("Please provide New Password")
        } else if (cPwd.isEmpty()) {
            dialogUtil.showToast("Please Confirm Password")
        } else if (newPwd != cPwd) {
            dialogUtil.showToast("Passwords not matching")
        } else {
            return true
        }

        return false
    }

    /**
     * This activity is not finished here before the next screen is started.
     */
    private fun moveToLoginScreen() {
        dialogUtil.showToast("Password Changed Successfully! Please login to continue.")
        startActivity(Intent(this, CompCodeEnterActivity::class.java))
    }

    private fun changePwdApi(tempPwd: String, newPwd: String) {
        onLoad()

        val retrofit = ApiClient.getRetrofit()!!
        val apiCallable = retrofit.create(LoginApiCallable::class.java)
        // The full endpoint is built by appending the path to the stored base URL and passed per
        // call instead of relying on a base URL set in the client.
        val url = PrefUtil.getBaseUrl() + "changepassword"


        // The new password is sent twice, as both new and confirmation values. isValidated has
        // already ensured the confirm field matched it.
        apiCallable.changePwdApi(
            url,
            userName!!,
            prefUtil.getSessionID(),
            tempPwd,
            newPwd,
            newPwd
        )
            .enqueue(object : Callback<CommonApiResponse> {
                override fun onResponse(call: Call<CommonApiResponse>, response: Response<CommonApiResponse>) {

                    // Only HTTP 200 is inspected. Any other code just restores the button without
                    // a message. On 200 both branches dereference imei and message with !!, so a
                    // missing body or field throws.
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            // The session check runs on the response's imei before the UI is
                            // updated, in both success and failure branches.
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                            afterLoad()
                            dialogUtil.showToast(response.body()!!.message!!)
                            moveToLoginScreen()
                        } else {
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                            afterLoad()
                            dialogUtil.showToast(response.body()!!.message!!)
                        }
                    } else {
                        afterLoad()
                    }
                }

                // Network or conversion errors are only logged; the user sees the button return
                // with no message.
                override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad()
                }
            })
    }

    /**
     * Mirrors changePwdApi, but targets "forgotpassword" and uses the user name taken from the
     * intent, with the temporary password as the old value.
     */
    private fun resetPwdApi(tempPwd: String, newPwd: String) {
        onLoad()

        val retrofit = ApiClient.getRetrofit()!!
        val apiCallable = retrofit.create(LoginApiCallable::class.java)
        val url = PrefUtil.getBaseUrl() + "forgotpassword"

        apiCallable.resetPwdApi(
            url,
            userName!!,
            prefUtil.getSessionID(),
            tempPwd,
            newPwd,
            newPwd
        )
            .enqueue(object : Callback<CommonApiResponse> {
                override fun onResponse(call: Call<CommonApiResponse>, response: Response<CommonApiResponse>) {

                    // The response handling is identical to changePwdApi: status true leads to the
                    // login screen, and false only shows the server message.
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                            afterLoad()
                            dialogUtil.showToast(response.body()!!.message!!)
                            moveToLoginScreen()
                        } else {
                            AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                            afterLoad()
                            dialogUtil.showToast(response.body()!!.message!!)
                        }
                    } else {
                        afterLoad()
                    }
                }

                // As in the change flow, a failure restores the button silently after logging.
                override fun onFailure(call: Call<CommonApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad()
                }
            })
    }
}
