/*
 * Lists the asset items waiting for confirmation and opens a details screen for the one the user
 * taps. `onCreate` binds the views, and when a connection is present it calls `getHistory`, which
 * hides the list, shows the loader and sends the user name and session id to the
 * "assetstransferred" endpoint without blocking. The response fills an `AssetConfirmListAdapter`
 * that reports taps back through `onAssetClick`. The tapped reference is passed as `REF_NUM` to
 * `AssetConfirmDetailsActivity`, and this screen closes itself when that screen returns result
 * code 2 or when `onFinishActivity` is called.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetConfirmListItem
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetConfirmListResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsApiCallable
import com.solbevo.idpaytek.ind_air_con.ewf.DoubleActivityFinishable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssetConfirmationPendingActivity : PaytekMainActivity(), AssetItemClickable, DoubleActivityFinishable {

    /**
     * Set to this instance in `onCreate` before anything else uses it, because it serves as the
     * context for `PrefUtil`, the adapter, the dialogs and the toasts.
     */
    private lateinit var activity: AssetConfirmationPendingActivity
    private lateinit var assetHisRV: RecyclerView
    private lateinit var loader: ProgressBar
    private lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_confirmation_pending)
        setActionBarTitle("Confirmation Pending")
        activity = this@AssetConfirmationPendingActivity
        prefUtil = PrefUtil(activity)
        initView()
    }

    /**
     * `onLoad` and `afterLoad` switch between the list and the loader, so exactly one of them is
     * visible; every callback branch in `getHistory` calls `afterLoad`.
     */
    private fun onLoad() {
        assetHisRV.visibility = View.GONE
        loader.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        assetHisRV.visibility = View.VISIBLE
        loader.visibility = View.GONE
    }

    private fun initView() {
        assetHisRV = findViewById(R.id.assets_confirmation_his_rv)
        loader = findViewById(R.id.asset_confirmation_his_progress)
        assetHisRV.layoutManager = LinearLayoutManager(activity)
        assetHisRV.setHasFixedSize(true)
        // When offline, only the popup is shown and no request is made; nothing in this class
        // retries later.
        if (AppUtil.isInternetThere(activity)) {
            getHistory()
        } else {
            DialogUtil.showNoInternetPopUp(activity)
        }

    }

    /**
     * Only calls super, so the list is fetched once, in `onCreate`, and coming back to this screen
     * does not reload it.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Called by the adapter through `AssetItemClickable` with the tapped item's code.
     */
    override fun onAssetClick(code: String) {
        moveToAssetConfirmationScreen(code)
    }

    private fun moveToAssetConfirmationScreen(code: String) {
        val intent = Intent(activity, AssetConfirmDetailsActivity::class.java)
        AssetConfirmDetailsActivity()
        intent.putExtra("REF_NUM", code)
        // Request code 2 is sent, but `onActivityResult` checks only the result code.
        startActivityForResult(intent, 2)
    }

    /**
     * Each load replaces the whole adapter, so the rows always match the latest response.
     */
    private fun setAdapter(list: List<AssetConfirmListItem>) {
        assetHisRV.adapter = AssetConfirmListAdapter(activity, list, "LIST")
    }

    private fun getHistory() {
        onLoad()
        val retrofit = ApiClient.getRetrofit()!!
        val callable = retrofit.create(AssetsApiCallable::class.java)
        // The endpoint name is added to the stored base URL, and Retrofit receives the full URL as
        // a parameter.
        val url = PrefUtil.getBaseUrl() + "assetstransferred"
        val call: Call<AssetConfirmListResponse> =
            callable.assetConfirmPendingListApi(
                url,
                prefUtil.getUserName(),
                prefUtil.getSessionID()
            )
        // The request runs in the background, and Retrofit on Android delivers these callbacks on
        // the main thread, so the views can be changed here directly.
        call.enqueue(object : Callback<AssetConfirmListResponse?> {
            override fun onResponse(
                call: Call<AssetConfirmListResponse?>,
                response: Response<AssetConfirmListResponse?>
            ) {
                // Only HTTP 200 reads the body; any other code just shows the list area again with
                // whatever adapter it had before.
                if (response.code() == 200) {
                    // Both status branches check the session with the returned imei and set the
                    // adapter; true shows a count, for example 3 items gives "Showing 3 records",
                    // while false shows the server's message instead.
                    if (response.body()!!.status == true) {
                        AppUtil.checkSessionActive(
                            response.body()!!.imei!!,
                            activity
                        )
                        afterLoad()
                        setAdapter(response.body()!!.itemList!!)
                        showToast("Showing " + response.body()!!.itemList!!.size + " records")
                    } else {
                        AppUtil.checkSessionActive(
                            response.body()!!.imei!!,
                            activity
                        )
                        afterLoad()
                        showToast(response.body()!!.message!!)
                        setAdapter(response.body()!!.itemList!!)
                    }
                } else {
                    afterLoad()
                }
            }

            // A network or parsing failure is only logged before the list area is shown again.
            override fun onFailure(call: Call<AssetConfirmListResponse?>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }


    private fun showToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Lets another screen close this one through `DoubleActivityFinishable`.
     */
    override fun onFinishActivity() {
        finish()
    }

    /**
     * Result code 2 from the details screen also closes this list; any other result leaves it open
     * without reloading.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 2) {
            try {
                finish()
            } catch (e: Exception) {
                finish()
            }

        }

    }

}
