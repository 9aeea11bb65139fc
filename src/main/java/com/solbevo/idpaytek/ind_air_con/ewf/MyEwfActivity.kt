/*
 * Shows an employee's fund components year by year. On create it reads FOR_OTHERS from the intent,
 * fetches the year list and fills the year spinner. Each spinner selection then fetches that
 * year's component list into the RecyclerView. In the others mode the user must first pick an
 * employee through EmpPickerFragment, whose callback stores the employee and reloads the list.
 * yearSel, empSel and empCodeName are shared state: selection callbacks write them, and the list
 * requests and the details launch read them. onLoad and afterLoad switch between the progress bar
 * and the content view around requests.
 */
package com.solbevo.idpaytek.ind_air_con.ewf

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.PaytekMainActivity
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.api_retrofit.ApiClient
import com.solbevo.idpaytek.ind_air_con.ewf.api.ComponentsListItem
import com.solbevo.idpaytek.ind_air_con.ewf.api.EwfApiCallable
import com.solbevo.idpaytek.ind_air_con.ewf.api.EwfListApiResponse
import com.solbevo.idpaytek.ind_air_con.ewf.api.EwfYearApiResponse
import com.solbevo.idpaytek.ind_air_con.ewf.api.YearsItem
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.vms.api.EmpListItem
import com.solbevo.idpaytek.api_retrofit.ApiClient as VmsApiClient
import com.solbevo.idpaytek.vms.form.EmpPickerFragment
import com.solbevo.idpaytek.vms.form.EmpSelectionClickable
import android.content.Intent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives three kinds of callbacks: an employee picked in the picker fragment, a year chosen in
 * the spinner, and a component tapped in the list.
 */
public class MyEwfActivity : PaytekMainActivity(), EmpSelectionClickable, AdapterView.OnItemSelectedListener, EwfItemClickable {

