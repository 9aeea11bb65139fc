package com.solbevo.idpaytek

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that show the action bar: sets its title and goes back on Up.
 */
open class PaytekMainActivity : AppCompatActivity() {

    fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
