/*
 * Shows SR or OD history for a date range, picked by the "TYPE" extra (0 or 1), through
 * SrOdHistoryVM. setUpViewModel builds a view model whose endpoint depends on the type, loads the
 * range from the first of the current month to today, and observes its toast and list LiveData. A
 * bottom-sheet filter collects from and to dates through AugDatePicker callbacks and reloads the
 * same view model. Tapping an item reorders its ID and opens a details screen chosen by the type.
 */
package com.solbevo.idpaytek.attendance.sr

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.attendance.TransactionItemClickable
import com.solbevo.idpaytek.databinding.ActivityTransactionListBinding
import com.solbevo.idpaytek.leave.LeaveDetailsActivity
import com.solbevo.idpaytek.util.AugDatePicker
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.PrefUtil
import java.util.Calendar

/**
 * Item taps arrive through TransactionItemClickable; picker results arrive through
 * DateTimeSelectable, where only the from and to date callbacks act.
 */
class TransactionListActivity : PaytekMainActivity(), TransactionItemClickable, DateTimeSelectable {

    // gloabal variable declaration area started
    private lateinit var activityTransactionListBinding: ActivityTransactionListBinding
    var prefUtil : PrefUtil? = null
    // 0 => SR
    // 1 => OD
    // 2 => LEAVE
    private var type : Int? = null
    private lateinit var transRV : RecyclerView
    /**
     * Built with this activity as its listener, so picked dates come back through
     * onFromDateSelected and onToDateSelected.
     */
    private lateinit var augDatePicker: AugDatePicker
    /**
     * Set only when the filter sheet is inflated; the picker callbacks dereference these with !!,
     * so they need the sheet to have been opened first.
     */
    private var fromDateTV: AppCompatTextView? = null
    private var toDateTV: AppCompatTextView? = null
    /**
     * Replaced on every setUpViewModel call for types 0 and 1; for type 2 it stays null, so every
     * ?. use below is skipped.
     */
    private var srOdHistoryVM: SrOdHistoryVM? = null
    // gloabal variable declaration area ended

    override fun onClickItem(reqID: String?, type: Int?, date: String?){

        // reqID must be non-null; with fewer than three dash-separated parts it is passed as is. The
        // parts are reversed, so "a-b-c" becomes "c-b-a".
        val dateSp = reqID!!.split("-")
        val finalDate = if (dateSp.size < 3) reqID else "${dateSp[2]}-${dateSp[1]}-${dateSp[0]}"
        // Only the reordered ID is used; the type and date parameters are ignored in favour of the
        // activity's own type field.
        moveToTransDetails(finalDate)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTransactionListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_transaction_list)
        augDatePicker = AugDatePicker(this, this)

        activityTransactionListBinding.fabTrans.setOnClickListener { showFilterPopUp() }
        prefUtil = PrefUtil(this)


        // A missing extra gives 0, so the screen falls back to SR history.
        type = intent.getIntExtra("TYPE",0)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        transRV = findViewById(R.id.trans_rv)
        transRV.layoutManager = LinearLayoutManager(this)
        transRV.setHasFixedSize(true)

