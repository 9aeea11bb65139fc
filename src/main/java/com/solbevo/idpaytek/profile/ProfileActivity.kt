/*
 * Builds the profile screen, wires its two buttons and fetches the profile once per onCreate.
 * loadProfile checks connectivity, shows the spinner and sends the stored user name and session id
 * to the userprofile endpoint under the stored base URL. The callback hides the spinner, checks
 * the returned device id through AppUtil.checkSessionActive, and fills the text views and photo
 * only when status is true. prefUtil and dialogUtil are set in onCreate before loadProfile reads
 * them.
 */
package com.solbevo.idpaytek.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.solbevo.idpaytek.ChangePwdActivity
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the signed-in user's profile (the userprofile answer, as the dashboard loads it) and
 * offers change password and logout.
 */
class ProfileActivity : PaytekMainActivity() {
    private lateinit var prefUtil: PrefUtil
    private lateinit var dialogUtil: DialogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        setActionBarTitle("Profile")
        // The non-null assertion throws if the activity's theme gives it no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        prefUtil = PrefUtil(this)
        dialogUtil = DialogUtil(this)

        findViewById<View>(R.id.change_pwd_profile_btn).setOnClickListener {
            val intent = Intent(this, ChangePwdActivity::class.java)
            intent.putExtra("IS_FROM_CHANGE_PWD", true)
            startActivity(intent)
        }
        findViewById<View>(R.id.logout_profile_btn).setOnClickListener {
            // Nothing is cleared here; signing out happens only if the user confirms in the popup.
            DialogUtil.showLogoutPopUp(this)
        }
        loadProfile()
    }

    /**
     * Exactly one of the spinner and the loaded layout is visible, so the fields stay hidden while
     * a request is in flight.
     */
    private fun showLoading(loading: Boolean) {
        findViewById<View>(R.id.profile_loading).visibility = if (loading) View.VISIBLE else View.GONE
        findViewById<View>(R.id.profile_loaded_View).visibility = if (loading) View.GONE else View.VISIBLE
    }

    private fun setText(id: Int, text: String?) {
        findViewById<AppCompatTextView>(id).text = text
    }

    private fun loadProfile() {
        // Offline, no request is made and nothing retries; the views keep whatever visibility the
        // layout gives them.
        if (!AppUtil.isInternetThere(this)) {
            dialogUtil.showToast("No Internet Connection!")
            return
        }
        showLoading(true)
        // The endpoint name is appended directly to the stored base URL; the !! assertions throw
        // if the client, user name or session id is null.
        ApiClient.getRetrofit()!!.create(LoginApiCallable::class.java)
            .getProfile(prefUtil.appBaseUrl + "userprofile", prefUtil.userName!!, prefUtil.sessionID!!)
            .enqueue(object : Callback<ProfileApiResponse?> {
                override fun onResponse(call: Call<ProfileApiResponse?>, response: Response<ProfileApiResponse?>) {
                    showLoading(false)
                    // Only a 200 answer is read; a 200 with an empty body throws at the !! below.
                    if (response.code() == 200) {
                        val profile = response.body()!!
                        // Runs before the status check, so on a device id mismatch the user is
                        // sent to the company code screen even though the fields below are still
                        // filled; imei!! throws if the JSON holds an explicit null.
                        AppUtil.checkSessionActive(profile.imei!!, this@ProfileActivity)
                        if (profile.status == true) {
                            setText(R.id.emp_id_tv, profile.empid)
                            setText(R.id.name_tv, profile.name)
                            setText(R.id.mob_tv, profile.mobilenumber)
                            setText(R.id.role_tv, profile.designation)
                            setText(R.id.dept_tv, profile.department)
                            // Bound to the application context, so the load is not tied to this
                            // activity's lifecycle; the account drawable shows while loading and
                            // when the URL is null or fails.
                            Glide.with(applicationContext).load(profile.imageurl)
                                .placeholder(R.drawable.account).error(R.drawable.account)
                                .into(findViewById<ImageView>(R.id.user_pic_profileIV))
                        } else {
                            // message!! throws when a failed answer carries no message.
                            dialogUtil.showToast(profile.message!!)
                        }
                    } else if (response.code() == 500) {
                        dialogUtil.showToast("Server Error!")
                    } else {
                        dialogUtil.showToast("Some Error!")
                    }
                }

                // Network and parsing failures both land here; the spinner is cleared before the
                // toast.
                override fun onFailure(call: Call<ProfileApiResponse?>, t: Throwable) {
                    showLoading(false)
                    dialogUtil.showToast("Failed to Load")
                }
            })
    }
}
