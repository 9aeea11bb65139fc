/*
 * Builds the app's home screen: a navigation drawer with a profile header, a three-column grid of
 * module tiles, and a toolbar notification badge. onCreate wires the views and calls
 * setUpDashboard, which turns the saved client JSON into PrefUtil access flags, reads those flags
 * back to choose tiles and drawer items, and then starts a remote-config version check. Each
 * onStart refreshes the profile, the permission to see others' work history, and, for approvers,
 * the pending-request counts, which are kept in fields until the approval screen is opened. Tile
 * taps and drawer selections both end in intents, most of them to AttendanceMenuActivity with a
 * numeric TYPE extra.
 */
package com.solbevo.idpaytek.dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.attendance.AttendanceMenuActivity
import com.solbevo.idpaytek.events_not_holiday.EventsNotHolidayMenuActivity
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetsModuleActivity
import com.solbevo.idpaytek.ind_air_con.workhistory.WHActivity
import com.solbevo.idpaytek.login.LoginApiCallable
import com.solbevo.idpaytek.notifications.NotificationActivity
import com.solbevo.idpaytek.profile.ProfileActivity
import com.solbevo.idpaytek.profile.ProfileApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.vms.dashboard.VMSDashboardActivity
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class DashboardActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    DashboardItemClickable, CoroutineScope by MainScope() {

    private var dashboardRV: RecyclerView? = null
    /**
     * Badge count read by setupBadge; zero hides the badge and any other value shows it blinking.
     */
    private var mCartItemCount = 0
    private var mobTV: TextView? = null
    private var nameTV: TextView? = null
    private var navView: NavigationView? = null
    private var profileIV: CircleImageView? = null
    private var textCartItemCount: AppCompatTextView? = null
    /**
     * Parent job for coroutines started through this scope; onDestroy cancels it.
     */
    private val job: Job = Job()
    private lateinit var profileImageBanner: CircleImageView
    private lateinit var profileNameBanner: MaterialTextView
    private lateinit var profileRoleBanner: MaterialTextView
    var disposable: CompositeDisposable? = null
    private var dialogUtil: DialogUtil? = null
    private var prefUtil: PrefUtil? = null
    private var weeklyAttendanceView: View? = null
    /**
     * Pending-approval counts, written by the countApi callback and passed as extras by
     * moveToApproverMenu. They stay 0 until a successful response arrives, so a To Approve tap
     * before then shows the "No requests" toast.
     */
    private var totalCount = 0
    private var srCount = 0
    private var otCount = 0
    private var leaveCount = 0
    private var egCount = 0
    private var odCount = 0
    /**
     * Set to this inside checkIfLatestUpdateAvailable so the remote-config listener can reach the
     * activity through it.
     */
    private var activity: DashboardActivity? = null

    /**
     * Replaces the MainScope-delegated context, so `launch` on this activity runs on the main
     * thread and is cancelled together with job in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * The type argument is ignored; routing uses only the tile label, which must match a label
     * built in setUpDashboard exactly.
     */
    override fun onClickItem(type: Int?, name: String?) {
        moveToScreens(name)
    }

    /**
     * Order matters here: prefUtil and navView must be set before setUpDashboard reads saved flags
     * and the drawer menu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        dialogUtil = DialogUtil(this)
        prefUtil = PrefUtil(this)

        val actionbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(actionbar)
        supportActionBar!!.title = "ID-Paytek"

        dashboardRV = findViewById(R.id.dashboard_grid_rv)
        // Three columns, so for example seven tiles lay out as rows of 3, 3 and 1.
        dashboardRV!!.layoutManager = GridLayoutManager(this, 3)

        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        navView = findViewById(R.id.nav_view)
        val headerView: View = navView!!.getHeaderView(0)

        // Binds the toolbar's hamburger icon to the drawer; syncState makes the icon match whether
        // the drawer is open.
        val toggle = ActionBarDrawerToggle(
            this, drawer, actionbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        navView!!.setNavigationItemSelectedListener(this)

        nameTV = headerView.findViewById(R.id.name_tv_nav)
        mobTV = headerView.findViewById(R.id.mob_tv_nav)
        profileIV = headerView.findViewById(R.id.imageView)

        // Header text stays blank until loadProfile fills it from the server.
        nameTV!!.text = ""
        mobTV!!.text = ""

        headerView.setOnClickListener {
            moveToProfile()

        }

        weeklyAttendanceView = findViewById(R.id.weekly_att_view)
        profileImageBanner = findViewById(R.id.profile_image_in_dashboard)
        profileNameBanner = findViewById(R.id.profile_name_dashboard_tv)
        profileRoleBanner = findViewById(R.id.profile_role_dashboard_tv)

        getCurrentWeekDays()
        setUpDashboard()

    }

    /**
     * Moves the calendar back to the locale's first day of the current week, then logs seven
     * consecutive days. For example, with Monday first it logs Monday through Sunday. Nothing is
     * stored or returned.
     */
    private fun getCurrentWeekDays() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        // Pattern gives a short weekday name followed by day-month-year.
        val SDF = SimpleDateFormat("EEE dd-MM-yyyy")
        for (i in 0..6) {
            Log.i("dateTag",SDF.format(cal.time))
            Log.e("***** CALENDAR WEEK:",SDF.format(cal.time))
            cal.add(Calendar.DAY_OF_WEEK, 1)
        }
    }

    /**
     * Remote config with a minimum fetch interval of 3600 seconds, so fetchAndActivate reuses
     * cached values for up to an hour. Bundled defaults come from R.xml.remote_config.
     */
    private fun checkIfLatestUpdateAvailable() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        firebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
        activity = this
        firebaseRemoteConfig?.setDefaultsAsync(R.xml.remote_config)
        // Read before the fetch completes, so this logs the default or previously activated value,
        // not the fresh one.
        val liveAppVer = firebaseRemoteConfig?.getValue("android_app_version")?.asLong()
        Log.e("FIREBASE", "LIVE VERSION: " + liveAppVer)
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener(
            this
        ) { task ->

            if (task.isSuccessful && task.result != null) {
                // Reads the freshly activated values only after a successful fetch.
                val lVersion = firebaseRemoteConfig.getLong("android_app_version")
                val updateDesc = firebaseRemoteConfig.getString("update_desc")
                try {
                    Log.e("CONFIG", "Config cur Version: " + AppUtil.getVerCode(activity!!))
                    Log.e("CONFIG", "Live Version: " + lVersion)
                    // Exact equality test, so any difference between the installed and live
                    // version codes shows the popup, whether the installed one is older or newer.
                    if (AppUtil.getVerCode(activity!!) == lVersion) {
                    } else {
                        DialogUtil.showUpdatePopUp(activity!!, updateDesc)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("CONFIG", "Exc: " + e)
                    e.printStackTrace()
                }


            }

        }
    }

    /**
     * Both memory and disk caching are off, so each call downloads the URL again and a changed
     * photo shows at once. The account drawable appears while loading and on error.
     */
    private fun setProfileIV(url: String?, profileIV: CircleImageView) {
        Glide.with(applicationContext)
            .load(url) // image url
            .placeholder(R.drawable.account)
            .apply(RequestOptions.skipMemoryCacheOf(true))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .apply(RequestOptions.placeholderOf(R.drawable.account).error(R.drawable.account))
            .into(profileIV) // imageview object
    }

    /**
     * Runs only when AppUtil reports connectivity. The request is asynchronous, and Retrofit
     * delivers its callback on the main thread, which is what allows direct view updates inside
     * it.
     */
    private fun loadProfile() {
        if (AppUtil.isInternetThere(this)) {
            val retrofit = ApiClient.getRetrofit()
            val loginApiCallable = retrofit!!.create(LoginApiCallable::class.java)
            // Builds the endpoint from the instance appBaseUrl, whereas canSeeOthersWhApi and
            // countApi use PrefUtil.baseUrl.
            val url: String = prefUtil!!.appBaseUrl + "userprofile"
            val username = prefUtil!!.userName
            val sessionID = prefUtil!!.sessionID
            loginApiCallable.getProfile(url, username, sessionID)
                .enqueue(object : Callback<ProfileApiResponse?> {
                    override fun onResponse(
                        call: Call<ProfileApiResponse?>,
                        response: Response<ProfileApiResponse?>
                    ) {
                        // Only a 200 body is parsed; 500 and all other codes produce different
                        // toasts.
                        if (response.code() == 200) {

                            val profileApiResponse = response.body()
                            val responseBody1 = response.body()
                            // On status true the response must carry imei, name, empid, department
                            // and designation; the !! operators throw if any is null. It fills
                            // both the drawer header and the banner, then persists the employee
                            // fields.
                            if (responseBody1?.status == true) {
                                AppUtil.checkSessionActive(
                                    profileApiResponse!!.imei!!,
                                    this@DashboardActivity
                                )
                                nameTV!!.text = profileApiResponse.name
                                mobTV!!.text = profileApiResponse.mobilenumber
                                setProfileIV(profileApiResponse.imageurl, profileIV!!)
                                profileNameBanner.text = profileApiResponse.name
                                profileRoleBanner.text = profileApiResponse.designation

                                setProfileIV(profileApiResponse.imageurl, profileImageBanner)
                                prefUtil!!.saveEmpID(profileApiResponse.empid!!)
                                prefUtil!!.saveEmpName(profileApiResponse.name!!)
                                prefUtil!!.saveEmpDept(profileApiResponse.department!!)
                                prefUtil!!.saveEmpRole(profileApiResponse.designation!!)
                            } else {
                                // Even a false status still passes imei to checkSessionActive
                                // before showing the server's message.
                                AppUtil.checkSessionActive(
                                    profileApiResponse!!.imei!!,
                                    this@DashboardActivity
                                )
                                dialogUtil!!.showToast(profileApiResponse.message!!)
                            }
                        } else if (response.code() == 500) {
                            dialogUtil?.showToast("Server Error!")
                        } else {
                            dialogUtil?.showToast("Some Error!")
                        }
                    }

                    override fun onFailure(call: Call<ProfileApiResponse?>, t: Throwable) {
                        dialogUtil?.showToast("Failed to Load")
                    }
                })
        } else {
            dialogUtil?.showToast("No Internet Connection!")
        }
    }

    /**
     * Runs every time the activity becomes visible, so returning from another screen refreshes the
     * profile, the work-history permission and the approval counts.
     */
    override fun onStart() {
        super.onStart()
        loadProfile()
        // Any exception from the suspend call, such as a network failure, is caught here and shown
        // as a toast.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                canSeeOthersWhApi()
            } catch (e: Exception) {
                dialogUtil!!.showToast(e.message ?: "Some Error !")
            }
        }
        // Pending counts are requested only when the saved approver flag is true.
        if (prefUtil!!.approver!!) {
            countApi()
        }
    }


    /**
     * Works in two phases: first parse and persist module flags, then build tiles from the
     * persisted flags. If parsing fails, the tiles fall back to whatever flags were saved earlier.
     */
    private fun setUpDashboard() {

        Log.e("CLIENT", "Handle Saved: " + prefUtil!!.clientHandling)
        // EWF is never persisted. It stays false unless this parse reaches the "ewf" key, so the
        // EWF tile exists only when the current JSON is valid.
        var ewf = false
        try {
            // Saved client config: client code plus per-module on/off flags
            val clientHandling = prefUtil!!.clientHandling
            val gson = Gson()
            val obj = gson.fromJson(clientHandling, JsonObject::class.java)
            Log.e("CLIENT", "Handle: " + gson.toJson(obj))
            // Every key is read before the first save, so one missing or mistyped key throws
            // before any flag is written and leaves all stored flags unchanged.
            val client = obj["client"].asString
            val moduleHandling = obj.getAsJsonObject("module_handling")
            val attendance = moduleHandling["attendance"].asBoolean
            val leave = moduleHandling["leave"].asBoolean
            val payroll = moduleHandling["payroll"].asBoolean
            val assetTracking = moduleHandling["asset_tracking"].asBoolean
            val vms = moduleHandling["vms"].asBoolean
            val workHistory = moduleHandling["work_history"].asBoolean
            val sr = moduleHandling["sr"].asBoolean
            val od = moduleHandling["od"].asBoolean
            val eg = moduleHandling["eg"].asBoolean
            val ot = moduleHandling["ot"].asBoolean
            ewf = moduleHandling["ewf"].asBoolean
            prefUtil!!.saveAssetAccess(assetTracking)
            // For client code IKA, approve access is saved as false; for other clients the stored
            // approve access is left unchanged.
            if(client == "IKA"){
                prefUtil!!.saveApproveAccess(false)
            }

            prefUtil!!.saveWhAccess(workHistory)
            prefUtil!!.savePayRollAccess(payroll)
            prefUtil!!.saveEgAccess(eg)
            prefUtil!!.saveOtAccess(ot)
            prefUtil!!.saveOdAccess(od)
            prefUtil!!.saveSrAccess(sr)
            prefUtil!!.saveVmsAccess(vms)
            prefUtil!!.saveLeaveAccess(leave)
            prefUtil!!.saveAttendanceAccess(attendance)
        } catch (e: Exception) {
            Log.e("CLIENT", "Exc: " + e.message)
        }

        // Tile order is Attendance, Leave, Payroll, Events and Notifications, To Approve, VMS,
        // Work History, Assets Tracker, EWF. For example, a non-approver with only attendance and
        // leave gets three tiles, one of them Events.
        val dashboardItemList = ArrayList<DashboardMenu>()

        val payRollItem = navView!!.menu.findItem(R.id.nav_payroll)
        val toApproveItem = navView!!.menu.findItem(R.id.nav_to_approve)
        val whMenuItem = navView!!.menu.findItem(R.id.nav_wh)

        val attMenu = DashboardMenu("Attendance", R.drawable.attendance_logo, 0)
        if (prefUtil!!.attendanceModule!!) {
            dashboardItemList.add(attMenu)
        }
        val leaveMenu = DashboardMenu("Leave", R.drawable.leave_logo, 0)
        if (prefUtil!!.leaveModule!!) {
            dashboardItemList.add(leaveMenu)
        }
        val payRollMenu = DashboardMenu("Payroll", R.drawable.payroll_logo, 0)
        if (prefUtil!!.payRollModule!!) {
            dashboardItemList.add(payRollMenu)
        }

        // The drawer's payroll, approval and work-history items follow the same flags as the
        // tiles; other drawer items are not toggled here.
        payRollItem.isVisible = (prefUtil!!.payRollModule!!)
        toApproveItem.isVisible = (prefUtil!!.approver!!)
        whMenuItem.isVisible = (prefUtil!!.whModule!!)

        val eventAndNoticeMenu =
            DashboardMenu("Events and Notifications", R.drawable.events_logo, 0)
        // Added unconditionally, so the grid is never empty.
        dashboardItemList.add(eventAndNoticeMenu)

        if (prefUtil!!.approver!!) {
            val menu = DashboardMenu("To Approve", R.drawable.to_approve_logo, 0)
            dashboardItemList.add(menu)
        }
        val visitorLog = DashboardMenu("VMS", R.drawable.ic_visitor_log, 0)
        if (prefUtil!!.vmsModule!!) {
            dashboardItemList.add(visitorLog)
        }

        if (prefUtil!!.whModule!!) {
            val menu = DashboardMenu("Work History", R.drawable.wh_logo, 0)
            dashboardItemList.add(menu)
        }
        if (prefUtil!!.assetModuleThere!!) {
            val menu = DashboardMenu("Assets Tracker", R.drawable.asset_logo, 0)
            dashboardItemList.add(menu)
        }
        if (ewf) {
            val menu = DashboardMenu("EWF", R.drawable.ewf_logo, 0)
            dashboardItemList.add(menu)
        }

        // Passing this makes the adapter's clicks arrive at onClickItem.
        val adapter = DashboardGridAdapter(dashboardItemList, this)
        dashboardRV!!.adapter = adapter
        dashboardRV!!.setHasFixedSize(true)

        // The version check runs once per onCreate, after the grid is built.
        checkIfLatestUpdateAvailable()

    }


    /**
     * Back first closes an open drawer and leaves the activity only when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        val drawer: DrawerLayout? = findViewById(R.id.drawer_layout)
        if (drawer!!.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.dashboard, menu)

        // The notification item uses a custom action view, whose clicks do not reach
        // onOptionsItemSelected on their own. The listener below forwards them.
        val menuItem = menu.findItem(R.id.action_notification)
        val actionView = MenuItemCompat.getActionView(menuItem)
        textCartItemCount = actionView.findViewById<View>(R.id.notification_badge) as AppCompatTextView
        setupBadge()
        actionView.setOnClickListener {
            onOptionsItemSelected(menuItem)
        }
        return true
    }

    /**
     * Each visibility check guards its change, so the blink animation starts only on the switch to
     * visible and is not restarted on repeated calls.
     */
    private fun setupBadge() {
        if (textCartItemCount != null) {
            if (mCartItemCount == 0) {
                if (textCartItemCount!!.visibility != View.GONE) {
                    textCartItemCount!!.visibility = View.GONE
                }
            } else {
                if (textCartItemCount!!.visibility != View.VISIBLE) {
                    textCartItemCount!!.visibility = View.VISIBLE
                    animateView()
                }
            }
        }
    }

    /**
     * Fades from opaque to transparent over 1000 ms and back, repeating forever, so one full blink
     * takes 2 seconds.
     */
    private fun animateView() {
        Log.e("ANIMATE", "YES")
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        textCartItemCount!!.startAnimation(anim)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_notification -> {
                moveToNotifications()
                true
            }
            R.id.action_profile ->{
                moveToProfile()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Drawer routing applies the same approval and work-history rules as moveToScreens. The drawer
     * closes after every selection, and returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_attendance -> {
                moveToAttendanceMenu(0)
            }
            R.id.nav_leave -> {
                moveToAttendanceMenu(1)
            }
            R.id.nav_ev_not -> {
                startActivity(Intent(this, EventsNotHolidayMenuActivity::class.java))
            }
            R.id.nav_logout -> {
                DialogUtil.showLogoutPopUp(this)
            }
            R.id.nav_payroll -> {
                moveToAttendanceMenu(2)
            }
            R.id.nav_to_approve -> {
                if (totalCount > 0) {
                    moveToApproverMenu()
                } else {
                    dialogUtil!!.showToast("No requests to approve")
                }
            }
            R.id.nav_wh -> {
                // Uses the flag last saved by canSeeOthersWhApi; before the current onStart call
                // returns, the value from an earlier run applies.
                if (prefUtil!!.canSeeOthersWh!!) {
                    moveToAttendanceMenu(6)
                } else {
                    moveToWorkHistory()
                }
            }
        }
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }


    /**
     * Replaces the dashboard_view container with the fragment, which gets an empty argument
     * bundle, and adds the change to the back stack so Back restores the previous content.
     */
    private fun moveToFragment(tarFragment: Fragment) {
        tarFragment.arguments = Bundle()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.dashboard_view, tarFragment)
        transaction.addToBackStack(null).commit()
    }

    private fun moveToNotifications() {
        startActivity(Intent(this, NotificationActivity::class.java))
    }

    /**
     * TYPE codes sent to AttendanceMenuActivity: 0 attendance, 1 leave, 2 payroll, 6 others' work
     * history, 55 EWF. A label not listed here does nothing.
     */
    private fun moveToScreens(str: String?) {
        when (str) {
            "Work History" -> {
                // Users allowed to see others' work history go to the attendance menu with type 6;
                // everyone else goes straight to their own history.
                if (prefUtil!!.canSeeOthersWh!!) {
                    moveToAttendanceMenu(6)
                } else {
                    moveToWorkHistory()
                }
            }
            "To Approve" -> {
                if (totalCount > 0) {
                    moveToApproverMenu()
                } else {
                    dialogUtil!!.showToast("No requests to approve")
                }
            }
            "Events and Notifications" -> {
                moveToEventAndNotificationsScreen()
            }
            "Attendance" -> {
                moveToAttendanceMenu(0)
            }
            "EWF" -> {
                moveToAttendanceMenu(55)
            }
            "VMS" -> {
                moveToVMS()
            }
            "Leave" -> {
                moveToAttendanceMenu(1)
            }
            "Assets Tracker" -> {
                moveToAssetsTrackModule()
            }
            "Payroll" -> {
                moveToAttendanceMenu(2)
            }

        }
    }

    private fun moveToWorkHistory() {
        val intent = Intent(this, WHActivity::class.java)
        // false requests the user's own history, not other people's.
        intent.putExtra("IS_FOR_OTHERS", false)
        startActivity(intent)
    }

    /**
     * The no-argument overload always sends TYPE 6 with TO_APPROVE false, the same as the Work
     * History branch for users who may see others.
     */
    private fun moveToAttendanceMenu() {
        val intent = Intent(this, AttendanceMenuActivity::class.java)
        intent.putExtra("TYPE", 6)
        intent.putExtra("TO_APPROVE", false)
        startActivity(intent)

    }

    private fun moveToAssetsTrackModule() {
        startActivity(Intent(this, AssetsModuleActivity::class.java))
    }

    private fun moveToEventAndNotificationsScreen() {
        startActivity(Intent(this, EventsNotHolidayMenuActivity::class.java))
    }

    private fun moveToProfile() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    private fun moveToVMS() {
        startActivity(Intent(this, VMSDashboardActivity::class.java))
    }

    private fun moveToAttendanceMenu(id: Int?) {
        val intent = Intent(this, AttendanceMenuActivity::class.java)
        intent.putExtra("TYPE", id)
        intent.putExtra("TO_APPROVE", false)
        startActivity(intent)

    }

    /**
     * Opens the approval menu as type 4 and hands over the counts from the last countApi response.
     */
    private fun moveToApproverMenu() {

        val intent = Intent(this, AttendanceMenuActivity::class.java)
        intent.putExtra("TO_APPROVE", true)
        intent.putExtra("TYPE", 4)
        intent.putExtra("TOTAL", totalCount)
        intent.putExtra("OT", otCount)
        intent.putExtra("SR", srCount)
        intent.putExtra("EG", egCount)
        intent.putExtra("LEAVE", leaveCount)
        intent.putExtra("OD", odCount)
        startActivity(intent)

    }

    /**
     * Suspending Retrofit call made from onStart's main-thread coroutine. isSuccessful covers
     * codes 200 to 299. A true status persists the permission, a false status toasts the server's
     * message, and any other code toasts a generic error.
     */
    suspend fun canSeeOthersWhApi() {
        val retrofit: Retrofit? = ApiClient.getRetrofit()
        val loginApiCallable = retrofit!!.create(LoginApiCallable::class.java)
        val url = PrefUtil.baseUrl + "canaccessworkhistory"
        val user = prefUtil!!.userName
        val session = prefUtil!!.sessionID
        val response = loginApiCallable.canSeeOthersWHApi(url, user, session)
        if (response.isSuccessful) {
            if (response.body()!!.status == true) {
                val savedValue = response.body()!!.canSeeOthersWorkHistory
                prefUtil!!.saveWhAccessOfOthers(savedValue!!)
            } else {
                dialogUtil!!.showToast(response.body()!!.message!!)
            }
        } else {
            dialogUtil!!.showToast("Some Error !")
        }

    }

    /**
     * Asynchronous request for pending-approval counts; each call overwrites all six count fields
     * on success.
     */
    private fun countApi() {
        val retrofit: Retrofit? = ApiClient.getRetrofit()
        val loginApiCallable = retrofit!!.create(LoginApiCallable::class.java)
        val url = PrefUtil.baseUrl + "pendinglistcount"
        val user = prefUtil!!.userName
        val session = prefUtil!!.sessionID
        loginApiCallable.getToApproveCountApi(url, user, session)
            .enqueue(object : Callback<ApproverMenuApiResponse?> {
                override fun onResponse(
                    call: Call<ApproverMenuApiResponse?>,
                    response: Response<ApproverMenuApiResponse?>
                ) {
                    // Only 200 updates the counts, and a 500 shows a toast. Other codes and
                    // transport failures leave the previous counts in place without notifying the
                    // user.
                    if (response.code() == 200) {
                        var body = response.body()!!
                        if (body.status == true) {
                            leaveCount = body.leaveCount!!
                            srCount = body.srCount!!
                            otCount = body.otCount!!
                            egCount = body.egCount!!
                            odCount = body.odCount!!
                            totalCount = body.totalCount!!

                        } else {
                            dialogUtil!!.showToast(body.message!!)
                        }
                    } else if (response.code() == 500) {
                        dialogUtil!!.showToast("Server Error!")
                    }
                }

                override fun onFailure(call: Call<ApproverMenuApiResponse?>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

}
