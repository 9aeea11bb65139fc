/*
 * The host must call empClickInit before any row is tapped, since the listener field is lateinit.
 * onCreateView swaps in its own action bar title, wires the search box and, when online, shows the
 * spinner and requests the list; onDestroyView puts the saved title back. The response refills
 * empList, and each search rebuilds filteredEmpList from it. setEmpList records which list is on
 * screen in shownList and rebuilds the adapter. A tap resolves its label against shownList before
 * popping the back stack.
 */
package com.solbevo.idpaytek.vms.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ika.OtApiCallable
import com.solbevo.idpaytek.ind_air_con.assets_module.AssetEmpListItemAdapter
import com.solbevo.idpaytek.ind_air_con.assets_module.ItemEmpSelectable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.vms.api.EmpListItem
import com.solbevo.idpaytek.vms.api.ToMeetApiResponse
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the employees (searchable by "code - name"); a tap hands the employee to the
 * EmpSelectionClickable given to empClickInit and pops this fragment. FOR_SCREEN 1 (work history)
 * puts an "All" entry first.
 */
class EmpPickerFragment : Fragment(), ItemEmpSelectable {
    private var empList = ArrayList<EmpListItem>()
    private var filteredEmpList = ArrayList<EmpListItem>()
    /**
     * Starts as the same object as empList, so a tap made before any search resolves against the
     * full list.
     */
    private var shownList: List<EmpListItem> = empList
    private lateinit var activity: AppCompatActivity
    private lateinit var empSelectable: EmpSelectionClickable
    private lateinit var dialogUtil: DialogUtil
    private lateinit var loading: ProgressBar
    private lateinit var afterLoadView: NestedScrollView
    private lateinit var empRV: RecyclerView
    private var forScreen = 0
    /**
     * Saved in onCreateView so that onDestroyView can restore the host's title.
     */
    private var previousTitle: CharSequence? = null

    fun empClickInit(empSelectable: EmpSelectionClickable) {
        this.empSelectable = empSelectable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.emp_picker_view, container, false)
        activity = requireActivity() as AppCompatActivity
        dialogUtil = DialogUtil(activity)
        // Throws when the fragment was added without arguments; a Bundle lacking FOR_SCREEN gives
        // 0, so no All entry is added.
        forScreen = arguments?.getInt("FOR_SCREEN", 0)!!
        previousTitle = activity.supportActionBar?.title
        activity.supportActionBar?.title = "Select Employee"
        loading = view.findViewById(R.id.emp_list_progress)
        afterLoadView = view.findViewById(R.id.emp_after_load)
        // The free-text other input and its button in the shared layout are hidden, so this picker
        // only selects from the list.
        view.findViewById<View>(R.id.other_pick_up_pt_txt_ip).visibility = View.GONE
        view.findViewById<View>(R.id.other_sel_btn).visibility = View.GONE
        empRV = view.findViewById(R.id.emp_list_rv)
        empRV.layoutManager = LinearLayoutManager(activity)
        view.findViewById<SearchView>(R.id.emp_search_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Matches a case-insensitive substring of the same "code - name" label the tap handler
            // compares; e.g. "ab" matches code E12 named Abel through "e12 - abel".
            override fun onQueryTextChange(newText: String): Boolean {
                filteredEmpList.clear()
                for (item in empList) {
                    if ("${item.code} - ${item.name}".lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))) {
                        filteredEmpList.add(item)
                    }
                }
                // A blank query shows the full list without a toast; a non-blank query with no hit
                // shows an empty list plus a toast.
                if (newText.isBlank()) {
                    setEmpList(empList)
                } else {
                    setEmpList(filteredEmpList)
                    if (filteredEmpList.isEmpty()) dialogUtil.showToast("No Employee found based on Search")
                }
                return true
            }
        })
        // Offline, the spinner is never shown, no request is made and nothing retries.
        if (AppUtil.isInternetThere(activity)) {
            onLoad()
            getEmployeesList()
        } else {
            dialogUtil.showToast("No Internet!")
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity.supportActionBar?.title = previousTitle
    }

    private fun onLoad() {
        loading.visibility = View.VISIBLE
        afterLoadView.visibility = View.GONE
    }

    private fun afterLoad() {
        afterLoadView.visibility = View.VISIBLE
        loading.visibility = View.GONE
    }

    private fun setEmpList(list: List<EmpListItem>) {
        shownList = list
        // Builds a fresh adapter on every call rather than updating the old one.
        empRV.adapter = AssetEmpListItemAdapter(list, listOf(), this, "EMP")
    }

    private fun getEmployeesList() {
        val prefUtil = PrefUtil(activity)
        // Sends the stored employee id and session id; the !! assertions throw if either stored
        // value or the client is null.
        ApiClient.getRetrofit()!!.create(OtApiCallable::class.java).getEmpListApi(
            PrefUtil.getBaseUrl() + "Emplistforworkhistory",
            prefUtil.empID!!,
            prefUtil.sessionID!!
        ).enqueue(object : Callback<ToMeetApiResponse> {
            override fun onResponse(call: Call<ToMeetApiResponse>, response: Response<ToMeetApiResponse>) {
                // The spinner is hidden before the code check, so the list area appears even when
                // the answer is an error.
                afterLoad()
                if (response.code() == 200) {
                    if (response.body()!!.status == true) {
                        // Cleared first so a repeated answer adds no duplicate rows. Any query
                        // typed while loading is not reapplied: the full list is shown. emp_list!!
                        // throws if the key is missing.
                        empList.clear()
                        if (forScreen == 1) empList.add(EmpListItem(name = "All", code = "All"))
                        empList.addAll(response.body()!!.empList!!)
                        setEmpList(empList)
                    } else {
                        dialogUtil.showToast(response.body()!!.message!!)
                    }
                } else if (response.code() == 500) {
                    dialogUtil.showToast("Server Error!")
                }
            }

            // Logs the trace and clears the spinner before the toast.
            override fun onFailure(call: Call<ToMeetApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
                dialogUtil.showToast("Unable to load employees!")
            }
        })
    }

    /**
     * The adapter hands back the tapped row's "code - name" label; the row is found by it in the
     * list being shown.
     */
    override fun assetItemOrEmpSelect(code: String?, fromEmp: Boolean?) {
        // first throws if no shown row carries that label. With duplicate labels the earliest row
        // wins, e.g. two "E1 - Ana" rows both resolve to the first. The All row's label is "All -
        // All".
        empSelectable.onEmpSelectionClick(shownList.first { "${it.code} - ${it.name}" == code })
        // Runs after the callback, so the caller already has the employee when this view is
        // destroyed and the title is restored.
        activity.supportFragmentManager.popBackStack()
    }
}
