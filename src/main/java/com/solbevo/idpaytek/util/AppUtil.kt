package com.solbevo.idpaytek.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.pm.PackageInfoCompat
import com.solbevo.idpaytek.login.CompCodeEnterActivity

/**
 * App-wide checks: the network, the GPS, the device id the session is bound to, the app's version
 * and the display of multi-level approval statuses.
 */
class AppUtil {
    companion object {
        const val SESSION_OUT_MSG = "Your session has ended, as this account is signed in on another device. Please login again."

        private var BASE_URL: String? = null

        fun setBASE_URL(url: String) {
            BASE_URL = url
        }

        fun isInternetThere(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }

        fun isGPSSEnabled(context: Context): Boolean {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        /**
         * The device's IMEI, or its Android id where the IMEI can't be read; "" when neither is
         * there.
         */
        @SuppressLint("HardwareIds", "MissingPermission")
        fun getImeiNumberOfDevice(context: Context): String {
            val imei = try {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei
            } catch (e: Exception) {
                null
            }
            if (!imei.isNullOrEmpty()) return imei
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

        /**
         * Ends the session when the server's device id is blank or is not this device's: the user
         * goes back to the company code screen.
         */
        fun checkSessionActive(imei: String, activity: Activity) {
            if (imei == "" || getImeiNumberOfDevice(activity) != imei) {
                DialogUtil(activity).showToast(SESSION_OUT_MSG)
                PrefUtil(activity).clearData()
                activity.startActivity(Intent(activity, CompCodeEnterActivity::class.java))
                activity.finishAffinity()
            }
        }

        fun getVerCode(activity: Activity): Long {
            val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
            return PackageInfoCompat.getLongVersionCode(info)
        }

        fun getAppVersion(context: Context): String {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }

        /**
         * With several approvers a request passes level by level: "L1 Approved" means only the
         * first level has approved, so it is still pending; a level's rejection rejects it.
         */
        fun getStatus(status: String?): String? {
            if (status == null) return null
            val level = Regex("^L\\d+ (Approved|Rejected)$").find(status) ?: return status
            return if (level.groupValues[1] == "Approved") "Pending" else "Rejected"
        }

        /** Dates the server has no value for come as "0001-01-01" or "01-01-0001". */
        fun isDateCanBeShown(date: String?): Boolean {
            return !date.isNullOrBlank() && !date.contains("0001")
        }
    }
}
