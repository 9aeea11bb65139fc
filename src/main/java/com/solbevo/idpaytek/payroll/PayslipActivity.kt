/*
 * Shows one month's payslip and lets the user download or email it. The month arrives as the MONTH
 * extra, and each onStart posts a payslip request and fills the text views from the first earnings
 * and deductions entries plus stored employee details. Both menu actions call the download
 * endpoint. Email only shows the server's message, while Download stores the returned file URL,
 * makes sure the write storage permission is granted and hands the URL to the system
 * DownloadManager. A background thread then polls that download and posts each new status message
 * as a snackbar on the UI thread.
 */
package com.solbevo.idpaytek.payroll

import android.Manifest
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.payroll.api_response.PayslipApiResponse
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has the same value as the permRequestCode locals used when asking for and receiving the storage
 * permission.
 */
private const val WRITE_STORAGE_PERM_CODE = 2021

/**
 * ACTION_EMAIL and ACTION_DOWNLOAD hold the same text as the action literals that
 * onOptionsItemSelected passes and downloadPaySlipApi compares.
 */
private const val ACTION_EMAIL = "Email"

private const val ACTION_DOWNLOAD = "Download"

class PayslipActivity : PaytekMainActivity() {
    /**
     * Month label from the previous screen; it is sent with both payslip requests and shown in the
     * title.
     */
    private var monthSel = ""
    private var paySlipTitle = ""
    private lateinit var prefUtil: PrefUtil
    /**
     * Set only by a successful Download reply, just before askPermissions runs. Both downloadImage
     * paths read it, so it must be set before any grant result arrives.
     */
    private lateinit var paySlipUrl: String
    /**
     * Fetched once in onCreate and used both to enqueue the download and to query its progress.
     */
    var downloadManager: DownloadManager? = null

