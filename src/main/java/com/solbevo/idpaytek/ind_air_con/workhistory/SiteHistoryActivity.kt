/*
 * Shows an employee's visited-site history in a list and lets the user narrow it with a
 * bottom-sheet filter. On creation it reads the employee, shift, site, nw, location and date
 * extras and, if online, fetches the first listing while onLoad swaps the list and filter button
 * for a progress bar; afterLoad reverses that when the response or a failure arrives. The filter
 * sheet loads site and nature-of-work spinners, each headed by an "All" entry, and their picks
 * land in siteSel and nWSel. Apply sends those with fromDate and toDate to a second endpoint and
 * replaces the list adapter. A site chosen in the picker fragment comes back through
 * onSiteLocClick, which reopens the same sheet, and a tapped row comes back through
 * onSiteForDetails.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.api.NWApiResponse
import com.solbevo.idpaytek.ind_air_con.api.NatOfWork
import com.solbevo.idpaytek.ind_air_con.api.SiteHistoryApiResponse
import com.solbevo.idpaytek.ind_air_con.api.SiteItem
import com.solbevo.idpaytek.ind_air_con.api.SitesApiResponse
import com.solbevo.idpaytek.ind_air_con.api.VisitedSite
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.api_retrofit.ApiClient as VmsApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.util.Locale

class SiteHistoryActivity : PaytekMainActivity(), AdapterView.OnItemSelectedListener,SiteClickedForDetails,IacSiteSelectionClickable {
    private lateinit var activity: SiteHistoryActivity
    private lateinit var dialogUtil: DialogUtil
    private lateinit var prefUtil: PrefUtil
    private lateinit var whRV:RecyclerView
    private lateinit var whLoading:ProgressBar
    /**
     * Sent as both date slots of the first history request, and as EMP_ID to the details screen.
     */
    private var shiftID:String?=null
    private var empID:String?=null
    private lateinit var filterBtn:FloatingActionButton
    private lateinit var sheetDialog:BottomSheetDialog
    private lateinit var siteSpinner:AppCompatSpinner
    private lateinit var natureOfWorkSpinner:AppCompatSpinner
    private var sitesList: ArrayList<SiteItem> = ArrayList()
    private var nwList: ArrayList<NatOfWork> = ArrayList()
    private var sitesDDList:ArrayList<String> = ArrayList()
    private var nwDDList:ArrayList<String> = ArrayList()
    private lateinit var siteTV:AppCompatTextView
    /**
     * Overwritten in onCreate from the required LOC_SEL extra, then forwarded to the site picker
     * fragment.
     */
    private var locSel:String="All"
    private var isForOthers:Boolean=false
    private var fromDate:String?=""
    private var toDate:String?=""
    /**
     * Filter selections sent by sitesFilterApi; they stay null until a spinner pick or a picker
     * callback sets them, and "All" is sent literally for the first spinner row.
     */
    private var siteSel:String?=null
    private var nWSel:String?=null
    /**
     * Initial filters read from the intent; only getSiteHistory uses nw and site, while the filter
     * sheet works through siteSel and nWSel.
     */
    private var nw:String?=""
    private var site:String?=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_history)
        activity=this
        prefUtil= PrefUtil(activity)
        dialogUtil= DialogUtil(activity)
        setActionBarTitle("Visited Site History")
        shiftID=intent.getStringExtra("SHIFT_ID")
        empID=intent.getStringExtra("EMP_ID")
        // The non-null assertion makes LOC_SEL a required extra: onCreate throws if the caller
        // leaves it out.
        locSel=intent.getStringExtra("LOC_SEL")!!
        nw=intent.getStringExtra("NW_SEL")
        site=intent.getStringExtra("SITE_SEL")
        fromDate=intent.getStringExtra("FROM_DATE")
        toDate=intent.getStringExtra("TO_DATE")
        isForOthers=intent.getBooleanExtra("IS_FOR_OTHERS",false)
        initView()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun initView(){
        whLoading=findViewById(R.id.site_his_loading)
        filterBtn=findViewById(R.id.site_his_fab)
        whRV=findViewById(R.id.visited_site_his_rv)
        whRV.layoutManager=LinearLayoutManager(activity)
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        whRV.setHasFixedSize(true)

        filterBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                showFilterPopUp()

            }
        })

        // When offline, onLoad is never called, so the list and filter button stay in their layout
        // state and nothing is fetched.
        if (AppUtil.isInternetThere(activity)){
            onLoad()
            getSiteHistory()
        }else{
            dialogUtil.showToast("No Internet!")
        }


    }

    private fun showFilterPopUp(){
        // A new dialog and view are built on every tap; the field keeps the latest one so
        // onSiteLocClick can show that same sheet again.
        sheetDialog= BottomSheetDialog(activity)
        val view: View = layoutInflater.inflate(R.layout.site_visited_filter_popup, null)

        siteSpinner=view.findViewById(R.id.site_spinner_vs_filter)
        natureOfWorkSpinner=view.findViewById(R.id.nw_vs_filter)
        siteTV=view.findViewById(R.id.site_tv_site_history)

        // Both requests run asynchronously, so the sheet may appear with empty spinners that fill
        // in when each response arrives.
        getSitesApi()
        getNwApi()

        view.findViewById<RelativeLayout>(R.id.site_filter_vis_his).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The sheet is only dismissed, not discarded, so the spinner picks survive while
                // the picker fragment is on screen.
                sheetDialog.dismiss()
                moveToSiteLocSelectScreen()

            }

        })
        view.findViewById<View>(R.id.filter_apply_btn).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                sheetDialog.dismiss()
                // Unlike the first load, onLoad is not called here, so no progress bar is shown
                // while the filtered list loads.
                if (AppUtil.isInternetThere(activity)) {
                    sitesFilterApi()
                } else {
                    dialogUtil.showToast("No Internet!")
                }
            }
        })
        sheetDialog.setContentView(view)

        sheetDialog.show()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the "All" entry added ahead of the loaded items
        if (parent==siteSpinner) {
            // Spinner positions line up with sitesList because setSitesDD builds the labels from
            // sitesList in the same order; with [All, A, B], position 2 stores B's code, and
            // position 0 first reads the "" sentinel code and then becomes "All".
            siteSel = sitesList[position].code
            if (position==0){
                siteSel="All"
            }
        }else if (parent==natureOfWorkSpinner) {
            nWSel = nwList[position].code
            if (position==0){
                nWSel="All"
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }


    private fun getSitesApi(){
        // VmsApiClient is an import alias of ApiClient, so this reads the same retrofit property
        // that getSiteHistory uses.
        val retrofit: Retrofit = VmsApiClient.retrofit!!
        val apiCallable:IacApiCallable=retrofit.create(IacApiCallable::class.java)
        // The full URL is PrefUtil.baseUrl plus the endpoint name, sent with the stored user name
        // and session ID.
        val call:Call<SitesApiResponse> = apiCallable.getSites(PrefUtil.baseUrl+"SitesList",prefUtil.userName,prefUtil.sessionID)
        call!!.enqueue(object : Callback<SitesApiResponse> {
            override fun onResponse(
                call: Call<SitesApiResponse>,
                response: Response<SitesApiResponse>
            ) {
                if (response.code()==200){
                    if (response.body()!!.status == true) {
                        // Both lists are cleared before refilling because every opening of the
                        // sheet fetches again; otherwise entries would pile up across openings.
                        sitesList.clear()
                        sitesDDList.clear()
                        // The sentinel "All" row with an empty code is always index 0, which
                        // onItemSelected relies on.
                        val defModel= SiteItem()
                        defModel.code=""
                        defModel.name = "All"
                        sitesList.add(defModel)
                        for (siteElem in response.body()!!.siteList!!){
                            sitesList.add(siteElem)
                        }

                        setSitesDD()

                    } else {
                        // A false status shows the server message and leaves the spinner
                        // unchanged; a non-200 code is ignored silently.
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                }else{

                }

            }

            override fun onFailure(call: Call<SitesApiResponse>, t: Throwable) {
                t.printStackTrace()
            }

        })

    }
    private fun moveToSiteLocSelectScreen(){
        // The picker opens in site-selection mode with the current location and receives this
        // activity, an IacSiteSelectionClickable, before it is shown.
        var tarFragment = IacSitePickerFragment()
        var bundle=Bundle()
        bundle.putBoolean("FOR_SITE_SEL",true)
        bundle.putString("LOC_SEL",locSel)

        tarFragment.empClickInit(this)
        tarFragment.arguments=bundle
        moveToFragment(tarFragment)
    }
    private fun moveToFragment(tarFragment: Fragment) {
        var fragmentManager = this@SiteHistoryActivity.supportFragmentManager
        var ft = fragmentManager.beginTransaction()
        // The fragment replaces the v_site_his_id container and goes on the back stack, so Back
        // returns to the list.
        ft!!.replace(R.id.v_site_his_id, tarFragment)
        ft.addToBackStack(null).commit()
    }

    private fun getNwApi(){
        val retrofit: Retrofit = VmsApiClient.retrofit!!
        val apiCallable:IacApiCallable=retrofit.create(IacApiCallable::class.java)
        val call:Call<NWApiResponse> = apiCallable.getNw(PrefUtil.baseUrl+"NatureofWorkList",prefUtil.userName,prefUtil.sessionID)
        call!!.enqueue(object : Callback<NWApiResponse> {
            override fun onResponse(
                call: Call<NWApiResponse>,
                response: Response<NWApiResponse>
            ) {
                if (response.code()==200){
                    if (response.body()!!.status == true) {
                        nwList.clear()
                        // Same pattern as getSitesApi: clear, add the "All" sentinel with an empty
                        // code at index 0, append the server items, then rebuild the spinner.
                        nwDDList.clear()
                        val defModel= NatOfWork()
                        defModel.code=""
                        defModel.name ="All"
                        nwList.add(defModel)
                        for (nWElem in response.body()!!.nwList!!){
                            nwList.add(nWElem)
                        }

                        setnWDD()

                    } else {
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                }else{

                }

            }

            override fun onFailure(call: Call<NWApiResponse>, t: Throwable) {
                t.printStackTrace()
            }

        })

    }

    /**
     * Each label is lowercased and then has its first character title-cased, e.g. "NORTH BLOCK"
     * becomes "North block"; the "All" sentinel stays "All".
     */
    private fun setSitesDD(){
        for (i in 0 until sitesList.size){
            var ele=sitesList[i].name
            ele = ele!!.lowercase(Locale.getDefault())
            ele = ele.replaceFirstChar {
                    it ->
                it.titlecase(Locale.getDefault())}
            sitesDDList.add(ele)
        }
        val arrayAdapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, sitesDDList)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        siteSpinner.adapter = arrayAdapter
        // The listener is attached only after the adapter is set, so selections are read against
        // the freshly filled sitesList.
        siteSpinner.onItemSelectedListener=this
    }
    private fun setnWDD(){
        for (i in 0 until nwList.size){
            var ele=nwList[i].name
            ele = ele!!.lowercase(Locale.getDefault())
            ele = ele.replaceFirstChar {
                    it ->
                it.titlecase(Locale.getDefault())}
            nwDDList.add(ele)
        }
        val arrayAdapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, nwDDList)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        natureOfWorkSpinner.adapter = arrayAdapter
        natureOfWorkSpinner.onItemSelectedListener=this
    }




    private fun getSiteHistory(){
        val retrofit: Retrofit = ApiClient.retrofit!!
        val apiCallable:IacApiCallable=retrofit.create(IacApiCallable::class.java)
        // The first listing sends the intent's site and nw values, with shiftID in both positions
        // where sitesFilterApi sends fromDate and toDate.
        val call:Call<SiteHistoryApiResponse?>?=apiCallable.getSiteHistory(PrefUtil.baseUrl+"WHShiftDateFilterListingTwo",prefUtil.userName,prefUtil.sessionID,empID,site,nw,shiftID,shiftID,isForOthers)
        call!!.enqueue(object :Callback<SiteHistoryApiResponse?>{
            override fun onResponse(
                call: Call<SiteHistoryApiResponse?>,
                response: Response<SiteHistoryApiResponse?>
            ) {
                if (response.code()==200){
                    // Both status branches check the session with the returned imei, restore the
                    // views and show whatever list came back; the false branch also shows the
                    // message, so the response must carry imei and a list even then.
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        setWorkHistory(response.body()!!.siteHistoryList!!)
                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        setWorkHistory(response.body()!!.siteHistoryList!!)
                    }
                }else{
                    // On a non-200 response the views are restored but the previous adapter, if
                    // any, stays in place.
                    afterLoad()

                }
            }

            override fun onFailure(call: Call<SiteHistoryApiResponse?>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }

        })

    }

    private fun sitesFilterApi(){
        val retrofit: Retrofit = ApiClient.retrofit!!
        val apiCallable:IacApiCallable=retrofit.create(IacApiCallable::class.java)
        // Uses the sheet selections rather than the intent values; fromDate and toDate are still
        // those from the intent, as nothing in the sheet changes them.
        val call:Call<SiteHistoryApiResponse?>?=apiCallable.siteHisFilter(PrefUtil.baseUrl+"WHShiftDateFilterListingThree",prefUtil.userName,prefUtil.sessionID,empID,siteSel,nWSel,fromDate,toDate,isForOthers)
        call!!.enqueue(object :Callback<SiteHistoryApiResponse?>{
            override fun onResponse(
                call: Call<SiteHistoryApiResponse?>,
                response: Response<SiteHistoryApiResponse?>
            ) {
                if (response.code()==200){
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        setWorkHistory(response.body()!!.siteHistoryList!!)

                    }else{
                        AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                        setWorkHistory(response.body()!!.siteHistoryList!!)

                    }
                }else{
                    afterLoad()

                }
            }

            override fun onFailure(call: Call<SiteHistoryApiResponse?>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }

        })

    }


    /**
     * A new adapter replaces any earlier one, so each response fully replaces the shown list; this
     * activity is passed as the SiteClickedForDetails target so row taps reach onSiteForDetails.
     */
    private fun setWorkHistory(whList:List<VisitedSite>){
        val whAdapter=VisitedSiteAdapter(whList,this)
        whRV.adapter=whAdapter
    }
    /**
     * Hides the filter button during the first load so a filter cannot start before the list
     * arrives.
     */
    private fun onLoad(){
        whRV.visibility=View.GONE
        whLoading.visibility=View.VISIBLE
        filterBtn.visibility=View.GONE
    }
    private fun afterLoad(){
        whRV.visibility=View.VISIBLE
        whLoading.visibility=View.GONE
        filterBtn.visibility=View.VISIBLE

    }

    /**
     * Forwards the tapped row's site ID, date and time along with this screen's employee ID.
     */
    private fun moveToSiteDetails(siteID:String, date:String, time:String){
        val siteDetailsIntent=Intent(activity, VisitedSiteDetailsActivity::class.java)
        siteDetailsIntent.putExtra("SITE_ID",siteID)
        siteDetailsIntent.putExtra("DATE",date)
        siteDetailsIntent.putExtra("TIME",time)
        siteDetailsIntent.putExtra("EMP_ID",empID)
        startActivity(siteDetailsIntent)
    }

    override fun onSiteForDetails(siteID: String, date: String, time: String) {
        moveToSiteDetails(siteID, date, time)
    }

    /**
     * Reopens the sheet dismissed in moveToSiteLocSelectScreen, which always happens first, and
     * stores the picked site's code, so the next Apply filters by it; a later site spinner pick
     * overwrites siteSel again.
     */
    override fun onSiteLocClick(site: SiteItem, isSiteSel: Boolean) {
        sheetDialog.show()
        siteSel = site.code
        siteTV.text = site.name
    }
}