        // onStart also calls setUpViewModel, so on first launch it runs twice and builds two view
        // models that each load the default range.
        setUpViewModel()
    }

    private fun showFilterPopUp(){
        Log.e("SRODPOPUP","works")
        val dialog = BottomSheetDialog(this@TransactionListActivity)
        val view = layoutInflater.inflate(R.layout.attendance_filter_view, null)

        fromDateTV = view.findViewById(R.id.from_date_tv_filter)
        toDateTV = view.findViewById(R.id.to_date_tv_filter)

        fromDateTV!!.setOnClickListener {
            // Differs from the to-date listener only in its first argument; both pass the current
            // text of both fields.
            augDatePicker.showDatePicker(true,false,fromDateTV!!.text.toString(),toDateTV!!.text.toString(),false)
        }
        toDateTV!!.setOnClickListener {
            augDatePicker.showDatePicker(false,false,fromDateTV!!.text.toString(),toDateTV!!.text.toString(),false)
        }

        dialog.setCanceledOnTouchOutside(true)

        val applyFilterTV : View = view.findViewById(R.id.apply_filter_pop_up)
        applyFilterTV.setOnClickListener {

            val fromDate = fromDateTV!!.text.toString()
            val toDate = toDateTV!!.text.toString()

            // The pattern matches the yyyy-MM-dd strings built in setUpViewModel and written by
            // the picker callbacks. On failure the sheet stays open so the dates can be corrected.
            if(!CalendarUtils.isFirstDateLesserThanSecondDate(
                    fromDate,toDate,"yyyy-MM-dd"
                )){
                showToast("From Date Can't be Greater than To Date")
                return@setOnClickListener
            }

            dialog.dismiss()
            // Type 2 has no branch, so for leave history the sheet closes without loading
            // anything.
            when(type){
                0 -> {
                    srOdHistoryVM!!.loadSrOdHistoryApi(fromDateTV!!.text.toString(), toDateTV!!.text.toString())
                }
                1 -> {
                    srOdHistoryVM!!.loadSrOdHistoryApi(fromDateTV!!.text.toString(), toDateTV!!.text.toString())
                }
            }
        }

        dialog.setContentView(view)
        dialog.show()
    }

    override fun onFromDateSelected(date: String) {
        // An empty result is ignored, so the label keeps its earlier date.
        if(date.isNotEmpty()){
            fromDateTV!!.text = date
        }
    }

    override fun onToDateSelected(date: String) {
        if(date.isNotEmpty()){
            toDateTV!!.text = date
        }
    }

    override fun onStart() {
        super.onStart()
        setUpViewModel()
    }

    private fun setUpViewModel(){
        activityTransactionListBinding.lifecycleOwner = this
        setTransactions()

        val c = Calendar.getInstance()
        val month = c.get(Calendar.MONTH) + 1
        val date = c.get(Calendar.DAY_OF_MONTH)
        val year = c.get(Calendar.YEAR)

        // Zero-pads to two digits: month 3 and day 7 give "03" and "07", so the default range runs
        // from year-03-01 to year-03-07.
        val mm = if(month.toString().length == 1){
            "0$month"
        }else{
            month.toString()
        }

        val dd = if(date.toString().length == 1){
            "0$date"
        }else{
            date.toString()
        }

        val fromDate ="$year-$mm-01"
        val toDate = "$year-$mm-$dd"

        when(type){
            0 -> {
                setActionBarTitle("SR History")
                // The endpoint is the stored base URL followed by the path for this type.
                srOdHistoryVM = SrOdHistoryVM(this,type!!,"${PrefUtil.getBaseUrl()}srhistory")
                srOdHistoryVM!!.loadSrOdHistoryApi(fromDate,toDate)
            }
            1 -> {
                setActionBarTitle("OD History")
                srOdHistoryVM = SrOdHistoryVM(this,type!!,"${PrefUtil.getBaseUrl()}ondutyhistory")
                srOdHistoryVM!!.loadSrOdHistoryApi(fromDate,toDate)
            }
            2 -> {
                setActionBarTitle("Leave History")
            }
        }

        // A new observer is added on each call, and it shows only non-empty messages.
        srOdHistoryVM?.toastMsg?.observe(this, Observer { toastMsg ->
            if(toastMsg.isNotEmpty())
                showToast(toastMsg)
        })

        srOdHistoryVM?.srList?.observe(this, Observer { srList ->
            val adapter = TrasactionListAdapter(type,srList,this)
            transRV.adapter = adapter
        })

        // Binds the view model to the layout, and executePendingBindings applies it at once, not
        // on the next frame.
        activityTransactionListBinding.srOdVM = srOdHistoryVM
        activityTransactionListBinding.executePendingBindings()
    }

    private fun setTransactions(){

        // Built without a list, so the RecyclerView shows this until srList emits.
        val adpater = TrasactionListAdapter(
            type, this
        )

        transRV.adapter = adpater

    }

    private fun moveToTransDetails(reqID: String){
        when(type){
            2 -> {
                val intent = Intent(this,LeaveDetailsActivity::class.java)
                // The leave details screen gets only the type, while the else branch also passes
                // the reordered request ID.
                intent.putExtra("TYPE",type!!)
                startActivity(intent)
            }
            else -> {
                val intent = Intent(this,SrOdDetailsActivity::class.java)
                intent.putExtra("TYPE",type)
                intent.putExtra("REQ_ID",reqID)
                startActivity(intent)
            }
        }
    }

    private fun showToast(msg : String){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Required by DateTimeSelectable but unused here, like the two time callbacks below.
     */
    override fun onDateSelected(date: String) {
    }

    override fun onFromTimeSelected(time: String) {
    }

    override fun onToTimeSelected(time: String) {
    }

}