    private lateinit var paySlipTitleTV: AppCompatTextView
    private lateinit var netSalTV: AppCompatTextView
    private lateinit var totalDedTV: AppCompatTextView
    private lateinit var totalEarningsTV: AppCompatTextView
    private lateinit var otherDedTV: AppCompatTextView
    private lateinit var loansTV: AppCompatTextView
    private lateinit var accidentTV: AppCompatTextView
    private lateinit var insuranceTV: AppCompatTextView
    private lateinit var tdsTV: AppCompatTextView
    private lateinit var esiTV: AppCompatTextView
    private lateinit var pfTV: AppCompatTextView
    private lateinit var ptTV: AppCompatTextView
    private lateinit var annualBonusTV: AppCompatTextView
    private lateinit var bonusTV: AppCompatTextView
    private lateinit var arrearsTV: AppCompatTextView
    private lateinit var incentiveTV: AppCompatTextView
    private lateinit var otherAllowanceTV: AppCompatTextView
    private lateinit var petrolTV: AppCompatTextView
    private lateinit var specialAllowancesTV: AppCompatTextView
    private lateinit var hraTV: AppCompatTextView
    private lateinit var basicTV: AppCompatTextView
    private lateinit var lopDaysTV: AppCompatTextView
    private lateinit var presentDaysTV: AppCompatTextView
    private lateinit var monthDaysTV: AppCompatTextView
    private lateinit var roleTV: AppCompatTextView
    private lateinit var deptTV: AppCompatTextView
    private lateinit var empNameTV: AppCompatTextView
    private lateinit var empCodeTV: AppCompatTextView
    private lateinit var loader: ProgressBar
    /**
     * The root view and the activity reference are what the polling thread's snackbars are shown
     * with.
     */
    internal lateinit var view: View
    private lateinit var dialogUtil: DialogUtil
    internal lateinit var activity: PayslipActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payslip)

        activity = this
        dialogUtil = DialogUtil(this)
        prefUtil = PrefUtil(this)
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // Throws if the extra is missing, so this screen must be opened with MONTH set, as
        // PayrollMonthSelectActivity does.
        monthSel = intent.getStringExtra("MONTH")!!
        // With MONTH set to March, the title reads Pay Slip for the Month of March.
        paySlipTitle = "Pay Slip for the Month of $monthSel"

        setActionBarTitle("Payslip")

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        initView()
    }

    /**
     * Reloads the payslip on every start, including a return from another screen.
     */
    override fun onStart() {
        super.onStart()
        loadPaySlipApi()
    }

    /**
     * onLoad and afterLoad toggle the progress bar; every request path calls afterLoad once the
     * reply or failure arrives.
     */
    private fun onLoad() {
        loader.visibility = View.VISIBLE
    }

    private fun afterLoad() {
        loader.visibility = View.GONE
    }

    private fun initView() {
        view = findViewById(R.id.payslip_view_id)

        loader = findViewById(R.id.progress_payslip)
        paySlipTitleTV = findViewById(R.id.payslip_title_tv)
        netSalTV = findViewById(R.id.net_salary_payslip_tv)
        totalDedTV = findViewById(R.id.total_deduction_payslip_tv)
        totalEarningsTV = findViewById(R.id.total_earnings_payslip_tv)
        otherDedTV = findViewById(R.id.other_ded_payslip_tv)
        loansTV = findViewById(R.id.loans_payslip_tv)
        accidentTV = findViewById(R.id.accident_payslip_tv)
        insuranceTV = findViewById(R.id.insurance_payslip_tv)
        tdsTV = findViewById(R.id.tds_payslip_tv)
        esiTV = findViewById(R.id.esi_payslip_tv)
        pfTV = findViewById(R.id.pf_payslip_tv)
        ptTV = findViewById(R.id.pt_payslip_tv)
        annualBonusTV = findViewById(R.id.annual_bonus_payslip_tv)
        bonusTV = findViewById(R.id.bonus_payslip_tv)
        arrearsTV = findViewById(R.id.arrears_payslip_tv)
        incentiveTV = findViewById(R.id.incentive_payslip_tv)
        otherAllowanceTV = findViewById(R.id.other_all_payslip_tv)
        petrolTV = findViewById(R.id.petrol_payslip_tv)
        specialAllowancesTV = findViewById(R.id.special_all_payslip_tv)
        hraTV = findViewById(R.id.hra_payslip_tv)
        basicTV = findViewById(R.id.basic_payslip_tv)
        lopDaysTV = findViewById(R.id.lop_payslip_tv)
        presentDaysTV = findViewById(R.id.present_days_payslip_tv)
        monthDaysTV = findViewById(R.id.month_days_payslip_tv)
        roleTV = findViewById(R.id.role_payslip_tv)
        deptTV = findViewById(R.id.dept_payslip_tv)
        empNameTV = findViewById(R.id.emp_name_payslip_tv)
        empCodeTV = findViewById(R.id.emp_code_payslip_tv)
    }

    /**
     * Each string resource template takes one argument. Day counts and totals come from the reply,
     * while employee code, name, designation and department come from stored preferences.
     */
    private fun setDetails(paySlipApiResponse: PayslipApiResponse) {
        paySlipTitleTV.text = paySlipTitle
        monthDaysTV.text =
            String.format(resources.getString(R.string.month_days), paySlipApiResponse.monthDays)
        presentDaysTV.text =
            String.format(resources.getString(R.string.present_days), paySlipApiResponse.presentDays)
        lopDaysTV.text =
            String.format(resources.getString(R.string.lop_days), paySlipApiResponse.lopDays)
        empCodeTV.text =
            String.format(resources.getString(R.string.emp_code), prefUtil.empID)
        empNameTV.text =
            String.format(resources.getString(R.string.name), prefUtil.empName)
        roleTV.text =
            String.format(resources.getString(R.string.designation), prefUtil.empRole)
        deptTV.text =
            String.format(resources.getString(R.string.dept), prefUtil.empDept)

        // Needs a non-null, non-empty earnings list, of which only the first entry is shown.
        val earnings = paySlipApiResponse.earnings!![0]

        basicTV.text = earnings.bASIC.toString()
        hraTV.text = earnings.hRA.toString()
        specialAllowancesTV.text = earnings.specialAllowances!!.toString()
        petrolTV.text = earnings.petrolAllowances.toString()
        otherAllowanceTV.text = earnings.otherAllowances.toString()
        incentiveTV.text = earnings.incentive!!.toString()
        arrearsTV.text = earnings.arrears.toString()
        bonusTV.text = earnings.bonus.toString()
        annualBonusTV.text = earnings.annualBonus.toString()

        totalEarningsTV.text =
            String.format(
                resources.getString(R.string.total_earnings),
                paySlipApiResponse.totalEarnings
            )

        // The deductions list has the same need: non-null and non-empty, first entry only.
        val deductions = paySlipApiResponse.deductions!![0]

        ptTV.text = deductions.pT.toString()
        pfTV.text = deductions.pF.toString()
        esiTV.text = deductions.eSI!!.toString()
        tdsTV.text = deductions.tDS.toString()
        insuranceTV.text = deductions.insurance.toString()
        accidentTV.text = deductions.accidentReliefCare!!.toString()
        loansTV.text = deductions.loans.toString()
        otherDedTV.text = deductions.otherDeduction.toString()

        totalDedTV.text =
            String.format(
                resources.getString(R.string.total_deductions),
                paySlipApiResponse.totalDeductions
            )

        netSalTV.text =
            String.format(resources.getString(R.string.net_salary), paySlipApiResponse.netPay)
    }

    /**
     * There are four outcomes. A 200 with status true fills the screen, and a 200 with status
     * false shows the server message and closes the screen. A 500 or any other code, and a network
     * failure, hide the loader and show a toast but keep the screen open.
     */
    private fun loadPaySlipApi() {
        onLoad()
        val retrofit = ApiClient.getRetrofit()!!
        val endpoints = retrofit.create(PayrollApiCallable::class.java)

        val url = prefUtil.appBaseUrl + "paySlip"
        val username = prefUtil.userName
        val sessionId = prefUtil.sessionID

        val call = endpoints.getPayslipApi(url, username, sessionId, monthSel)
        call.enqueue(object : Callback<PayslipApiResponse> {
            override fun onResponse(
                call: Call<PayslipApiResponse>,
                response: Response<PayslipApiResponse>
            ) {
                if (response.code() == 200) {
                    val paySlipApiResponse = response.body()
                    afterLoad()

                    if (paySlipApiResponse!!.status == true) {
                        setDetails(paySlipApiResponse)
                    } else {
                        dialogUtil.showToast(paySlipApiResponse.message!!)
                        finish()
                    }
                } else if (response.code() == 500) {
                    afterLoad()
                    dialogUtil.showToast("Server Error!")
                } else {
                    afterLoad()
                    dialogUtil.showToast("Unable to load payslip, please try again")
                }
            }

            override fun onFailure(call: Call<PayslipApiResponse>, t: Throwable) {
                afterLoad()
                dialogUtil.showToast("Network error, please try again")
                t.printStackTrace()
            }
        })
    }

    /**
     * Posts the chosen action for the selected month. A true status with Download keeps the
     * returned URL and moves on to the permission check, while any other action only shows the
     * message. A false status shows the message and closes the screen, and any code other than 200
     * shows Server Error.
     */
    private fun downloadPaySlipApi(action: String) {
        onLoad()
        val retrofit = ApiClient.getRetrofit()!!
        val endpoints = retrofit.create(PayrollApiCallable::class.java)

        val url = prefUtil.appBaseUrl + "payslipdownload"
        val username = prefUtil.userName
        val sessionId = prefUtil.sessionID

        val call = endpoints.downloadPayslipApi(url, username, sessionId, monthSel, action)
        call.enqueue(object : Callback<PayslipApiResponse> {
            override fun onResponse(
                call: Call<PayslipApiResponse>,
                response: Response<PayslipApiResponse>
            ) {
                if (response.code() == 200) {
                    val paySlipApiResponse = response.body()!!

                    if (paySlipApiResponse.status == true) {
                        // Compared with the literal passed by onOptionsItemSelected, so the two
                        // texts must match.
                        if (action == "Download") {
                            afterLoad()
                            paySlipUrl = paySlipApiResponse.paySlipUrl!!
                            askPermissions()
                        } else {
                            afterLoad()
                            dialogUtil.showToast(paySlipApiResponse.message!!)
                        }
                    } else {
                        afterLoad()
                        dialogUtil.showToast(paySlipApiResponse.message!!)
                        finish()
                    }
                } else {
                    afterLoad()
                    dialogUtil.showToast("Server Error!")
                }
            }

            override fun onFailure(call: Call<PayslipApiResponse>, t: Throwable) {
                afterLoad()
                dialogUtil.showToast("Network error, please try again")
                t.printStackTrace()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu supplies the download and mail items handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.download_menu, menu)
        return true
    }

    /**
     * Both items use one endpoint and differ only in the action field sent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_download -> {
                downloadPaySlipApi("Download")
                true
            }
            R.id.action_mail -> {
                downloadPaySlipApi("Email")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Acts only on the request code used by askPermissions, and only when the first result, the
     * single storage permission asked for, was granted. A denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Must equal the code passed to requestPermissions in askPermissions.
        val permRequestCode = 2021
        when (requestCode) {
            permRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadImage(paySlipUrl)
                }
            }
        }
    }

    /**
     * There are three paths. If the permission is already granted, the download starts at once. If
     * the system says a rationale should be shown, a dialog explains the need and Accept asks for
     * the permission; otherwise it is asked for directly. Requests end in
     * onRequestPermissionsResult, and Deny only closes the dialog without downloading.
     */
    fun askPermissions() {
        val permRequestCode = 2021
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                AlertDialog.Builder(this)
                    .setTitle("Permission required")
                    .setMessage("Permission required to save payslip from the Web.")
                    .setPositiveButton("Accept",
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                            ActivityCompat.requestPermissions(
                                this, arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), permRequestCode
                            )
                        })
                    .setNegativeButton("Deny",
                        DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                            dialog.cancel()
                        }).show()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), permRequestCode
                )
            }
        } else {
            downloadImage(paySlipUrl)
        }
    }

    /**
     * Builds a DownloadManager request for the payslip URL, enqueues it and starts a thread that
     * watches that one download by its id.
     */
    private fun downloadImage(url: String) {
        var msg = ""
        var lastMsg = ""
        // A File built from the DIRECTORY_DOWNLOADS name; its string is what
        // setDestinationInExternalPublicDir receives as the public directory type.
        val directory = File(Environment.DIRECTORY_DOWNLOADS)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        var downloadId: Long = 0
        val downloadManager = downloadManager
        val uri = Uri.parse(url)
        // The title and file name are the text after the last slash, so a URL ending in
        // /slips/may.pdf gives may.pdf. With no slash, lastIndexOf gives -1, the substring starts
        // at 0, and the whole URL is used.
        val request = DownloadManager.Request(uri)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setAllowedOverRoaming(false)
            .setTitle(url.substring(url.lastIndexOf("/") + 1))
            .setDescription("")
            .setDestinationInExternalPublicDir(
                directory.toString(),
                url.substring(url.lastIndexOf("/") + 1)
            )
        // The returned id is the only link between this request and the polling query.
        downloadId = downloadManager!!.enqueue(request)
        val query = DownloadManager.Query().setFilterById(downloadId)
        // Poll the download status until it succeeds or fails, posting each new status message to the UI
        Thread(Runnable {
            var downloading = true
            // The loop ends after a query reads STATUS_SUCCESSFUL or STATUS_FAILED, or finds the
            // download gone. Every other status leads to another query.
            while (downloading) {
                val cursor = downloadManager.query(query)
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    break
                }
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    downloading = false
                }
                val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                // A failure caused by lack of space passes the reason code instead of the status,
                // so statusMessage picks Insufficient space. over the generic failure text; every
                // other case passes the status.
                msg = statusMessage(url, directory, if (status == DownloadManager.STATUS_FAILED && reason == DownloadManager.ERROR_INSUFFICIENT_SPACE) reason else status)
                // Polling reads the same status many times, so comparing with the last message
                // posts each distinct message once, for example Downloading... once and then the
                // success text.
                if (msg != lastMsg) {
                    // A val copy fixes the text for the posted runnable, because msg keeps
                    // changing on this thread.
                    val shownMsg = msg
                    runOnUiThread {
                        // An empty message, which statusMessage returns for codes it does not list
                        // such as pending, shows nothing.
                        if (shownMsg != "") {
                            // Recognised by the prefix statusMessage builds for STATUS_SUCCESSFUL;
                            // the success snackbar gets false and every other message gets true.
                            if (shownMsg.contains("Payslip downloaded successfully")) {
                                DialogUtil.showSnackMsg(activity, view, shownMsg, false)
                            } else {
                                DialogUtil.showSnackMsg(activity, view, shownMsg, true)
                            }
                        }
                    }
                    lastMsg = msg
                }
                // Closed on every pass before the next query opens a new cursor.
                cursor.close()
            }
        }).start()
    }

    /**
     * Maps a status or reason code to text. For example, STATUS_SUCCESSFUL with a URL ending in
     * /may.pdf gives Payslip downloaded successfully in the directory, then the platform file
     * separator, then may.pdf. Codes not listed give an empty string.
     */
    fun statusMessage(url: String, directory: File?, status: Int): String {
        var msg = ""
        msg = when (status) {
            DownloadManager.STATUS_FAILED -> "Download has been failed, please try again"
            DownloadManager.STATUS_PAUSED -> "Paused"
            DownloadManager.STATUS_RUNNING -> "Downloading..."
            DownloadManager.STATUS_SUCCESSFUL -> "Payslip downloaded successfully in $directory" + File.separator + url.substring(
                url.lastIndexOf("/") + 1
            )
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> "Insufficient space."
            else -> ""
        }
        return msg
    }
}