    /**
     * Holds this activity as a Context, so the anonymous Retrofit and click callbacks can reach it
     * where a bare this would mean the callback object.
     */
    private lateinit var activity: MyEwfActivity
    private lateinit var loader: ProgressBar
    private lateinit var afterLoadView: NestedScrollView
    private lateinit var ewfRV: RecyclerView
    private lateinit var empTV: AppCompatTextView
    private lateinit var empSelTV: AppCompatTextView
    private lateinit var empView: RelativeLayout
    private lateinit var yearTV: AppCompatTextView
    private lateinit var yearSpinner: AppCompatSpinner
    private lateinit var prefUtil: PrefUtil
    /**
     * yearList keeps the YearsItem objects in server order. yearDDList keeps their value strings
     * at the same positions, so a spinner position indexes straight into yearList.
     */
    private lateinit var yearList: ArrayList<YearsItem>
    private lateinit var yearDDList: ArrayList<String>
    /**
     * Id of the chosen year as a string. It stays empty until the spinner reports a selection, and
     * it is sent with both list requests and passed on as YEAR.
     */
    private var yearSel = ""
    private var isForOthers = false
    /**
     * empID of the picked employee. While empty, onItemSelected does not request others' history.
     */
    private var empSel: String = ""
    /**
     * Label in the form "id - name", set only after a pick, so the EMP extra is added only in that
     * case.
     */
    private var empCodeName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_ewf)

        yearList = ArrayList()
        yearDDList = ArrayList()
        activity = this
        prefUtil = PrefUtil(activity)

        // Defaults to false, so a launch without this extra shows the user's own funds.
        isForOthers = intent.getBooleanExtra("FOR_OTHERS", false)

        if (isForOthers == false) {
            setActionBarTitle("My Fund Details")
        } else {
            setActionBarTitle("Others EWF")
        }

        initView()
    }

    /**
     * Copies each year's value into the dropdown list without clearing it first, so the caller
     * must clear yearDDList beforehand or old labels would stay in front and positions would no
     * longer match yearList.
     */
    private fun setYearsDD() {
        val size = yearList.size
        for (i in 0 until size) {
            yearDDList.add( yearList.get(i).value!!)
        }

        var dataAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, yearDDList)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        yearSpinner.adapter = dataAdapter
        yearSpinner.onItemSelectedListener = this
    }

    override fun onStart() {
        super.onStart()
    }


    /**
     * Binds views from the layout set in onCreate, so it must run after setContentView.
     */
    private fun initView() {
        afterLoadView = findViewById(R.id.ewf_his_view)

        ewfRV = findViewById(R.id.my_ewf_rv)
        ewfRV.layoutManager = LinearLayoutManager(activity)
        ewfRV.setHasFixedSize(true);

        loader = findViewById(R.id.ewf_his_progress)
        empTV = findViewById(R.id.emp_tv_ewf_his)
        empSelTV = findViewById(R.id.emp_sel_tv_ewf)
        empView = findViewById(R.id.emp_view_ewf_his)
        yearTV = findViewById(R.id.year_l_tv)
        yearSpinner = findViewById(R.id.year_spinner)

        empSelTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                moveToEmpSelectScreen()
            }

        })

        // When online, the loader shows while the years request runs, and its callback calls
        // afterLoad.
        if (AppUtil.isInternetThere(activity)) {
            onLoad()
            getYearsApi()

        } else {
            DialogUtil.showNoInternetPopUp(activity)
            // On the offline path this runs at once. It also decides whether the employee row is
            // visible, based on isForOthers.
            afterLoad()
        }
    }

    /**
     * Passes IS_WH and FOR_SCREEN 2 to the picker. empClickInit registers this activity to receive
     * onEmpSelectionClick.
     */
    private fun moveToEmpSelectScreen() {
        val empFragment = EmpPickerFragment()
        val bundle = Bundle()
        bundle.putBoolean("IS_WH", true)
        bundle.putInt("FOR_SCREEN", 2)

        empFragment.empClickInit(this)
        empFragment.arguments = bundle

        moveToFragment(empFragment)
    }

    /**
     * Replaces the ewf_view container and adds the transaction to the back stack, so Back pops the
     * picker and returns to the list.
     */
    private fun moveToFragment(tarFragment: Fragment) {
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.replace(R.id.ewf_view, tarFragment)
        ft.addToBackStack(null).commit()
    }

    /**
     * Every success, error and failure path of the three requests calls this, so the progress bar
     * is hidden once any request ends. The employee row is shown only in the others mode.
     */
    private fun afterLoad() {
        loader.setVisibility(View.GONE)
        afterLoadView.setVisibility(View.VISIBLE)

        if (isForOthers) {
            empTV.setVisibility(View.VISIBLE)
            empView.setVisibility(View.VISIBLE)
        } else {
            empTV.setVisibility(View.GONE)
            empView.setVisibility(View.GONE)
        }
    }

    private fun onLoad() {
        loader.setVisibility(View.VISIBLE)
        afterLoadView.setVisibility(View.GONE)
    }

    /**
     * Builds a new adapter on each load, replacing the previous list wholesale. The activity
     * passes itself as the item-click receiver, with isForOthers.
     */
    private fun setEwfAdapter(list: List<ComponentsListItem>) {
        val ewfListAdapter = EwfListAdapter(activity, isForOthers, list, this)
        ewfRV.adapter = ewfListAdapter


    }

    /**
     * Stores the id and label, then loads history for the current yearSel. If years have not
     * loaded yet, an empty yearSel is sent.
     */
    override fun onEmpSelectionClick(emp: EmpListItem) {
        empSelTV.text = emp.name
        empSel = emp.empID!!
        empCodeName = emp.empID + " - " + emp.name
        getOthersEwfHistory()
    }

    /**
     * Requests the user's own components for yearSel from base URL plus "ewfcomponents", with the
     * user name and session id. Both status branches run the session check, restore the view and
     * show the returned list. A true status toasts the count, for example "Showing 3 records" for
     * three items, and a false one toasts the server message. A non-200 code only restores the
     * view and leaves the previous list in place.
     */
    private fun getMyEwfHistory() {
        val retrofit = ApiClient.getRetrofit()!!
        val ewfApiCallable = retrofit.create(EwfApiCallable::class.java)

        val url = PrefUtil.getBaseUrl() + "ewfcomponents"
        ewfApiCallable.myEwfListApi(
            url,
            prefUtil.getUserName(),
            prefUtil.getSessionID(),
            yearSel
        )
            .enqueue(object : Callback<EwfListApiResponse> {
                override fun onResponse(
                    call: Call<EwfListApiResponse>,
                    response: Response<EwfListApiResponse>
                ) {
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!,
                                activity
                            )

                            afterLoad();
                            var componentsList: List<ComponentsListItem> =
                                response.body()!!.componentsList!!
                            showToast("Showing " + componentsList.size + " records")

                            setEwfAdapter(componentsList)

                        } else {
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!,
                                activity
                            )
                            afterLoad();
                            var message: String =
                                response.body()!!.message!!
                            showToast(message)
                            var componentsList: List<ComponentsListItem> =
                                response.body()!!.componentsList!!

                            setEwfAdapter(componentsList)

                        }
                    } else {
                        afterLoad();
                    }
                }

                override fun onFailure(call: Call<EwfListApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad();
                }

            });
    }

    /**
     * Same flow as getMyEwfHistory, but it calls "ewfothercomponents" and also sends empSel, so it
     * needs an employee picked first.
     */
    private fun getOthersEwfHistory() {
        val retrofit = ApiClient.getRetrofit()!!
        val ewfApiCallable = retrofit.create(EwfApiCallable::class.java)

        val url = PrefUtil.getBaseUrl() + "ewfothercomponents"
        ewfApiCallable.othersEwfListApi(
            url,
            prefUtil.getUserName(),
            prefUtil.getSessionID(),
            yearSel,
            empSel
        )
            .enqueue(object : Callback<EwfListApiResponse> {
                override fun onResponse(
                    call: Call<EwfListApiResponse>,
                    response: Response<EwfListApiResponse>
                ) {
                    if (response.code() == 200) {
                        if (response.body()?.status == true) {
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!,
                                activity
                            )

                            afterLoad();
                            var componentsList: List<ComponentsListItem> =
                                response.body()!!.componentsList!!

                            showToast("Showing " + componentsList.size + " records")

                            setEwfAdapter(componentsList)

                        } else {
                            AppUtil.checkSessionActive(
                                response.body()!!.imei!!,
                                activity
                            )
                            afterLoad();

                            var message: String =
                                response.body()!!.message!!
                            showToast(message)
                            var componentsList: List<ComponentsListItem> =
                                response.body()!!.componentsList!!

                            setEwfAdapter(componentsList)

                        }
                    } else {
                        afterLoad();
                    }
                }

                override fun onFailure(call: Call<EwfListApiResponse>, t: Throwable) {
                    t.printStackTrace()
                    afterLoad();
                }

            });
    }

    /**
     * VmsApiClient is an import alias of the same ApiClient class. Fetches the years for the user
     * and session.
     */
    private fun getYearsApi() {
        val retrofit = VmsApiClient.getRetrofit()!!
        val ewfApiCallable = retrofit.create(EwfApiCallable::class.java)

        val url = PrefUtil.getBaseUrl() + "ewfyear"
        ewfApiCallable.yearsListApi(
            url,
            prefUtil.getUserName(),
            prefUtil.getSessionID()
        ).enqueue(object : Callback<EwfYearApiResponse> {
            override fun onResponse(
                call: Call<EwfYearApiResponse>,
                response: Response<EwfYearApiResponse>
            ) {
                if (response.code() == 200) {
                    // This local shadows the Response parameter, so from here on response means
                    // the parsed body.
                    var response = response.body()!!
                    if (response.status == true) {

                        var years = response.years!!
                        // Both lists are cleared before refilling, so a repeat call neither
                        // duplicates entries nor misaligns positions between yearList and
                        // yearDDList.
                        yearList.clear()
                        yearDDList.clear()
                        for (item in years) {
                            yearList.add(item!!)
                        }

                        // The server supplies the label text shown next to the spinner.
                        yearTV.text = response.typeOfYear

                        setYearsDD()
                        // Showing the view lays the spinner out, which reports the first year.
                        afterLoad()

                        AppUtil.checkSessionActive(response.imei!!, activity)
                    } else {
                        afterLoad()
                        showToast(response.message!!)
                        AppUtil.checkSessionActive(response.imei!!, activity)

                    }
                } else {
                    // On a non-200 code or a failure, the spinner gets no adapter, so no selection
                    // event fires and no component list is requested.
                    afterLoad()
                    showToast("Unable to load years")
                }
            }

            override fun onFailure(call: Call<EwfYearApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
                showToast("Unable to load years")
            }

        })
    }

    private fun showToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Maps the spinner position to the year id: position 1 gives yearList[1].id. Own mode loads at
     * once. Others mode loads only when an employee is already picked, and otherwise waits for
     * onEmpSelectionClick.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent == yearSpinner) {
            yearSel = yearList.get(position).id.toString()
            if (isForOthers == false) {
                getMyEwfHistory()
            } else if (empSel.length > 0) {
                getOthersEwfHistory()
            }
        }
    }

    /**
     * No selection change needs handling, so the last yearSel stays in use.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Opens the details screen with the component code, year and mode. EMP is added only when an
     * employee label exists.
     */
    private fun moveToDetailsScreen(component: String) {
        val intent = Intent(activity, EwfDetailsActivity::class.java)
        intent.putExtra("COMP_CODE", component)
        intent.putExtra("YEAR", yearSel)
        intent.putExtra("OTHERS", isForOthers)
        if (empCodeName.length > 0) {
            intent.putExtra("EMP", empCodeName)
        }
        startActivity(intent)
    }

    /**
     * EwfItemClickable callback for a tapped component. The activity passed itself as this
     * receiver when it built the adapter.
     */
    override fun onEwfClick(component: String) {
        moveToDetailsScreen(component)
    }


}
