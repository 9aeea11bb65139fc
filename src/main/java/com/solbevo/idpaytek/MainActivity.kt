/*
 * Acts as the launch screen and decides where to go. A non-empty REF_NUM extra opens
 * AssetConfirmDetailsActivity at once and clears the task. Otherwise, after a 2500 ms delay, the
 * stored preferences are read. Only when both isLoggedIn and sessionActive are true does the
 * dashboard open; every other case opens CompCodeEnterActivity, and this screen finishes either
 * way.
 */
package com.solbevo.idpaytek

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.solbevo.idpaytek.dashboard.DashboardActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetConfirmDetailsActivity
import com.solbevo.idpaytek.login.CompCodeEnterActivity
import com.solbevo.idpaytek.util.PrefUtil

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val prefUtil = PrefUtil(this)
        var refNum = intent.getStringExtra("REF_NUM")
        // A missing extra becomes an empty string, so the isNotEmpty test below routes it to the
        // timed path.
        if (refNum == null) {
            refNum = ""
        }
        if (refNum!!.isNotEmpty()) {
            moveToAssetDetailsConfirm(refNum!!)
            return
        }
        Handler().postDelayed({
            // Both flags are read with !!, so a null value from PrefUtil throws inside the delayed
            // block.
            val isLoggedIn = prefUtil.isLoggedIn!!
            if (isLoggedIn) {
                val sessionActive = prefUtil.sessionActive!!
                if (sessionActive) {
                    moveToDashboard()
                    return@postDelayed
                }
            }
            moveToLoginScreen()
        }, 2500)
    }

    private fun moveToLoginScreen() {
        startActivity(Intent(this, CompCodeEnterActivity::class.java))
        finish()
    }

    private fun moveToDashboard() {
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }

    private fun moveToAssetDetailsConfirm(refNum: String) {
        val intent = Intent(this, AssetConfirmDetailsActivity::class.java)
        intent.putExtra("REF_NUM", refNum)
        startActivity(intent)
        // finishAffinity closes this screen and the activities below it in the task, so Back
        // cannot return to the splash.
        finishAffinity()
    }
}
