package com.solbevo.idpaytek.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks at once for the permissions the app needs: the device id, the location and the storage
 * for payslips. The answer comes back to the activity with request code 99.
 */
class RuntimePermissionUtil {
    companion object {
        private val PERMISSIONS = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        fun isDeviceNeedsRunTimePermission(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        fun isHasPermissions(activity: Activity): Boolean {
            return PERMISSIONS.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }
        }

        fun reqAllPermissions(activity: Activity) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 99)
        }
    }
}
