/*
 * The instance side holds a Context only for short toasts; every other helper sits in the
 * companion and takes the Activity explicitly. Each popup inflates its view binding and hands the
 * root to popUp, which shows a full-width dialog and returns it. The caller then wires buttons
 * that dismiss that dialog before any navigation starts.
 */
package com.solbevo.idpaytek.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.databinding.LogoutPopUpBinding
import com.solbevo.idpaytek.databinding.NoInternetPopUpBinding
import com.solbevo.idpaytek.databinding.TurnOnGpsPopUpBinding
import com.solbevo.idpaytek.databinding.UpdatePopUpBinding
import com.solbevo.idpaytek.login.CompCodeEnterActivity

/**
 * Toasts, snackbars and the app's popups (no internet, GPS off, update, logout).
 */
class DialogUtil(private val context: Context) {

    fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Stretches the window to full width and wraps its height; the dialog is already showing
         * when returned, so callers attach their listeners to a visible dialog.
         */
        private fun popUp(activity: Activity, view: View): Dialog {
            val dialog = Dialog(activity)
            dialog.setContentView(view)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            return dialog
        }

        /**
         * Needs no instance, unlike showToast, and stays up for the long toast duration.
         */
        fun showErrorToast(context: Context, msg: String) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }

        /**
         * isError picks the dark red background, otherwise dark green; the text is forced white so
         * it reads on either colour.
         */
        fun showSnackMsg(activity: Activity, view: View, msg: String, isError: Boolean) {
            val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(activity, if (isError) R.color.redDark else R.color.greenDark)
            )
            snackbar.setTextColor(Color.WHITE)
            snackbar.show()
        }

        /**
         * Only the OK button dismisses it in code; back and outside taps follow the Dialog
         * defaults.
         */
        fun showNoInternetPopUp(activity: Activity) {
            val binding = NoInternetPopUpBinding.inflate(activity.layoutInflater)
            val dialog = popUp(activity, binding.root)
            binding.okBtnNoInternet.setOnClickListener { dialog.dismiss() }
        }

        fun showGpsEnablePopUp(activity: Activity) {
            val binding = TurnOnGpsPopUpBinding.inflate(activity.layoutInflater)
            val dialog = popUp(activity, binding.root)
            // The settings screen is started without asking for a result, so nothing here learns
            // whether GPS was turned on.
            binding.yesTurnOnBtn.setOnClickListener {
                dialog.dismiss()
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }

        /** Offers the app's store page for the newer version described by desc. */
        fun showUpdatePopUp(activity: Activity, desc: String) {
            val binding = UpdatePopUpBinding.inflate(activity.layoutInflater)
            binding.newUpdatePopupTv.text = desc
            val dialog = popUp(activity, binding.root)
            binding.noBtn.setOnClickListener { dialog.dismiss() }
            // The store page is addressed by this app's own package name, so the link follows
            // whichever application id the build carries.
            binding.yesBtn.setOnClickListener {
                dialog.dismiss()
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                )
            }
        }

        /** On yes the user is signed out and goes back to the company code screen. */
        fun showLogoutPopUp(activity: Activity) {
            val binding = LogoutPopUpBinding.inflate(activity.layoutInflater)
            val dialog = popUp(activity, binding.root)
            binding.noLogoutBtn.setOnClickListener { dialog.dismiss() }
            // The prefs are cleared first and the session flag is written false afterwards, so the
            // flag survives the clear as an explicit false. finishAffinity then closes this
            // activity and those below it in the task, leaving the company code screen.
            binding.yesLogoutBtn.setOnClickListener {
                dialog.dismiss()
                val prefUtil = PrefUtil(activity)
                prefUtil.clearData()
                prefUtil.saveSessionActive(false)
                activity.startActivity(Intent(activity, CompCodeEnterActivity::class.java))
                activity.finishAffinity()
            }
        }
    }
}
