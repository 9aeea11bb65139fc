/*
 * Shows the company code screen. It binds its layout and asks for runtime permissions when the
 * device needs them. It then attaches a ComCodeEnterVM with an empty ComCodeModel and shows the
 * app version. The view model's toastMsg becomes a Toast and its errorMsg goes to
 * DialogUtil.showErrorToast. Permission results with request code 99 lead to all permissions being
 * requested again whenever either of the first two results is denied.
 */
package com.solbevo.idpaytek.login

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.databinding.ActivityCompCodeEnterBinding
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.util.RuntimePermissionUtil

class CompCodeEnterActivity : AppCompatActivity() {

    private var comCodeDataBinding: ActivityCompCodeEnterBinding? = null
    private var prefUtil: PrefUtil? = null
    private var versionTV: MaterialTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setUpViewModel runs, since it assigns the view model and
        // reads versionTv through it.
        comCodeDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_comp_code_enter)
        prefUtil = PrefUtil(this)
        // An exception from the permission checks is only logged, so the screen still gets its
        // view model.
        try {
            if (RuntimePermissionUtil.isDeviceNeedsRunTimePermission()) {
                // checking Runtime Permissions
                if (!RuntimePermissionUtil.isHasPermissions(this)) {
                    // Requesting Runtime Permissions
                    RuntimePermissionUtil.reqAllPermissions(this)
                }
            }
        } catch (e: Exception) {
            Log.e("EXC", "msg: $e")
        }

        setUpViewModel()
    }

    private fun setUpViewModel() {
        // A fresh model and view model are built on every onCreate. ComCodeEnterVM is a
        // BaseObservable rather than a lifecycle ViewModel, so its state does not outlive the
        // activity.
        val model = ComCodeModel("")
        val viewModel = ComCodeEnterVM(this, model)
        comCodeDataBinding!!.comCodeEnterVM = viewModel
        // Applies the new view model to the views at once rather than on the next frame.
        comCodeDataBinding!!.executePendingBindings()
        versionTV = comCodeDataBinding!!.versionTv
        versionTV!!.text = "Version: ${AppUtil.getAppVersion(this)}"

        // Observers are tied to this activity's lifecycle, and empty strings are skipped so the
        // initial "" values show nothing.
        viewModel.toastMsg.observe(this, Observer {
            if (it.isNotEmpty())
                showToast(it)
        })

        viewModel.errorMsg.observe(this, Observer {
            if (it.isNotEmpty())
                DialogUtil.showErrorToast(this, it)
        })
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun showError(msg: String) {
        Snackbar.make(comCodeDataBinding!!.comCodeEnter, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    }
                }
            }
            2 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        }
                    }
                }
            }
            // When the first result is granted, this expects a second result at index 1. Either
            // denial requests all permissions again, so the prompt repeats until both are granted.
            99 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                            RuntimePermissionUtil.reqAllPermissions(this)
                        }
                    } else {
                        RuntimePermissionUtil.reqAllPermissions(this)
                    }
                }
            }
        }
    }

}
