/*
 * Shows the assets that are currently held by others, fetched from the "assetswithothers"
 * endpoint, and flags items whose return date is near according to a day threshold kept in
 * preferences. The filter bottom sheet asks AssetsCommonApiCaller for transaction types and
 * categories, and the answers come back through the AssetCommonApiResponseGettable callbacks,
 * which fill the spinners. Choosing a category requests its groups, and choosing a group requests
 * its items. Employee and asset are picked in ItemsEmpPickerFragment, which calls
 * assetItemOrEmpSelect; that rebuilds the sheet and restores the earlier choices from PrefUtil.
 * Apply sends every selection to "assetswithothersfilter", and both requests render through
 * expirySetUp and setAssetsAdapter.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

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
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetCategoryListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetCommonApiResponseGettable
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetGroupListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetTransTypeListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetWithOthersApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsApiCallable
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsCommonApiCaller
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsItemListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsWithOthersItem
import com.solbevo.idpaytek.ind_air_con.assets_module.api.CategoryListItem
import com.solbevo.idpaytek.ind_air_con.assets_module.api.GroupListItem
import com.solbevo.idpaytek.ind_air_con.assets_module.api.TypeOfTransactionItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.AugDatePicker
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.DateTimeSelectable
import com.solbevo.idpaytek.util.PrefUtil

import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the callback target for adapter clicks, the date picker, all three spinners, the
 * lookup API responses and the employee/asset picker, so most of its state is changed from those
 * callbacks.
 */
