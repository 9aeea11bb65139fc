/*
 * Shows a searchable pick list of either employees or asset items, chosen by the FOR_SCREEN
 * argument, and passes the picked code back to the receiver registered through empClickInit.
 * onAttach stores the host activity before onCreateView builds its helpers from it. initView then
 * reads the arguments, sets the toolbar title and starts one load: employees through a Retrofit
 * call, or items through the assets API caller, whose matching callback is onAssetsListResponse.
 * Each loaded list gets an "All" entry first, and the search box filters it into a separate buffer
 * before a new adapter is set. A selection is forwarded, then the fragment pops the back stack.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ika.OtApiCallable
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetCategoryListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetCommonApiResponseGettable
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetGroupListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetTransTypeListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsCommonApiCaller
import com.solbevo.idpaytek.ind_air_con.assets_module.api.AssetsItemListApiResponse
import com.solbevo.idpaytek.ind_air_con.assets_module.api.ItemListItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.vms.api.EmpListItem
import com.solbevo.idpaytek.vms.api.ToMeetApiResponse
import com.solbevo.idpaytek.api_retrofit.ApiClient as VmsApiClient

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ItemsEmpPickerFragment: Fragment(), ItemEmpSelectable, AssetCommonApiResponseGettable {
    /**
     * Search results for employee mode. It is cleared and refilled on each query change, and
     * setEmpList clears it in asset mode so the adapter gets an empty employee list.
     */
    private var filteredEmpList = ArrayList<EmpListItem>()
    /**
     * Full employee list as loaded, with "All" at index 0. Asset-mode searches clear it.
     */
    private var empList = ArrayList<EmpListItem>()
    /**
     * Search results for asset mode. It is cleared and refilled on each query change, and
     * setEmpList clears it in employee mode.
     */
    private var filteredAssetList = ArrayList<ItemListItem>()
    private var assetList = ArrayList<ItemListItem>()
    private lateinit var activity: AppCompatActivity
    private lateinit var prefUtil: PrefUtil
    private lateinit var otherSubmitBtn: MaterialButton
    private lateinit var otherPlaceTxtIP: TextInputLayout
    /**
     * Receiver of the picked code. empClickInit has to set it before any row is picked, or the
     * lateinit read fails.
     */
    private lateinit var empSelectable: ItemEmpSelectable
    private lateinit var loading: ProgressBar
    private lateinit var dialogUtil: DialogUtil
    private lateinit var afterLoadView: NestedScrollView
    private lateinit var searchView: SearchView
    private lateinit var assetsCommonApiCaller: AssetsCommonApiCaller
    private lateinit var empRV: RecyclerView
    /**
     * "EMP" selects employee mode. Any other value, including the empty default, selects
     * asset-item mode.
     */
    private var forScreen = ""
    /**
     * Category and group are passed to the item request only. Employee mode ignores them.
     */
    private var catSel = ""
    private var groupSel = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.emp_picker_view,container,false)
        // activity is already set here because onAttach runs before onCreateView.
        dialogUtil = DialogUtil(activity)
        prefUtil = PrefUtil(activity)
        assetsCommonApiCaller = AssetsCommonApiCaller().getTokenRefreshInstance(AssetsCommonApiCaller())
        initView(view)
        return view
    }
    fun empClickInit(empSelectable: ItemEmpSelectable) {
        this.empSelectable = empSelectable
    }

    private fun showOtherView() {
        otherPlaceTxtIP.visibility = View.VISIBLE
        otherSubmitBtn.visibility = View.VISIBLE
        // post defers the scroll until after the next layout pass, so fullScroll measures the
        // views that were just made visible.
        afterLoadView.post { afterLoadView.fullScroll(NestedScrollView.FOCUS_DOWN) }
    }
    private fun hideOtherView() {
        otherPlaceTxtIP.visibility = View.GONE
        otherSubmitBtn.visibility = View.GONE
    }
    private fun initView(view: View) {
        loading = view.findViewById(R.id.emp_list_progress)
        afterLoadView = view.findViewById(R.id.emp_after_load)
        searchView = view.findViewById(R.id.emp_search_view)
        // Tapping the collapsed search icon expands it into an input field.
        searchView.setOnClickListener {
            searchView.setIconifiedByDefault(false)
        }
        otherPlaceTxtIP = view.findViewById(R.id.other_pick_up_pt_txt_ip)
        otherSubmitBtn = view.findViewById(R.id.other_sel_btn)
        // Missing arguments fall back to empty strings, so an absent FOR_SCREEN means asset mode.
        forScreen = arguments?.getString("FOR_SCREEN","")!!
        catSel = arguments?.getString("CAT_SEL","")!!
        groupSel = arguments?.getString("GROUP_SEL","")!!
        // Called again here because onAttach ran before forScreen was read, so it always picked
        // the asset-item title.
        setToolbarTitle()
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Log.e("Search", "Submit")
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Matching is a case-insensitive substring test on "code - name". For example, the
                // query "fan" matches an item with code FAN2 and name Ceiling Fan through "fan2 -
                // ceiling fan".
                if (forScreen == "EMP") {
                    filteredEmpList.clear()
                    for (item in empList) {
                        val nameCode = "${item.code} - ${item.name}"
                        if (nameCode.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))) {
                            filteredEmpList.add(item)
                        }
                    }
                    // The list of the inactive mode is emptied, so only one kind of row is ever
                    // shown.
                    assetList.clear()
                    // A blank query restores the full list. A query with no match shows an empty
                    // list plus a toast rather than keeping the old rows.
                    if (newText.isBlank()) {
                        setEmpList(empList, assetList)
                    } else if (filteredEmpList.size > 0) {
                        setEmpList(filteredEmpList, assetList)
                    } else {
                        filteredEmpList.clear()
                        setEmpList(filteredEmpList, assetList)
                        dialogUtil.showToast("No Employee found based on Search")
                    }
                } else {
                    filteredAssetList.clear()
                    for (item in assetList) {
                        val nameCode = "${item.itemCode} - ${item.itemName}"
                        if (nameCode.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))) {
                            filteredAssetList.add(item)
                        }
                    }
                    empList.clear()
                    if (newText.isBlank()) {
                        setEmpList(empList, assetList)
                    } else if (filteredAssetList.size > 0) {
                        setEmpList(empList, filteredAssetList)
                    } else {
                        filteredAssetList.clear()
                        setEmpList(empList, filteredAssetList)
                        dialogUtil.showToast("No Items found based on Search")
                    }
                }
                return true
            }
        })
        empRV = view.findViewById(R.id.emp_list_rv)
        empRV.layoutManager = LinearLayoutManager(activity)
        empRV.setHasFixedSize(true)
        ViewCompat.setNestedScrollingEnabled(empRV, false)
        // Without a connection nothing is requested and the spinner is never shown.
        if(AppUtil.isInternetThere(activity)) {
            onLoad()
            if(forScreen == "EMP") {
                getEmployeesListForWh()
            } else {
                assetsCommonApiCaller.assetsItemsApi(activity, this,catSel, groupSel)
            }
        } else {
            dialogUtil.showToast("No Internet!")
        }
        // The free-text "other" input and its button start hidden whether or not a load began.
        hideOtherView()
    }
    /**
     * onLoad and afterLoad swap the spinner and the content, so only one of them is visible at a
     * time.
     */
    private fun onLoad() {
        loading.visibility = View.VISIBLE
        afterLoadView.visibility = View.GONE
    }
    private fun afterLoad() {
        afterLoadView.visibility = View.VISIBLE
        loading.visibility = View.GONE
    }
    private fun showToast(msg: String) {
        Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * Fetches the employee list using the saved employee and session IDs. Every branch calls
     * afterLoad, so the spinner is replaced on success, on status false, on a 500, on any other
     * code and on outright failure.
     */
    private fun getEmployeesListForWh() {
        val retrofit = VmsApiClient.getRetrofit()
        val callable = retrofit!!.create(OtApiCallable::class.java)
        val prefUtil = PrefUtil(activity)
        callable.getEmpListApi(
            PrefUtil.getBaseUrl() + "Emplistforworkhistory",
            prefUtil.empID,
            prefUtil.sessionID
        ).enqueue(object :
            Callback<ToMeetApiResponse> {
            override fun onResponse(
                call: Call<ToMeetApiResponse>,
                response: Response<ToMeetApiResponse>
            ) {
                if (response.code() == 200) {
                    if (response.body()!!.status == true) {
                        // The list is rebuilt from scratch so that a repeated load doesn't
                        // duplicate rows, and "All" goes first.
                        empList.clear()
                        val item = EmpListItem()
                        item.code = "All"
                        item.name = "All"
                        empList.add(item)
                        for (item in response.body()!!.empList!!) {
                            empList.add(item)
                        }
                        setEmpList(empList, filteredAssetList)
                        afterLoad()
                    } else {
                        afterLoad()
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                } else if (response.code() == 500) {
                    dialogUtil.showToast("Server Error!")
                    afterLoad()
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<ToMeetApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }

        }
        )
    }
    /**
     * Builds a fresh adapter that holds one real list and one empty one. In employee mode the
     * asset argument is ignored in favour of the cleared filteredAssetList. In asset mode the
     * employee argument is ignored in favour of the cleared filteredEmpList.
     */
    private fun setEmpList(empList: List<EmpListItem>, assetList: List<ItemListItem>) {
        if(forScreen=="EMP") {
            filteredAssetList.clear()
            empRV.adapter = AssetEmpListItemAdapter(empList, filteredAssetList,this,forScreen)
        } else {
            filteredEmpList.clear()
            empRV.adapter = AssetEmpListItemAdapter(filteredEmpList, assetList,this,forScreen)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for the lateinit uses in onCreateView, initView and the callbacks.
        activity = getActivity() as AppCompatActivity
        setToolbarTitle()
    }

    override fun onDetach() {
        super.onDetach()
        // Both branches restore the same "History" title when the picker goes away.
        if (forScreen == "EMP") {
            activity.supportActionBar!!.title = "History"
        } else {
            activity.supportActionBar!!.title = "History"
        }
    }
    private fun setToolbarTitle() {
        if (forScreen == "EMP") {
            activity.supportActionBar!!.title = "Select Employee"
        } else {
            activity.supportActionBar!!.title = "Select Asset Item"
        }
    }
    override fun onAssetsListResponse(response: AssetsItemListApiResponse) {
        afterLoad()
        // A failed lookup shows its message and leaves only "All" to pick.
        if (response.status != true) dialogUtil.showToast(response.message ?: "Some Error!")
        assetList.clear()
        // The synthetic "All" entry always sits at index 0, ahead of the server items.
        assetList.add(ItemListItem("All","All"))
        // A null item list adds nothing, leaving just "All".
        assetList.addAll(response.itemList.orEmpty())
        empList.clear()
        setEmpList(empList,assetList)
    }

    /**
     * Forwards the tapped row's code and mode flag to the registered receiver, then pops the back
     * stack to leave the picker.
     */
    override fun assetItemOrEmpSelect(code: String?, fromEmp: Boolean?) {
        empSelectable.assetItemOrEmpSelect(code,fromEmp)
        activity.supportFragmentManager.popBackStack()
    }

    // Position of the saved asset type in the item list, or 0 when not found
    fun getSavedPosOfItemDD(): Int? {
        // Every entry is checked, so with duplicate codes the last match wins. For example, a
        // saved code FAN2 at index 3 gives 3. prefUtil must already exist, so call this only after
        // onCreateView.
        var possn = 0
        for (pos in 0 until assetList.size) {
            if(prefUtil.getAssetTypeSel() == assetList[pos].itemCode) {
                possn = pos
            }
        }
        return possn
    }

    /**
     * This fragment only requests item lists, so the other response callbacks have nothing to do.
     */
    override fun onAssetTransactionTypeResponse(response: AssetTransTypeListApiResponse, isOwnType: Boolean) {
    }

    override fun onCategoryResponse(response: AssetCategoryListApiResponse) {
    }

    override fun onGroupResponse(response: AssetGroupListApiResponse) {
    }

}
