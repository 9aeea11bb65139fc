/*
 * Shows a screen where the user enters a username and asks the server for a password reset code.
 * The submit click accepts any non-empty text and calls forgotPwdApi. forgotPwdApi sends the
 * username and the stored session ID to the "forgotpasswordOTP" endpoint under the stored base
 * URL. onLoad hides the submit button behind the progress bar before the request, and afterLoad
 * reverses that on every response or failure. On an HTTP 200 response, the body's imei goes to
 * AppUtil.checkSessionActive and the server message is shown; only status true opens
 * ChangePwdActivity.
 */
package com.solbevo.idpaytek

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputLayout
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPwdActivity : AppCompatActivity() {
    /**
     * Keeps a reference to this screen so the anonymous Retrofit callback can pass it to
     * AppUtil.checkSessionActive.
     */
    private lateinit var activity: Activity
    private lateinit var emailTxtIp: TextInputLayout
    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    private lateinit var loader: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pwd)
        activity = this
        emailTxtIp = findViewById(R.id.f_pwd_username_txt_ip)
        dialogUtil = DialogUtil(this)
        prefUtil = PrefUtil(this)
        loader = findViewById(R.id.f_pwd_submit_progress)
        findViewById<View>(R.id.f_pwd_submit_btn).setOnClickListener {
            val enteredEmail = emailTxtIp.editText!!.text.toString()
            var error = false
            // Only an empty field blocks the request; any other text, including blanks, is sent
            // unchanged.
            if (enteredEmail.length == 0) {
                error = true
                dialogUtil.showToast("Please provide Username")
            }
            if (!error) {
                forgotPwdApi(emailTxtIp.editText!!.text.toString())
            }
        }
    }

    private fun onLoad() {
        // Swapping the button for the spinner also keeps a second tap from sending a duplicate
        // request while one is pending.
        loader.visibility = View.VISIBLE
        findViewById<View>(R.id.f_pwd_submit_btn).visibility = View.GONE
    }

    private fun afterLoad() {
        loader.visibility = View.GONE
        findViewById<View>(R.id.f_pwd_submit_btn).visibility = View.VISIBLE
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun moveToPwdChangeScreen(userName: String) {
        // Passes false for IS_FROM_CHANGE_PWD plus the username; this activity is not finished, so
        // going back returns here.
        val intent = Intent(this, ChangePwdActivity::class.java)
        intent.putExtra("IS_FROM_CHANGE_PWD", false)
        intent.putExtra("USER_NAME", userName)
        startActivity(intent)
    }

    private fun onTextChange(txtIp: TextInputLayout) {
    }

    private fun showError(txtIp: TextInputLayout, msg: String) {
        txtIp.isErrorEnabled = true
        txtIp.error = msg
    }

    private fun clearErrors(txtIp: TextInputLayout) {
        txtIp.isErrorEnabled = true
    }

    private fun forgotPwdApi(userName: String) {
        onLoad()
        // A new Retrofit instance is built on each call, using whatever base URL is stored at that
        // moment.
        val apICallable =
            ApiClient.getRetrofit()!!.create(LoginApiCallable::class.java)
        // The full URL is built here from PrefUtil.getBaseUrl() and sent with the username and
        // prefUtil.sessionID; enqueue runs the request asynchronously and delivers the result to
        // the callback below.
        apICallable.forgotPwdApi(
            PrefUtil.getBaseUrl() + "forgotpasswordOTP",
            userName, prefUtil.sessionID
        ).enqueue(object : Callback<CommonApiResponse?> {
            override fun onResponse(
                call: Call<CommonApiResponse?>,
                response: Response<CommonApiResponse?>
            ) {
                // Only HTTP 200 reads the body; body, imei and message are forced non-null with
                // !!, so a 200 missing any of them throws before afterLoad runs.
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        // The session check runs before the spinner is cleared and before
                        // navigation.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        moveToPwdChangeScreen(userName)
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                } else {
                    // Any other response only restores the button, with no message shown.
                    afterLoad()
                }
            }

            // Network or conversion errors arrive here; the stack trace is printed and the button
            // is restored without any message to the user.
            override fun onFailure(call: Call<CommonApiResponse?>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }
}