class AssetsTrackActivity : PaytekMainActivity(), AssetItemClickable,
    DateTimeSelectable, AdapterView.OnItemSelectedListener, AssetCommonApiResponseGettable,
    ItemEmpSelectable {

    /**
     * A reference to this activity, used as the Context for prefs, dialogs, adapters and API
     * calls.
     */
    private lateinit var activity: AssetsTrackActivity
    private lateinit var prefUtil: PrefUtil
    private lateinit var loader: ProgressBar
    private lateinit var assetsTrackRV: RecyclerView
    private lateinit var filterBtn: FloatingActionButton
    private lateinit var fromDateView: RelativeLayout
    private lateinit var toDateView: RelativeLayout
    /**
     * Stays true until the picker fragment first returns a choice; while it is false, the rebuilt
     * sheet restores saved spinner positions and employee/asset labels.
     */
    private var isFirstTime: Boolean = true

    //Filter
    private lateinit var sheetDialog: BottomSheetDialog
    /**
     * The sheet views are reassigned each time showFilterPopUp inflates a new layout, so they
     * refer to the sheet built most recently.
     */
    private lateinit var typeSpinner: AppCompatSpinner
    private lateinit var assetCategorySpinner: AppCompatSpinner
    private lateinit var groupSpinner: AppCompatSpinner
    private lateinit var assetTV: AppCompatTextView
    private lateinit var empTV: AppCompatTextView
    private lateinit var filterFromDateTV: AppCompatTextView
    private lateinit var filterToDateTV: AppCompatTextView
    private lateinit var assetsCommonApiCaller: AssetsCommonApiCaller
    private lateinit var fromDateTitleTV: AppCompatTextView
    private lateinit var toDateTitleTV: AppCompatTextView
    /**
     * Passed to the adapter as its mode: "DEFAULT" after the unfiltered load, or the chosen
     * transaction type name after a type selection.
     */
    private var filterType: String = ""
    /**
     * Each item list is paired with a DD list of display strings at the same indices, so a spinner
     * position indexes both the label and the item behind it.
     */
    private val typeList = arrayListOf<TypeOfTransactionItem>()
    private val typeDD = arrayListOf<String>()
    private val catList = arrayListOf<CategoryListItem>()
    private val catDD = arrayListOf<String>()
    private val groupList = arrayListOf<GroupListItem>()
    private val groupDD = arrayListOf<String>()

    //Selection
    private var assetSel = "All"
    private var empSel = "All"
    private var typeSel = "All"
    private var categorySel = "All"
    private var groupSel = "All"
    /**
     * Hold whatever string the date picker returns; a transaction type other than "Present Assets
     * Listing" overwrites both with "0001-01-01".
     */
    private var filterFromDateSel: String = ""
    private var filterToDateSel: String = ""

    /**
     * The full "code - name" strings from the picker, kept so they can be saved to prefs and shown
     * again.
     */
    private var empName: String = ""
    private var assetName: String = ""
    /**
     * We are using 'AssetsWithOthers' Apis for this activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assets_track)
        setActionBarTitle("Assets With Others")
        activity = this@AssetsTrackActivity
        prefUtil = PrefUtil(activity)
        // The caller for the lookup requests; its results arrive in
        // onAssetTransactionTypeResponse, onCategoryResponse, onGroupResponse and
        // onAssetsListResponse.
        assetsCommonApiCaller =
            AssetsCommonApiCaller().getTokenRefreshInstance(AssetsCommonApiCaller())
        initView()

        //Save Type Selection
        prefUtil.saveAssetTypeSel(typeSel)
        // Each new activity writes "All" over the stored selections, so a sheet restored from
        // prefs never shows choices left from an earlier visit.
        prefUtil.saveAssetCatSel(categorySel)
        prefUtil.saveAssetGroupSel(groupSel)

        prefUtil.saveAssetEmpSel(empSel)
        prefUtil.saveAssetItemSel(assetSel)


    }

    /**
     * Binds the list views and starts the first load only when a connection is present; without
     * one, only a toast is shown.
     */
    private fun initView() {
        assetsTrackRV = findViewById(R.id.assets_track_rv)
        assetsTrackRV.layoutManager = LinearLayoutManager(activity)
        filterBtn = findViewById(R.id.filter_btn_asset_list)
        loader = findViewById(R.id.asset_his_progress)
        findViewById<FloatingActionButton>(R.id.filter_btn_asset_list).setOnClickListener {
            showFilterPopUp()
        }

        if (AppUtil.isInternetThere(activity))
        {
            onLoad()
            getHistory()
        } else {
            showToast("No Internet!")
        }
    }

    /**
     * Hides the list and the filter button while a request is running and shows the progress bar;
     * afterLoad reverses all three.
     */
    private fun onLoad() {
        assetsTrackRV.visibility = View.GONE
        loader.visibility = View.VISIBLE
        filterBtn.visibility = View.GONE
    }

    private fun afterLoad() {
        assetsTrackRV.visibility = View.VISIBLE
        loader.visibility = View.GONE
        filterBtn.visibility = View.VISIBLE
    }

    /**
     * Sets isExpiring on each item, using returnDate when present and returnDateFilter otherwise;
     * items with neither keep their current flag. The list is refilled in place before it goes to
     * the adapter, so the caller's list is the one that gets displayed.
     */
    private fun expirySetUp(history: ArrayList<AssetsWithOthersItem>) {
        val newList = arrayListOf<AssetsWithOthersItem>()
        newList.addAll(history)
        newList.forEach {
            if (it.returnDate != null) {
                it.isExpiring = expiryCheck(it.returnDate!!)
            } else if(it.returnDateFilter != null){
                it.isExpiring = expiryCheck(it.returnDateFilter!!)
            }
        }
        history.clear()
        history.addAll(newList)
        setAssetsAdapter(history)
    }

    /**
     * Converts the gap between the return date and now into whole days and compares it with the
     * preference threshold. parse yields midnight, and integer division truncates toward zero.
     * Example: a return date five days ahead, checked at midday, gives about 4.5 days, so diffDays
     * is 4, which is true when assetsDaysExpiry is 7. A date already past gives zero or a negative
     * number, which is always within the threshold.
     */
    private fun expiryCheck(date: String): Boolean {
        // These sentinel values mean there is no real return date, so they are never flagged.
        if (date.isEmpty() || date == "NA" || date == "01-01-0001")
            return false
        //DD-MM-YYYY
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        // Needs day-month-year text; a string in any other shape makes parse throw.
        val date1: Date = dateFormat.parse(date)!!
        val date2 = Date()
        val diff = date1.time - date2.time
        val diffDays = (diff / (24 * 60 * 60 * 1000)).toInt()

        val diffHours = (diff / (60 * 60 * 1000)).toLong()
        val diffMinutes = (diff / (60 * 1000)).toLong()
        val diffSeconds = (diff / 1000).toLong()

        Log.e("Expire", "Days Diff: $diffDays")
        // The flagging threshold in days, read from prefs on each call.
        val daysNeed = prefUtil.assetsDaysExpiry!!
        return diffDays <= daysNeed
    }

    /**
     * Loads the unfiltered list with the stored user name and session id; the Retrofit callback
     * then updates the views.
     */
    private fun getHistory() {
        val  service = ApiClient.retrofit!!.create(AssetsApiCallable::class.java)
        val url = PrefUtil.baseUrl + "assetswithothers"
        val userName = prefUtil.userName
        val call = service.assetWithOthersApi(
            url, userName, prefUtil.sessionID
        )

        call.enqueue(object : Callback<AssetWithOthersApiResponse>{
            override fun onResponse(
                call: Call<AssetWithOthersApiResponse>,
                response: Response<AssetWithOthersApiResponse>
            ) {
                // A non-200 response only restores the views, and the current list stays as it
                // was.
                if (response.code() == 200) {

                    if(response.body()?.status == true)
                    {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        val assetList = response.body()!!.assetsWithOthers
                        // Marks the adapter mode as the default listing before the adapter is
                        // created in expirySetUp.
                        filterType = "DEFAULT"
                        val newList = arrayListOf<AssetsWithOthersItem>()
                        newList.addAll(assetList!!)
                        expirySetUp(newList)
                        showToast("Showing "+newList.size+" records")
                    } else {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        showToast(response.body()!!.message!!)
                        filterType = "DEFAULT"
                        val assetList = response.body()!!.assetsWithOthers
                        val newList = arrayListOf<AssetsWithOthersItem>()
                        newList.addAll(assetList!!)
                        setAssetsAdapter(newList)
                    }
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<AssetWithOthersApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }


        })
    }

    /**
     * Builds a new adapter for every result, passing the current filterType so rows render
     * according to the active mode.
     */
    private fun setAssetsAdapter(history: List<AssetsWithOthersItem>) {
        val adapter = AssetTrackAdapter(this@AssetsTrackActivity,true, history, filterType)
        assetsTrackRV.adapter = adapter
        assetsTrackRV.adapter!!.notifyDataSetChanged()
    }

    /**
     * The clicked code must have the form "assetCode - empID". For example, "A12 - E7" opens the
     * details screen with UID "A12" and EMP_ID "E7"; a code without the separator has no second
     * part.
     */
    override fun onAssetClick(code: String) {


        val data = code.split(" - ")
        val assetCode = data[0]
        val empID = data[1]
        moveToAssetsDetails(assetCode, empID)
    }

    private fun moveToAssetsDetails(code: String, empID: String) {
        startActivity(
            Intent(activity, AssetTrackDetailsActivity::class.java)
                .putExtra("UID", code)
                .putExtra("EMP_ID", empID)
        )
    }

    override fun onDateSelected(date: String) {

    }

    /**
     * Stores the picked text; the apply button later compares both dates using the "yyyy-MM-dd"
     * pattern.
     */
    override fun onFromDateSelected(date: String) {
        filterFromDateTV.setText(date)
        filterFromDateSel  = date
    }

    override fun onFromTimeSelected(time: String) {

    }

    override fun onToDateSelected(date: String) {
        filterToDateTV.text = date
        filterToDateSel = date
    }

    override fun onToTimeSelected(time: String) {

    }

    /**
     * Rebuilds the labels from typeList and attaches the adapter and listener. After a picker
     * return it restores the saved type, and setSelection then reaches onItemSelected, which
     * updates typeSel and the date-field visibility.
     */
    private fun setTransactionTypeDD() {

        typeDD.clear()
        for (i in 0 until typeList.size) {
            typeDD.add(typeList[i].name!!)
        }
        val typeAdap = ArrayAdapter(activity, android.R.layout.simple_spinner_item, typeDD)
        typeAdap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        typeSpinner.adapter = typeAdap
        typeSpinner.onItemSelectedListener = this

        //Not First time set saved pos selection
        if(!isFirstTime)
        {
            val pos = getSavedPosOfTypeDD()
            typeSpinner.setSelection(pos)
        }
    }

    /**
     * Fills the category spinner; selecting a category here triggers assetsGroupsApi, so the group
     * spinner is always filled after a category answer.
     */
    private fun setCategoryTypeDD() {

        catDD.clear()
        for (i in 0 until catList.size) {
            catDD.add(catList[i].categoryName!!)
        }
        val catAdap = ArrayAdapter(activity, android.R.layout.simple_spinner_item, catDD)
        catAdap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        assetCategorySpinner.adapter = catAdap
        assetCategorySpinner.onItemSelectedListener = this

        //Not First time set saved pos selection
        if(!isFirstTime)
        {
            val pos = getSavedPosOfCatDD()
            assetCategorySpinner.setSelection(pos)
        }
    }

    /**
     * Fills the group spinner from the latest group answer; the saved group is restored only if
     * its code appears in the new list, otherwise "All" at position 0 is selected.
     */
    private fun setGroupTypeDD() {

        groupDD.clear()
        for (i in 0 until groupList.size) {
            groupDD.add(groupList[i].groupName!!)
        }
        val groupAdap = ArrayAdapter(activity, android.R.layout.simple_spinner_item, groupDD)
        groupAdap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        groupSpinner.adapter = groupAdap
        groupSpinner.onItemSelectedListener = this

        //Not First time set saved pos selection
        if(!isFirstTime)
        {
            val pos = getSavedPosOfGroupDD()
            groupSpinner.setSelection(pos)
        }
    }

    /**
     * Inflates a fresh sheet each time, so every field is rebuilt. Types and categories are
     * requested again, and groups follow from the category spinner's selection.
     */
    private fun showFilterPopUp() {

        sheetDialog = BottomSheetDialog(activity)
        val view = layoutInflater.inflate(R.layout.asset_with_others_filter_popup, null)
        typeSpinner = view.findViewById(R.id.type_spinner_other_filter)
        assetCategorySpinner = view.findViewById(R.id.cat_dd_others_filter)
        groupSpinner = view.findViewById(R.id.group_dd_other_filter)
        assetTV = view.findViewById(R.id.asset_item_tv_other_filter)
        empTV = view.findViewById(R.id.emp_sel_tv_other_filter)

        fromDateTitleTV = view.findViewById(R.id.filter_from_title_tv)
        toDateTitleTV = view.findViewById(R.id.filter_to_title_tv)
        fromDateView = view.findViewById(R.id.filter_from_date_view)
        toDateView = view.findViewById(R.id.filter_to_date_view)

        assetsCommonApiCaller.assetsTransactionTypeApi(activity, this, false)
        assetsCommonApiCaller.assetsCategoryApi(activity, this)

        /**
         * Value selection for employee and asset
         */
        empTV.setOnClickListener {
            sheetDialog.dismiss()
            moveToSelectScreen("EMP")
        }
        assetTV.setOnClickListener {
            sheetDialog.dismiss()
            moveToSelectScreen("ASSET")
        }

        filterFromDateTV = view.findViewById(R.id.from_date_tv_vms_filter_sec)
        filterToDateTV = view.findViewById(R.id.to_date_tv_vms_filter_sec)
        val picker = AugDatePicker(activity, this)
        filterFromDateTV.setOnClickListener {
            picker.showDatePicker(
                isFromDate = true,
                isSingleDate = false,
                fromDate = "",
                toDate = "",
                futureDateCanbeSelected = true
            )
        }

        filterToDateTV.setOnClickListener {
            picker.showDatePicker(
                isFromDate = false,
                isSingleDate = false,
                fromDate = "",
                toDate = "",
                futureDateCanbeSelected = true
            )
        }
        view.findViewById<View>(R.id.filter_apply_btn).setOnClickListener {

            // Apply is refused whenever CalendarUtils reports that the from date is not earlier
            // than the to date, so the sheet stays open.
            if(!CalendarUtils.isFirstDateLesserThanSecondDate(filterFromDateSel, filterToDateSel, "yyyy-MM-dd"))
            {
                showToast("From Date Can't be Greater than To Date")
                return@setOnClickListener
            }

            if (AppUtil.isInternetThere(activity)) {
                sheetDialog.dismiss()
                applyFilterApi()
            } else {
                showToast("No Internet!")
            }
        }

        //If not first time , set back whatever value choosen by user

        if(!isFirstTime)
        {
            /**
             * EMP SEL
             */
            empTV.text = prefUtil.assetEmpSel
            assetTV.text = prefUtil.assetItemSel
            // The saved strings have the form "code - name"; only the code goes into the request.
            // For example, "E7 - X" gives empSel "E7".
            val empSelName = prefUtil.assetEmpSel!!
            empSel = empSelName.split(" - ")[0]

            val assetSelName = prefUtil.assetItemSel!!
            assetSel = assetSelName.split(" - ")[0]
        }

        // The content view is set only after all listeners and restored values are in place.
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * Saves the current type, category and group codes before the sheet is dismissed, so the sheet
     * rebuilt after the pick can restore them. It also passes category and group to the fragment
     * and registers this activity to receive the result.
     */
    private fun moveToSelectScreen(fromScreen: String) {
        prefUtil.saveAssetTypeSel(typeSel)
        prefUtil.saveAssetCatSel(categorySel)
        prefUtil.saveAssetGroupSel(groupSel)
        val fragment = ItemsEmpPickerFragment()
        val bundle = Bundle()
        bundle.putString("FOR_SCREEN", fromScreen)
        bundle.putString("CAT_SEL", categorySel)
        bundle.putString("GROUP_SEL", groupSel)
        fragment.empClickInit(this@AssetsTrackActivity)
        fragment.arguments = bundle


        moveToFragment(fragment, bundle)
    }

    /**
     * Places the picker in the asset_track_view container and adds it to the back stack, so Back
     * returns to the list.
     */
    private fun moveToFragment(tarFrg: Fragment, bundle: Bundle) {
        tarFrg.arguments = bundle

        val fragmentManager = supportFragmentManager
        val tx = fragmentManager.beginTransaction()
        tx.replace(R.id.asset_track_view, tarFrg)
        tx.addToBackStack(null).commit()
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Position indexes the matching item list, where index 0 is the "All" entry added locally. A
     * category change requests groups, and a group change requests items for that category and
     * group pair.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        if (parent == assetCategorySpinner) {
            categorySel = catList[position].categoryCode!!

            assetsCommonApiCaller.assetsGroupsApi(
                activity,
                this@AssetsTrackActivity,
                categorySel
            )
        } else if (parent == groupSpinner) {
            groupSel = groupList[position].groupCode!!

            assetsCommonApiCaller.assetsItemsApi(
                activity,
                this,
                categorySel,
                groupSel
            )
        } else if (parent == typeSpinner) {
            // The type name also becomes the adapter mode used after the filter is applied.
            typeSel = typeList[position].name!!
            filterType = typeSel

            /**
             * Dates only apply to the present assets listing
             */
            if(typeSel == "Present Assets Listing")
            {
                fromDateTitleTV.visibility = View.VISIBLE
                fromDateView.visibility = View.VISIBLE
                toDateTitleTV.visibility = View.VISIBLE
                toDateView.visibility = View.VISIBLE
            } else {
                fromDateTitleTV.visibility = View.GONE
                fromDateView.visibility = View.GONE
                toDateTitleTV.visibility = View.GONE
                toDateView.visibility = View.GONE
                // Both dates get this fixed value whenever the dates are hidden, so the date check
                // and the request still receive values.
                filterFromDateSel = "0001-01-01"
                filterToDateSel = "0001-01-01"
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * On a false status the previous types and spinner are left untouched; otherwise "All" is put
     * first, ahead of the server types.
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
     * Sends every current selection to the filter endpoint. filterType keeps the chosen type name,
     * so the adapter renders in that mode.
     */
    private fun applyFilterApi() {
        onLoad()
        val  service = ApiClient.retrofit!!.create(AssetsApiCallable::class.java)
        val url = PrefUtil.baseUrl + "assetswithothersfilter"
        val userName = prefUtil.userName
        val call = service.assetWithOtherFilterApi(
            url, userName, prefUtil.sessionID,
            typeSel, categorySel, groupSel, assetSel, empSel, filterFromDateSel, filterToDateSel
        )

        call.enqueue(object : Callback<AssetWithOthersApiResponse>{
            override fun onResponse(
                call: Call<AssetWithOthersApiResponse>,
                response: Response<AssetWithOthersApiResponse>
            ) {
                if (response.code() == 200) {
                    if(response.body()?.status == true)
                    {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)
                        afterLoad()
                        // The filtered results come in assetsWithOthersFilterList, not the list
                        // used by the unfiltered load.
                        val assetList = response.body()!!.assetsWithOthersFilterList
                        val newList = arrayListOf<AssetsWithOthersItem>()
                        newList.addAll(assetList!!)
                        expirySetUp(newList)

                        showToast("Showing "+newList.size+" records")
                    } else {
                        afterLoad()
                        showToast(response.body()!!.message!!)
                        val assetList = response.body()!!.assetsWithOthersFilterList
                        val newList = arrayListOf<AssetsWithOthersItem>()
                        // A missing list on a false status still replaces the adapter, so the
                        // screen shows an empty list.
                        if (assetList != null) {
                            newList.addAll(assetList)
                            setAssetsAdapter(newList)
                        } else {
                            setAssetsAdapter(newList)
                        }
                    }

                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<AssetWithOthersApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }


        })
    }

    /**
     * Puts a code-and-name "All" entry first, so position 0 sends "All" as the category code.
     */
    override fun onCategoryResponse(response: AssetCategoryListApiResponse) {
        if (response.status == true) {
            catList.clear()
            catList.add(CategoryListItem("All", "All"))
            catList.addAll(response.categoryList!!)
            setCategoryTypeDD()
        }
    }

    /**
     * Replaces the groups on every category answer and puts "All" first, so the group spinner
     * always matches the category chosen last.
     */
    override fun onGroupResponse(response: AssetGroupListApiResponse) {
        if (response.status == true) {
            groupList.clear()
            groupList.add(GroupListItem("All", "All"))
            groupList.addAll(response.groupList!!)
            setGroupTypeDD()
        }
    }

    /**
     * The item-list answer arrives here after a group change, but nothing is done with it.
     */
    override fun onAssetsListResponse(response: AssetsItemListApiResponse) {

    }


    /**
     * Called by the picker fragment. The sheet is rebuilt first, which fills both labels from
     * prefs; the new pick then overwrites its own label, selection and saved value, while the
     * other field keeps its restored value.
     */
    override fun assetItemOrEmpSelect(code: String?, fromEmp: Boolean?) {
        isFirstTime = false
        showFilterPopUp()
        if(fromEmp!!) {
            val data = code!!.split(" - ")
            empName = code
            prefUtil.saveAssetEmpSel(empName)
            empSel = data[0]
            empTV.text = code
        } else {
            val data = code!!.split(" - ")
            assetName = code
            assetSel = data[0]
            prefUtil.saveAssetItemSel(assetName)
            assetTV.text = code
        }
    }

    /**
     * HELPERS
     */

    private fun getSavedPosOfTypeDD(): Int {
        // Returns the first index whose name equals the saved type, or 0 ("All") when none
        // matches.
        Log.e("ASSET_TYPE", "Saved: "+prefUtil.assetTypeSel)
        var pos = 0
        for (i in 0 until typeList.size) {
            if(prefUtil.assetTypeSel == typeList[i].name)
            {
                pos = i
                break
            }
        }

        return  pos
    }

    /**
     * Matches by group code rather than by display name; it falls back to 0 when the saved code is
     * missing from the current groups.
     */
    private fun getSavedPosOfGroupDD(): Int {
        var pos = 0
        for (i in 0 until groupList.size) {
            if(prefUtil.assetGroupSel == groupList[i].groupCode)
            {
                pos = i
                break
            }
        }

        return  pos
    }

    /**
     * Matches the saved category code against catList, where index 0 is the local "All" entry,
     * which is also the result when nothing matches.
     */
    private fun getSavedPosOfCatDD(): Int {
        var pos = 0
        for (i in 0 until catList.size) {
            if(prefUtil.assetCatSel == catList[i].categoryCode)
            {
                pos = i
                break
            }
        }

        return  pos
    }
}
