/*
 * Shows the assets held by the logged-in user, loaded from the server on start and narrowed
 * through a bottom-sheet filter. After setup, when online, getHistory fetches the full list, and
 * applyFilterApi fetches it again with the chosen transaction type and asset. Both paths mark
 * near-due items in expirySetUp before giving a list to a new AssetHistoryAdapter, with onLoad and
 * afterLoad switching between the loader and the list. The filter sheet fills its type spinner
 * from an asynchronous transaction-type callback. Picking an asset swaps in
 * ItemsEmpPickerFragment, which calls back into this activity to reopen the sheet, while typeSel,
 * assetSel and filterT persist in fields between sheets.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetCategoryListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetCommonApiResponseGettable
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetGroupListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetTransTypeListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetWithMeApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsApiCallable
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsCommonApiCaller
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsItemListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsWithMeItem
import com.solbevo.idpaytek.ind_air_con.assets_module.api.TypeOfTransactionItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.PrefUtil

import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each implemented interface is a callback this screen hands out: the adapter reports row taps to
 * onAssetClick, AssetsCommonApiCaller returns types to onAssetTransactionTypeResponse, the type
 * spinner calls onItemSelected, and the picker fragment calls assetItemOrEmpSelect.
 */
class AssetsHistoryActivity : PaytekMainActivity(), AssetItemClickable,
    DateTimeSelectable, AssetCommonApiResponseGettable, AdapterView.OnItemSelectedListener,
    ItemEmpSelectable {
    private lateinit var activity: AssetsHistoryActivity
    private lateinit var loader: ProgressBar
    /**
     * Set to false once an asset has been picked; only then does setTransactionTypeDD restore the
     * saved type position, so the first sheet opens at position 0.
     */
    private var isFirstTime = true
    private lateinit var filterBtn: FloatingActionButton
    private lateinit var filterFromDateTV: AppCompatTextView
    private lateinit var filterToDateTV: AppCompatTextView
    private lateinit var typeSpinner: AppCompatSpinner
    private lateinit var assetNameSpinner: AppCompatSpinner
    /**
     * typeList holds "All" followed by the server's types, and typeDD holds their names in the
     * same order, so a spinner position indexes both lists.
     */
    private val typeList = ArrayList<TypeOfTransactionItem>()
    private val typeDD = ArrayList<String>()
    private lateinit var assetsCommonApiCaller: AssetsCommonApiCaller
    private lateinit var assetTV: AppCompatTextView
    /**
     * Both selections are sent as-is to the filter request and stay "All" until the user picks
     * something.
     */
    private var assetSel = "All"
    private var typeSel = "All"
    private lateinit var assetHisRV: RecyclerView
    /**
     * Passed to every new AssetHistoryAdapter; getHistory resets it to "", and onItemSelected sets
     * it from the chosen type name.
     */
    private var filterType = ""
    /**
     * Spinner position of the last chosen type, forwarded to the details screen as FILTER_TYPE.
     */
    private var filterT = 0
    private lateinit var sheetDialog: BottomSheetDialog
    private lateinit var prefUtil: PrefUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assets_history)
        setActionBarTitle("Assets With Me")
        activity = this
        prefUtil = PrefUtil(activity)
        assetsCommonApiCaller =
            AssetsCommonApiCaller().getTokenRefreshInstance(AssetsCommonApiCaller())
        initView()
    }

    /**
     * Saves the current type first so getSavedPosOfTypeDD can restore it when the sheet is rebuilt
     * after the pick; empClickInit(this) routes the chosen item back to assetItemOrEmpSelect.
     */
    private fun moveToSelectScreen() {
        prefUtil.saveAssetTypeSel(typeSel)
        val fragment = ItemsEmpPickerFragment()
        val bundle = Bundle()
        bundle.putString("FOR_SCREEN", "ASSET")
        bundle.putString("CAT_SEL", "All")
        bundle.putString("GROUP_SEL", "All")
        fragment.empClickInit(this)
        fragment.arguments = bundle
        moveToFragment(fragment, bundle)
    }

    /**
     * Replaces the content of asset_history_view and adds the swap to the back stack, so Back
     * returns to the list.
     */
    private fun moveToFragment(tarFragment: Fragment, bundle: Bundle) {
        tarFragment.arguments = bundle
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.asset_history_view, tarFragment)
        fragmentTransaction.addToBackStack(null).commit()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Hides the list and the filter button while a request runs, so the filter sheet cannot be
     * opened mid-load.
     */
    private fun onLoad() {
        assetHisRV.visibility = View.GONE
        loader.visibility = View.VISIBLE
        filterBtn.visibility = View.GONE
    }

    private fun afterLoad() {
        assetHisRV.visibility = View.VISIBLE
        loader.visibility = View.GONE
        filterBtn.visibility = View.VISIBLE
    }

    /**
     * Stores typeSel ("All" at this point) before anything else, so a later restore finds "All"
     * until the user changes the type. Offline, the loader is never shown and only a toast
     * appears.
     */
    private fun initView() {
        prefUtil.saveAssetTypeSel(typeSel)
        assetHisRV = findViewById(R.id.assets_his_rv)
        filterBtn = findViewById(R.id.filter_btn_asset_list)
        val linearLayoutManager = LinearLayoutManager(activity)
        loader = findViewById(R.id.asset_his_progress)
        assetHisRV.layoutManager = linearLayoutManager
        assetHisRV.setHasFixedSize(true)
        filterBtn.setOnClickListener {
            showFilterPopUp()
        }
        if (AppUtil.isInternetThere(activity!!)){
            onLoad()
            getHistory()
        }else{
            showToast("No Internet!")
        }
    }

    /**
     * Builds a fresh adapter on each call so it picks up the current filterType.
     */
    private fun setAssetsAdapter(history: ArrayList<AssetsWithMeItem>) {
        val assetsAdapter = AssetHistoryAdapter(this, history, filterType)
        assetHisRV.adapter = assetsAdapter
        assetHisRV.adapter!!.notifyDataSetChanged()
    }

    /**
     * Items with a returnDate are checked against it; otherwise returnDateFilter is used, and
     * items with neither keep their existing isExpiring value. The copy holds the same item
     * objects, so the flags set here survive when history is cleared and refilled.
     */
    private fun expirySetUp(history: ArrayList<AssetsWithMeItem>) {
        val updatedArray = ArrayList<AssetsWithMeItem>()
        updatedArray.addAll(history)
        for (item in updatedArray) {
            if (item.returnDate != null)
                item.isExpiring = expiryCheck(item.returnDate!!)
            else if (item.returnDateFilter!=null)
                item.isExpiring = expiryCheck(item.returnDateFilter!!)
        }
        history.clear()
        history.addAll(updatedArray)
        setAssetsAdapter(history)
    }

    /**
     * Returns false for an empty string or "NA". Otherwise it parses dd-MM-yyyy and divides the
     * millisecond gap to now into whole days, truncating toward zero. A date at midnight three
     * days ahead, checked at noon, is 2.5 days away, which gives 2.
     */
    private fun expiryCheck(dateString: String): Boolean {
        if (dateString.isNotEmpty() && dateString!="NA") {
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
            val messageDate = simpleDateFormat.parse(dateString)
            val currentDate = Date()
            val diff: Long = messageDate.time - currentDate.time
            val seconds = diff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = (diff / (24 * 60 * 60 * 1000)).toInt()
            Log.e("Expire", "Days Diff: $days")
            val assetsDaysExpiry = prefUtil.assetsDaysExpiry!!
            // With a threshold of 2, the 2-day example counts as expiring. Past dates give zero or
            // negative days, so they always pass this test.
            return days <= assetsDaysExpiry
        }
        return false
    }

    override fun onAssetClick(code: String) {
        moveToAssetsDetails(code)
    }

    /**
     * Sends the user name, session, typeSel and assetSel to the base URL plus
     * "assetswithmefilter".
     */
    private fun applyFilterApi() {
        onLoad()
        val retrofit = ApiClient.getRetrofit()
        val assetsApiCallable = retrofit!!.create(AssetsApiCallable::class.java)
        val call = assetsApiCallable.assetWithMeFilterApi(
            PrefUtil.getBaseUrl() + "assetswithmefilter",
            prefUtil.userName,
            prefUtil.sessionID,
            typeSel,
            assetSel
        )
        call.enqueue(object : Callback<AssetWithMeApiResponse> {
            override fun onResponse(
                call: Call<AssetWithMeApiResponse>,
                response: Response<AssetWithMeApiResponse>
            ) {
                when (response.code()) {
                    200 -> {
                        // On success, the session is checked against the returned device id, and
                        // the filtered list goes through expiry marking before display.
                        if (response.body()?.status==true) {
                            AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                            afterLoad()
                            val assetsWithMe = response.body()!!.assetsWithMeFilterList
                            val cloneList = ArrayList<AssetsWithMeItem>()
                            cloneList.addAll(assetsWithMe!!)
                            expirySetUp(cloneList)
                            // The count shown is unchanged by expirySetUp, which only sets flags.
                            showToast("Showing ${cloneList.size} records")
                        } else {
                            afterLoad()
                            showToast(response.body()!!.message!!)
                            val assetsWithMe = response.body()!!.assetsWithMeFilterList
                            if (assetsWithMe != null) {
                                val cloneList = ArrayList<AssetsWithMeItem>()
                                cloneList.addAll(assetsWithMe)
                                setAssetsAdapter(cloneList)
                            } else {
                                val cloneList = ArrayList<AssetsWithMeItem>()
                                setAssetsAdapter(cloneList)
                            }
                        }
                    }
                    // A 500 only hides the loader, so the rows from the previous adapter stay on
                    // screen.
                    500 -> afterLoad()
                }
            }

            override fun onFailure(call: Call<AssetWithMeApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }

        })

    }

    /**
     * Requests the unfiltered list from "assetswithme"; every branch resets filterType to "", so
     * the adapter gets no type filter.
     */
    private fun getHistory() {
        val retrofit = ApiClient.getRetrofit()
        val assetsApiCallable = retrofit!!.create(AssetsApiCallable::class.java)
        val call = assetsApiCallable.assetWithMeApi(
            PrefUtil.getBaseUrl() + "assetswithme",
            prefUtil.userName,
            prefUtil.sessionID
        )
        call.enqueue(object : Callback<AssetWithMeApiResponse> {
            override fun onResponse(
                call: Call<AssetWithMeApiResponse>,
                response: Response<AssetWithMeApiResponse>
            ) {
                when (response.code()) {
                    200 -> {
                        // The success path marks expiring items; the false-status path below
                        // displays rows without marking them.
                        if (response.body()?.status==true) {
                            AppUtil.checkSessionActive(response.body()!!.imei!!,activity)
                            afterLoad()
                            val assetsWithMe = response.body()!!.assetsWithMe
                            filterType = ""
                            val cloneList = ArrayList<AssetsWithMeItem>()
                            cloneList.addAll(assetsWithMe!!)
                            showToast("Showing ${cloneList.size} records")
                            expirySetUp(cloneList)
                        }else{
                            // Unlike the filter request, a false status here still checks the
                            // session when a device id is present.
                            response.body()?.imei?.let { AppUtil.checkSessionActive(it, activity) }
                            afterLoad()
                            response.body()?.message?.let { showToast(it) }
                            val assetsWithMe = response.body()?.assetsWithMe
                            filterType = ""
                            val cloneList = ArrayList<AssetsWithMeItem>()
                            assetsWithMe?.let { cloneList.addAll(it) }
                            setAssetsAdapter(cloneList)
                        }
                    }
                    else -> afterLoad()
                }
            }

            override fun onFailure(call: Call<AssetWithMeApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }

        })
    }

    /**
     * The tapped item's code travels as "UID", together with the spinner position of the last
     * chosen type.
     */
    private fun moveToAssetsDetails(code: String) {
        val intent = Intent(activity, AssetHisDetailsActivity::class.java)
        intent.putExtra("UID", code)
        intent.putExtra("FILTER_TYPE", filterT)
        startActivity(intent)
    }


    /**
     * Names are copied from typeList in order, which keeps spinner positions aligned with typeList
     * for onItemSelected.
     */
    private fun setTransactionTypeDD() {
        typeDD.clear()
        for (i in typeList.indices) {
            typeDD.add(typeList[i].name!!)
        }
        val dataAdapter: ArrayAdapter<String> =
            ArrayAdapter(activity, android.R.layout.simple_spinner_item, typeDD)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        typeSpinner.adapter = dataAdapter
        typeSpinner.onItemSelectedListener = this
        if (!isFirstTime) {
            typeSpinner.setSelection(getSavedPosOfTypeDD())
        }
    }

    /**
     * Builds a new sheet and new views on each call, so typeSpinner and assetTV always point at
     * the latest sheet. The type spinner stays empty until the transaction-type response arrives.
     */
    private fun showFilterPopUp() {
        sheetDialog = BottomSheetDialog(activity!!)
        val sheet = layoutInflater.inflate(R.layout.asset_his_filter_popup, null)
        assetsCommonApiCaller.assetsTransactionTypeApi(activity, this, true)
        typeSpinner = sheet.findViewById(R.id.type_with_me_dd_filter)
        assetNameSpinner = sheet.findViewById(R.id.asset_name_filter_spinner)
        assetTV = sheet.findViewById(R.id.item_with_me_dd_filter)
        // Closes the sheet before opening the picker; the sheet is rebuilt when the picker returns
        // a selection.
        assetTV.setOnClickListener {
            sheetDialog.dismiss()
            moveToSelectScreen()
        }
        sheet.findViewById<View>(R.id.filter_apply_btn).setOnClickListener {
            sheetDialog.dismiss()
            if (AppUtil.isInternetThere(activity!!)) {
                applyFilterApi()
            }else{
                showToast("No Internet!")
            }
        }
        sheetDialog.setContentView(sheet)
        sheetDialog.show()
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


    override fun onDateSelected(date: String) {
    }

    override fun onFromDateSelected(date: String) {
        filterFromDateTV.text = date
    }

    override fun onFromTimeSelected(time: String) {
    }

    override fun onToDateSelected(date: String) {
        filterToDateTV.text = date
    }

    override fun onToTimeSelected(time: String) {
    }

    /**
     * A false status leaves typeList and the spinner unfilled. On success the list is rebuilt with
     * "All" first, so position 0 always means no type filter.
     */
    override fun onAssetTransactionTypeResponse(
        response: AssetTransTypeListApiResponse,
        isOwnType: Boolean
    ) {
        if (response.status == true) {
            typeList.clear()
            typeList.add(TypeOfTransactionItem("All"))
            typeList.addAll(response.typeOfTransaction!!)
            setTransactionTypeDD()
        }
    }

    /**
     * Only the type spinner is handled. Choosing "Present Assets Listing" sends that name as
     * typeSel while the adapter gets "DEFAULT"; position 0 sets both to "All" and filterT to 0.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent == typeSpinner) {
            typeSel = typeList[position].name!!
            filterType = typeList[position].name!!
            if (typeSel == "Present Assets Listing") {
                filterType = "DEFAULT"
            }
            filterT = position
        }
    }

    /**
     * showFilterPopUp must run first, because it replaces assetTV with the new sheet's view, and
     * the text is then set on the visible one. assetSel keeps the text before the first " - ", so
     * "A12 - Drill" becomes "A12", and a code without the separator is used whole.
     */
    override fun assetItemOrEmpSelect(code: String?, fromEmp: Boolean?) {
        isFirstTime = false
        showFilterPopUp()
        assetSel = code!!.split(" - ")[0]
        assetTV.text = code
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Returns the first index whose name equals the saved type, or 0 ("All") when none matches.
     */
    private fun getSavedPosOfTypeDD(): Int {
        var pos = 0
        Log.e("ASSET_TYPE", "Saved: " + prefUtil!!.assetTypeSel)
        for (i in typeList.indices) {
            if (prefUtil!!.assetTypeSel == typeList[i].name) {
                pos = i
                break
            }
        }
        return pos
    }

    /**
     * Left empty because this screen only requests transaction types from AssetsCommonApiCaller.
     */
    override fun onCategoryResponse(response: AssetCategoryListApiResponse) {
    }

    override fun onGroupResponse(response: AssetGroupListApiResponse) {
    }

    override fun onAssetsListResponse(response: AssetsItemListApiResponse) {
    }
}
