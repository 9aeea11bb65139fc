/*
 * Shows the login screen. It reads the user count sent by the company code screen, binds the
 * layout, and attaches a new LoginVM built on an empty LoginModel. Non-empty toastMsg values
 * appear as a Toast, and non-empty errorMsg values as a Snackbar on loginView.
 */
package com.solbevo.idpaytek.login

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.databinding.ActivityLoginBinding

class LoginActivity : AppCompatActivity() {

    private var loginBinding: ActivityLoginBinding? = null
    var userCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the view model is built; it stays 0 when the intent has no MOB_USER_COUNT
        // extra.
        userCount = intent.getIntExtra("MOB_USER_COUNT", 0)
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        setUpViewModel()
    }

    private fun setUpViewModel() {
        val model = LoginModel()
        val loginVM = LoginVM(this, model)
        loginBinding!!.loginVM = loginVM
        loginBinding!!.executePendingBindings()
        addObserverForDisplayingMessages(loginVM)
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun showError(msg: String) {
        Snackbar.make(loginBinding!!.loginView, msg, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Unlike the company code screen, errors here go to a Snackbar rather than DialogUtil.
     */
    private fun addObserverForDisplayingMessages(loginVM: LoginVM) {
        loginVM.toastMsg.observe(this, Observer {
            if (it.isNotEmpty())
                showToast(it)
        })
        loginVM.errorMsg.observe(this, Observer {
            if (it.isNotEmpty())
                showError(it)
        })
    }
}
