/*
 * Shows a Facebook login screen that asks for public profile and email read permissions as soon as
 * it is created. onCreate binds the views, starts the login request and then registers a callback
 * with a fresh CallbackManager. The login result comes back through onActivityResult, which hands
 * it to that manager so LoginManager can deliver it to the registered callback. callBackMgr is
 * only set in doFbSetUp, so onActivityResult depends on onCreate having already run it.
 */
package com.solbevo.idpaytek.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.solbevo.idpaytek.R

class SocialMediaLoginActivity : AppCompatActivity(){

    private var fbLoginBtn : LoginButton? = null
    private var callBackMgr  : CallbackManager? = null

    private var detailTV : AppCompatTextView? = null

    /**
     * Permission name passed together with "public_profile" in the read permission request.
     */
    private val EMAIL = "email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_media_login)
        detailTV = findViewById(R.id.fb_acc_details_tv)
        fbLoginBtn = findViewById(R.id.fb_login_button)
        val accessToken = AccessToken.getCurrentAccessToken()
        val isLoggedIn = accessToken != null && !accessToken.isExpired
        // Starts the login flow right away on every creation, whatever the current access token
        // state.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", EMAIL))

        fbLoginBtn!!.setOnClickListener {
        }
        doFbSetUp()


    }

    private fun doFbSetUp(){
        // The manager created here must be the one that onActivityResult forwards to. Otherwise
        // the registered callback never receives the result.
        callBackMgr = CallbackManager.Factory.create()
        LoginManager
                .getInstance()
                .registerCallback(callBackMgr,
                        object : FacebookCallback<LoginResult> {
                            override fun onSuccess(loginResult: LoginResult) {
                            }

                            override fun onCancel() {
                            }

                            override fun onError(exception: FacebookException) {
                            }
                        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result to the callback manager, which routes it to onSuccess, onCancel or
        // onError.
        callBackMgr!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
