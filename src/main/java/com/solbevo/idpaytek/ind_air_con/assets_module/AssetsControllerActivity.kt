/*
 * Shows a list of assets with controllers fetched from the server and lets the user narrow it with
 * category, group and item filters chosen in a bottom sheet. On creation it loads the unfiltered
 * list from the "assetscontroller" endpoint into a RecyclerView, hiding the list and filter button
 * behind a progress bar while the request runs. The filter sheet asks AssetsCommonApiCaller for
 * category, group and item lists, and the answers come back through the callback interfaces this
 * activity implements. Those answers fill two spinners that cascade: choosing a category refetches
 * groups, and choosing a group refetches items. Tapping the item field opens a picker fragment,
 * which calls back with the chosen code and reopens the sheet; Apply posts the three selections to
 * "assetscontrollerfilter". Selections live both in fields and in PrefUtil, so spinner positions
 * can be restored after the sheet is rebuilt.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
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
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetControllerApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetGroupListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetTransTypeListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsApiCallable
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsCommonApiCaller
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsItemListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.CategoryListItem
import com.solbevo.idpaytek.ind_air_con.assets_module.api.ControllerAssetsListItem
import com.solbevo.idpaytek.ind_air_con.assets_module.api.GroupListItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class AssetsControllerActivity : PaytekMainActivity(), AssetItemClickable,
    AssetCommonApiResponseGettable, ItemEmpSelectable,
    AdapterView.OnItemSelectedListener {

    /**
     * Holds this activity for use as the Context in prefs, adapters, toasts and API callbacks, and
     * as their callback target.
     */
    private lateinit var activity: AssetsControllerActivity

    //Category DD
    private var catList: ArrayList<CategoryListItem> = ArrayList()
    /**
     * Kept parallel to catList: entry i is the display name of catList[i], so a spinner position
     * maps straight back to a category code.
     */
    private var catDD: ArrayList<String> = ArrayList()

    //Group DD
    private var groupList: ArrayList<GroupListItem> = ArrayList()
    /**
     * Kept parallel to groupList in the same way that catDD mirrors catList.
     */
    private var groupDD: ArrayList<String> = ArrayList()

    /**
     * "All" is the starting value for each filter, and it is also the code of the first entry
     * added to both spinner lists.
     */
    private var catSel: String = "All"
    private var groupSel: String = "All"
    private var itemSel: String = "All"
    /**
     * Stays true until the picker returns an item. While it is true, the spinners keep their
     * default first position instead of restoring saved codes.
     */
    private var isFirstTime = true

    private lateinit var prefUtil: PrefUtil
    private lateinit var assetCategorySpinner: AppCompatSpinner
    private lateinit var assetGroupSpinner: AppCompatSpinner
    private lateinit var assetTV: AppCompatTextView
    private lateinit var assetHisRV: RecyclerView
    private lateinit var sheetDialog: BottomSheetDialog
    private lateinit var assetsCommonApiCaller: AssetsCommonApiCaller
    private lateinit var filterBtn: FloatingActionButton
    private lateinit var loader: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assets_controller)


        setActionBarTitle("Assets With Controller")
        activity = this
        prefUtil = PrefUtil(activity)
        assetsCommonApiCaller = AssetsCommonApiCaller().getTokenRefreshInstance(AssetsCommonApiCaller())

        initView()

        // Seeds the preferences with the "All" defaults, so getSavedPosOfCatDD and
        // getSavedPosOfGroupDD have a value to match against.
        prefUtil.saveAssetCatSel(catSel)
        prefUtil.saveAssetGroupSel(groupSel)
        prefUtil.saveAssetItemSel(itemSel)

    }

    private fun initView() {
        assetHisRV = findViewById(R.id.assets_his_rv)
        assetHisRV.layoutManager = LinearLayoutManager(activity)

        filterBtn = findViewById(R.id.filter_btn_asset_controller)
        loader = findViewById(R.id.asset_controller_progress)

        findViewById<FloatingActionButton>(R.id.filter_btn_asset_controller).setOnClickListener {
            showFilterPopUp()
        }

        // The loading state is entered only when online. Offline, the list stays empty and the
        // filter button stays visible.
        if (AppUtil.isInternetThere(activity)) {
            onLoad()
            getHistory()
        } else {
            showToast("No Internet!")
        }
    }

    /**
     * Paired with afterLoad. Both request callbacks call afterLoad in their response and failure
     * branches, which turns the loader off again.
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
     * Stores the current selections before leaving, so the rebuilt sheet can restore spinner
     * positions from preferences when the picker calls back.
     */
    private fun moveToSelectScreen() {
        prefUtil.saveAssetCatSel(catSel)
        prefUtil.saveAssetGroupSel(groupSel)
        prefUtil.saveAssetItemSel(itemSel)

        val savedItemsSelectFragment =
            ItemsEmpPickerFragment()
        val bundle = Bundle()
        bundle.putString("FOR_SCREEN", "ASSET")
        bundle.putString("CAT_SEL", catSel)
        bundle.putString("GROUP_SEL", groupSel)
        // Registers this activity as the receiver of the picker's choice, which arrives in
        // assetItemOrEmpSelect.
        savedItemsSelectFragment.empClickInit(this)

        savedItemsSelectFragment.arguments = bundle

        moveToFragment(savedItemsSelectFragment, bundle)
    }

    private fun moveToFragment(fragment: Fragment, b: Bundle) {
        fragment.arguments = b
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Replace whatever is in the controllerView with this fragment,
        // and add the transaction to the back stack
        transaction.replace(R.id.controllerView, fragment)
        // The back-stack entry lets Back pop the picker and return to the list.
        transaction.addToBackStack(null).commit()
    }

    private fun getHistory() {
        // The !! throws if ApiClient has no Retrofit instance.
        val retrofit: Retrofit = ApiClient.getRetrofit()!!
        val assetHisApi = retrofit.create(AssetsApiCallable::class.java)
        // The full URL is built from PrefUtil.baseUrl plus the endpoint path and passed with each
        // call.
        val url: String = PrefUtil.baseUrl + "assetscontroller"

        val userName = prefUtil.getUserName()
        val pass = prefUtil.getSessionID()
        val hisCall: Call<AssetControllerApiResponse> =
            assetHisApi.assetWithControllerApi(url, userName, pass)

        hisCall.enqueue(object : Callback<AssetControllerApiResponse> {
            override fun onResponse(
                call: Call<AssetControllerApiResponse>,
                response: Response<AssetControllerApiResponse>
            ) {
                // A non-200 code only hides the loader and leaves the current adapter and rows
                // unchanged.
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        // Both !! operators throw if the body or its imei is missing.
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)

                        afterLoad()
                        val historyList: List<ControllerAssetsListItem> = response.body()!!.assetsList!!
                        setAssetsAdapter(historyList, false)

                    } else {
                        afterLoad()
                        response.body()?.message?.let { showToast(it) }
                        // A failed status toasts the server message if there is one. A missing
                        // list becomes empty, so the RecyclerView is cleared instead of keeping
                        // old rows.
                        val historyList: List<ControllerAssetsListItem> = response.body()?.assetsList ?: ArrayList()
                        setAssetsAdapter(historyList, false)
                    }
                } else {
                    afterLoad()

                }
            }

            override fun onFailure(call: Call<AssetControllerApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    /**
     * A new adapter replaces the previous one on every response. The flag tells
     * AssetControllerAdapter whether the rows came from the filter endpoint.
     */
    private fun setAssetsAdapter(controllerList: List<ControllerAssetsListItem>, isFromFilter: Boolean) {
        val adapter =
            AssetControllerAdapter(this, controllerList, isFromFilter)
        assetHisRV.adapter = adapter
    }

    /**
     * Called by the adapter with an asset code, which is forwarded to the details screen as the
     * ITEM_CODE extra.
     */
    override fun onAssetClick(code: String) {
        moveToAssetsDetails(code)
    }

    private fun moveToAssetsDetails(code: String) {
        val intent = Intent(activity, AssetControllerDetailsActivity::class.java)
        intent.putExtra("ITEM_CODE", code)
        startActivity(intent)
    }

    /**
     * A new dialog is built and the spinner and text view fields are looked up again on every
     * call, so those lateinit fields always point at the latest sheet.
     */
    private fun showFilterPopUp() {
        sheetDialog = BottomSheetDialog(activity)
        val view: View = layoutInflater.inflate(R.layout.asset_controller_filter_popup, null)

        assetCategorySpinner = view.findViewById(R.id.cat_spinner_controller)
        assetGroupSpinner = view.findViewById(R.id.group_spinner_controller)
        assetTV = view.findViewById(R.id.item_name_spinner_controller)
        assetTV.setOnClickListener {
            sheetDialog.dismiss()
            moveToSelectScreen()
        }


        if (AppUtil.isInternetThere(activity)) {
            // The three list requests are sent together, not one after another, using the current
            // catSel and groupSel. Each response fills its spinner whenever it arrives.
            assetsCommonApiCaller.assetsCategoryApi(activity, this)
            assetsCommonApiCaller.assetsGroupsApi(activity, this, catSel)
            assetsCommonApiCaller.assetsItemsApi(activity, this, catSel, groupSel)
        } else {
            showToast("No Internet!")
        }

        // Apply closes the sheet and calls the filter endpoint. onLoad is not called on this path,
        // so the loader is not shown for this request.
        view.findViewById<View>(R.id.filter_apply_btn).setOnClickListener {
            sheetDialog.dismiss()

            if (!AppUtil.isInternetThere(activity)) {
                showToast("No Internet!")
                return@setOnClickListener
            }
            if (AppUtil.isInternetThere(activity)) {
                applyFilterApi()
            } else {
                showToast("No Internet!")
            }
        }

        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * Sends catSel, groupSel and itemSel exactly as the spinners and picker last set them, each
     * "All" unless changed.
     */
    private fun applyFilterApi() {
        val retrofit: Retrofit = ApiClient.getRetrofit()!!
        val assetHisApi = retrofit.create(AssetsApiCallable::class.java)
        val url: String = PrefUtil.baseUrl + "assetscontrollerfilter"

        val userName = prefUtil.getUserName()
        val pass = prefUtil.getSessionID()
        val hisCall: Call<AssetControllerApiResponse> =
            assetHisApi.assetWithControllerFilterApi(url, userName, pass, catSel, groupSel, itemSel)

        hisCall.enqueue(object : Callback<AssetControllerApiResponse> {
            override fun onResponse(
                call: Call<AssetControllerApiResponse>,
                response: Response<AssetControllerApiResponse>
            ) {
                if (response.code() == 200) {
                    if (response.body()?.status == true) {
                        AppUtil.checkSessionActive(response.body()!!.imei!!, activity)

                        afterLoad()
                        val historyList: List<ControllerAssetsListItem> = response.body()!!.assetsList!!
                        setAssetsAdapter(historyList, true)

                    } else {
                        afterLoad()
                        showToast(response.body()!!.message!!)
                        // A null list is replaced with an empty one, so a filter with no matches
                        // clears the list.
                        val historyList: List<ControllerAssetsListItem>? = response.body()!!.assetsList
                        if (historyList==null){
                            val emptyList=ArrayList<ControllerAssetsListItem>()
                            setAssetsAdapter(emptyList, true)
                        }else{
                            setAssetsAdapter(historyList, true)
                        }

                    }
                } else {
                    afterLoad()

                }
            }

            override fun onFailure(call: Call<AssetControllerApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    private fun showToast(s: String) {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * This screen does not use item list responses.
     */
    override fun onAssetsListResponse(response: AssetsItemListApiResponse) {
    }

    //filter part below

    override fun onCategoryResponse(response: AssetCategoryListApiResponse) {
        // The list is cleared first so reopening the sheet doesn't duplicate entries. The "All"
        // entry at index 0 keeps catList aligned with the spinner positions.
        if (response.status == true) {
            catList.clear()
            catList.add(CategoryListItem("All", "All"))
            catList.addAll((response.categoryList!!))
            setCategoryTypeDD()
        }
    }

    override fun onAssetTransactionTypeResponse(
        response: AssetTransTypeListApiResponse, isOwnType: Boolean
    ) {
    }

    /**
     * Rebuilds groupList the same way, with an "All" entry at index 0, whenever a group list
     * arrives.
     */
    override fun onGroupResponse(response: AssetGroupListApiResponse) {
        if (response.status == true) {
            groupList.clear()
            groupList.add(GroupListItem("All", "All"))
            groupList.addAll((response.groupList!!))
            setGroupTypeDD()
        }
    }


    /**
     * The picker closed the sheet, so it is rebuilt here. isFirstTime is cleared first so that,
     * when the category and group lists arrive, the spinners restore their saved positions.
     */
    override fun assetItemOrEmpSelect(code: String?, fromEmp: Boolean?) {
        isFirstTime = false
        showFilterPopUp()//we are showing again as dialog closing at first
        // For a code such as "A12 - Pump", itemSel becomes "A12" while the text view shows the
        // full string. The !! throws on a null code.
        itemSel = code!!.split(" - ")[0]
        // assetTV here is the view in the sheet that showFilterPopUp just rebuilt.
        assetTV.setText(code)
    }


    //Category DD
    private fun setCategoryTypeDD() {
        catDD.clear()

        for (i in 0 until catList.size) {
            catDD.add(catList[i].categoryName!!)
        }
        val adapter =
            ArrayAdapter(activity, android.R.layout.simple_spinner_item, catDD)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        assetCategorySpinner.setAdapter(adapter)
        assetCategorySpinner.onItemSelectedListener = this

        // Setting the selection makes onItemSelected run for the restored position, which updates
        // catSel and refetches groups for it.
        if (!isFirstTime) assetCategorySpinner.setSelection(getSavedPosOfCatDD()!!)
    }

    //Group DD
    private fun setGroupTypeDD() {
        groupDD.clear()

        for (i in 0 until groupList.size) {
            groupDD.add(groupList[i].groupName!!)
        }
        val adapter =
            ArrayAdapter(activity, android.R.layout.simple_spinner_item, groupDD)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        assetGroupSpinner.setAdapter(adapter)
        assetGroupSpinner.onItemSelectedListener = this
        // Restores the saved group once the rebuilt sheet gets its group list, unless the picker
        // has not yet been used.
        if (!isFirstTime) assetGroupSpinner.setSelection(getSavedPosOfGroupDD()!!)
    }

    /**
     * pos indexes catList or groupList directly because the display lists were built in the same
     * order. For example, choosing position 2 sets catSel to catList[2]'s code and reloads groups,
     * but groupSel keeps its old value until a group is chosen.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        if (parent == assetCategorySpinner) {
            catSel = catList[pos].categoryCode!!
            assetsCommonApiCaller.assetsGroupsApi(activity, this, catSel)
        } else if (parent == assetGroupSpinner) {
            groupSel = groupList[pos].groupCode!!
            assetsCommonApiCaller.assetsItemsApi(activity, this, catSel, groupSel)
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

    /**
     * Linear search for the saved group code. It falls back to 0, the "All" entry, when the code
     * is not in the current list, for example after a category change brings in different groups.
     */
    private fun getSavedPosOfGroupDD(): Int? {
        var groupDDSelectedPosition = 0
        for (i in groupList.indices) {
            if (prefUtil.getAssetGroupSel() == groupList[i].groupCode) {
                groupDDSelectedPosition = i
                break
            }
        }
        return groupDDSelectedPosition
    }

    /**
     * Same search as getSavedPosOfGroupDD, over catList against the saved category code, returning
     * 0 when nothing matches.
     */
    private fun getSavedPosOfCatDD(): Int? {
        var catDDSelectedPosition = 0
        for (i in catList.indices) {
            if (prefUtil.getAssetCatSel() == catList[i].categoryCode) {
                catDDSelectedPosition = i
                break
            }
        }
        return catDDSelectedPosition
    }


}
