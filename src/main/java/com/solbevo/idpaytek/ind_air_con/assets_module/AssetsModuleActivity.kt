/*
 * Shows the asset tracker menu and opens the matching asset screen when an entry is tapped. On
 * each start, if a connection is present, it sends two separate requests. One stores a days value
 * in PrefUtil. The other is a chain: the eligibility check stores one flag and then runs the
 * controller access check, which stores a second flag and only then builds the menu from both
 * flags. The progress bar shown when the chain starts is hidden again when it ends with a response
 * or a network failure.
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
import com.solbevo.idpaytek.api_retrofit.CommonApiResponse
import com.solbevo.idpaytek.attendance.AttendanceMenuGridAdapter
import com.solbevo.idpaytek.dashboard.DashboardItemClickable
import com.solbevo.idpaytek.dashboard.DashboardMenu
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsApiCallable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements DashboardItemClickable so the menu adapter can send taps back to onClickItem.
 */
class AssetsModuleActivity : PaytekMainActivity(), DashboardItemClickable {
    private lateinit var menuRV: RecyclerView
    private lateinit var loader: ProgressBar
    private lateinit var activity: AssetsModuleActivity
    private lateinit var prefUtil: PrefUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assets_module)
        // Keeps a reference to this screen, used as the context for the connection check in
        // onStart.
        activity = this
        prefUtil = PrefUtil(this)
        setActionBarTitle("Assets Tracker")
        loader = findViewById(R.id.assets_menu_progress)
        menuRV = findViewById(R.id.assets_menu_rv)
        menuRV.layoutManager =
            LinearLayoutManager(this)
        menuRV.setHasFixedSize(true)
    }

    private fun expiryCheck() {

        val myCalendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        try {
            val d = sdf.parse("04-11-2020")!!
            myCalendar.time = d
            myCalendar.add(
                Calendar.DATE,
                prefUtil.assetsDaysExpiry!!
            )
            val result = myCalendar.time.compareTo(d)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }


    /**
     * Runs on every start, so coming back from a sub-screen fetches the access flags again and
     * rebuilds the menu. The days request and the access chain are not ordered against each other.
     */
    override fun onStart() {
        super.onStart()
        if (AppUtil.isInternetThere(activity)) {
            getAssetExpiryApi()
            canSeeOthersAssetsApi()
        } else {
            // With no connection nothing is requested, and the list keeps any adapter it already
            // had, or stays empty on first start.
            showToast("No Internet!")
        }
    }

    /**
     * Hides the list behind the spinner while the access chain is running.
     */
    private fun onLoad() {
        loader.visibility = View.VISIBLE
        menuRV.visibility = View.GONE
    }

    /**
     * Reveals the list again whether or not a new menu was built.
     */
    private fun afterLoad() {
        loader.visibility = View.GONE
        menuRV.visibility = View.VISIBLE
    }

    /**
     * The first two entries are always added, and the other two depend on the flags saved by the
     * access chain. For example, with others access false and controller access true, the list is
     * Confirmation Pending, Assets With Me, Assets With Controller. Both flags are read with !!,
     * so this is only called after both have been saved.
     */
    private fun setAssetsMenu(
       ) {
        val menuList = ArrayList<DashboardMenu>()

        val m1 = DashboardMenu("Confirmation Pending", 0, 0)
        val m2 = DashboardMenu("Assets With Me", 0, 0)
        val m3 = DashboardMenu("Assets With Others", 0, 0)
        val m4 = DashboardMenu("Assets With Controller", 0, 0)
        menuList.add(m1)
        menuList.add(m2)
        if (prefUtil.canSeeOthersAssets!!) {
            menuList.add(m3)
        }
        if (prefUtil.canSeeControlAssets!!) {
            menuList.add(m4)
        }

        // The adapter gets this screen as its click handler, so taps arrive in onClickItem.
        val adapter =
            AttendanceMenuGridAdapter(
                menuList,
                this
            )
        menuRV.adapter = adapter
    }

    /**
     * Routes by the entry's title, so these strings must match the labels built in setAssetsMenu.
     * A null name or an unknown title does nothing.
     */
    override fun onClickItem(type: Int?, name: String?) {
        name?.let {
            when (it) {
                "Confirmation Pending" -> moveToAssetConfirmationScreen()
                "Assets With Me" -> moveToAssetHistoryScreen()
                "Assets With Others" -> moveToAssetTrackScreen()
                "Assets With Controller" -> moveToAssetControllerScreen()
                else -> {
                }
            }
        }
    }

    private fun moveToAssetConfirmationScreen() {
        startActivity(
            Intent(
                this,
                AssetConfirmationPendingActivity::class.java
            )
        )
    }

    private fun moveToAssetControllerScreen() {
        startActivity(
            Intent(
                this,
                AssetsControllerActivity::class.java
            )
        )
    }

    private fun moveToAssetHistoryScreen() {
        startActivity(
            Intent(
                this,
                AssetsHistoryActivity::class.java
            )
        )
    }

    private fun moveToAssetTrackScreen() {
        startActivity(
            Intent(
                this,
                AssetsTrackActivity::class.java
            )
        )
    }

    private fun showToast(msg: String) {
        Toast.makeText(
            this,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }


    /**
     * Sends the user name and session id to the days endpoint. This request is not tied to the
     * spinner, and codes other than 200 or 500 are ignored.
     */
    private fun getAssetExpiryApi() {

        val apiMethod = ApiClient.retrofit!!.create(
            AssetsApiCallable::class.java
        )
        val url = PrefUtil.baseUrl + "assetdaysbefore"
        val call = apiMethod.assetExpirySeeApi(
            url,
            prefUtil.userName,
            prefUtil.sessionID
        )
        call.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    val resp = response.body()!!
                    // When status is true the days value is stored. Otherwise the server's message
                    // is shown as a toast.
                    if (resp.status == true) {
                        val days = resp.daysExpiry!!
                        prefUtil.saveAssetsAssetDaysExpiry(days)
                    } else {
                        showToast(resp.message!!)
                    }
                } else if (response.code() == 500) {
                    showToast("Server Error!")
                }
            }

            override fun onFailure(
                call: Call<CommonApiResponse>,
                t: Throwable
            ) {
                // A network failure is only logged, so any days value already stored stays as it
                // was.
                t.printStackTrace()
            }
        })
    }

    /**
     * First step of the access chain; the spinner stays visible until the chain reaches afterLoad.
     */
    private fun canSeeOthersAssetsApi() {
        onLoad()
        val apiMethod = ApiClient.retrofit!!.create(
            AssetsApiCallable::class.java
        )
        val url = PrefUtil.baseUrl + "asseteligibility"
        val call = apiMethod.assetWithOthersCanSeeApi(
            url,
            prefUtil.userName,
            prefUtil.sessionID
        )
        call.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    val resp = response.body()!!
                    // The flag is stored whichever way status comes back, and the controller check
                    // follows in both cases.
                    if (resp.status == true) {
                        prefUtil.saveAssetsAccessOfOthers(resp.status!!)
                        canSeeControllerAssetsApi()

                    } else {
                        prefUtil.saveAssetsAccessOfOthers(resp.status!!)
                        canSeeControllerAssetsApi()
                    }
                } else {
                    // Any code other than 200 ends the chain here without rebuilding the menu.
                    // Only a 500 is reported to the user.
                    if (response.code() == 500) {
                        showToast("Server Error!")
                    }
                    afterLoad()
                }
            }

            override fun onFailure(
                call: Call<CommonApiResponse>,
                t: Throwable
            ) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    /**
     * Second step of the chain. It reuses the same API method as the eligibility check, pointed at
     * the controller access URL.
     */
    private fun canSeeControllerAssetsApi() {
        val apiMethod = ApiClient.retrofit!!.create(
            AssetsApiCallable::class.java
        )
        val url = PrefUtil.baseUrl + "assetscontrolleraccess"
        val call = apiMethod.assetWithOthersCanSeeApi(
            url,
            prefUtil.userName,
            prefUtil.sessionID
        )
        call.enqueue(object : Callback<CommonApiResponse> {
            override fun onResponse(
                call: Call<CommonApiResponse>,
                response: Response<CommonApiResponse>
            ) {
                if (response.code() == 200) {
                    val resp = response.body()!!
                    // The control flag is stored either way, and the menu is only rebuilt on this
                    // 200 path, once both flags exist.
                    if (resp.status == true) {
                        prefUtil.saveAssetsAccessOfControl(resp.status!!)
                        setAssetsMenu()
                        afterLoad()

                    } else {
                        prefUtil.saveAssetsAccessOfControl(resp.status!!)
                        setAssetsMenu()
                        afterLoad()
                    }
                } else {
                    // A code other than 200 shows the existing list without rebuilding it. Only a
                    // 500 gets a toast.
                    if (response.code() == 500) {
                        showToast("Server Error!")
                    }
                    afterLoad()
                }
            }

            override fun onFailure(
                call: Call<CommonApiResponse>,
                t: Throwable
            ) {
                // A network failure is logged and the list is shown unchanged.
                t.printStackTrace()
                afterLoad()
            }
        })
    }
}
