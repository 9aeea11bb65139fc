/*
 * Shows a searchable list of sites or locations loaded from the server, hands the picked item to a
 * listener and then closes itself. The "FOR_SITE_SEL" argument chooses the mode. Location mode
 * keeps one item per distinct location, and site mode keeps the sites whose location matches
 * "LOC_SEL". siteList holds the loaded and mode-filtered items, and every search keystroke
 * rebuilds filteredSiteList from it and installs a new adapter. The host must call empClickInit
 * before any pick arrives, and the activity must be attached before the view is created, because
 * both are dereferenced with !!.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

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
import com.solbevo.idpaytek.ind_air_con.api.SiteItem
import com.solbevo.idpaytek.ind_air_con.api.SitesApiResponse
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.DialogUtil
import com.solbevo.idpaytek.util.PrefUtil
import com.solbevo.idpaytek.api_retrofit.ApiClient as VmsApiClient

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IacSitePickerFragment : Fragment(), SiteSelectable {

    private var siteRV: RecyclerView? = null
    private var isForSrcPlace: Boolean? = null
    private var isForPlace: Boolean? = null
    private var isWh = false
    private var prefUtil: PrefUtil? = null
    private var loading: ProgressBar? = null
    private var afterLoadView: NestedScrollView? = null
    private var dialogUtil: DialogUtil? = null
    /**
     * Captured in onAttach, because onCreateView and the toolbar helpers need it as an
     * AppCompatActivity for its support action bar.
     */
    private var activity: AppCompatActivity? = null
    private var searchView: SearchView? = null
    private var siteLocClickable: IacSiteSelectionClickable? = null
    private var otherPlaceTxtIP: TextInputLayout? = null
    private var otherSubmitBtn: MaterialButton? = null
    /**
     * Search results rebuilt on each query change, while siteList stays the unfiltered source.
     */
    private var filteredSiteList: ArrayList<SiteItem> = ArrayList()
    private var siteList: ArrayList<SiteItem> = ArrayList()
    private var showEmpList: Boolean? = true
    private var isFromSiteSel: Boolean = false
    /**
     * Location that limits the sites shown in site mode; "All" or an empty string shows every
     * site.
     */
    private var locSel: String = ""

    /**
     * Forwards the picked item with the current mode so the listener can tell a site from a
     * location, then pops the back stack to close the picker.
     */
    override fun onSiteSelection(site: SiteItem) {
        siteLocClickable!!.onSiteLocClick(site, isFromSiteSel)
        activity!!.supportFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.emp_picker_view, container, false)
        dialogUtil = DialogUtil(activity!!)
        prefUtil = PrefUtil(activity!!)
        initView(view)

        return view
    }

    /**
     * Must be called before a selection arrives, since onSiteSelection uses the listener with !!.
     */
    fun empClickInit(
        siteLocClickable:
        IacSiteSelectionClickable
    ) {
        this.siteLocClickable = siteLocClickable
        showEmpList = true
    }

    private fun showOtherView() {
        otherPlaceTxtIP!!.visibility = View.VISIBLE
        otherSubmitBtn!!.visibility = View.VISIBLE
        // Posted so the scroll runs after layout, once the newly visible input and button have a
        // height to scroll to.
        afterLoadView!!.post {
            afterLoadView!!.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun hideOtherView() {
        otherPlaceTxtIP!!.visibility = View.GONE
        otherSubmitBtn!!.visibility = View.GONE
    }

    private fun initView(view: View) {
        loading = view.findViewById(R.id.emp_list_progress)
        afterLoadView = view.findViewById(R.id.emp_after_load)
        searchView = view.findViewById(R.id.emp_search_view)
        // Clicking the search view keeps it expanded instead of collapsing back to an icon.
        searchView!!.setOnClickListener { v: View? -> searchView!!.setIconifiedByDefault(false) }
        otherPlaceTxtIP = view.findViewById(R.id.other_pick_up_pt_txt_ip)
        otherSubmitBtn = view.findViewById(R.id.other_sel_btn)
        val args = arguments
        // The arguments bundle is required; the fragment fails here if it was added without one.
        isFromSiteSel = args!!.getBoolean("FOR_SITE_SEL")
        locSel = args!!.getString("LOC_SEL", "All")
        Log.e("IS_FOR_SITE", ": $showEmpList")
        // Repeated here because the call in onAttach ran before isFromSiteSel was read and always
        // showed "Select Location".
        setToolbarTitle()
        //Site list or Location list

        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e("Search", "Submit")
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Log.e("Search", "Change")
                //search
                filteredSiteList.clear()
                Log.e("Search Before", "Size: " + siteList.size)
                for (item in siteList) {
                    // Site mode matches against the displayed "code - name" text, so "01 - p"
                    // matches code "S01" with name "Plant". Location mode matches the location
                    // text only.
                    if (isFromSiteSel) {
                        if ((item.code + " - " + item.name).lowercase(Locale.ROOT)
                                .contains(newText.lowercase(Locale.ROOT))
                        ) {
                            filteredSiteList.add(item)
                        }

                    } else {
                        if (item.location!!.lowercase(Locale.ROOT)
                                .contains(newText.lowercase(Locale.ROOT))
                        ) {
                            filteredSiteList.add(item)
                        }
                    }
                }
                Log.e("Search Data", "Size: " + filteredSiteList.size)
                // A blank query restores the full siteList, no matter what the loop collected.
                if (newText.isBlank()) {
                    //View All
                    setAdapterForFilter(siteList)
                } else {
                    if (filteredSiteList.size > 0) {
                        setAdapterForFilter(filteredSiteList)
                    } else {
                        // Shows an empty list rather than leaving the previous results on screen.
                        filteredSiteList.clear()
                        setAdapterForFilter(filteredSiteList)
                        dialogUtil!!.showToast("No Results found based on Search")
                        //Show Toast
                    }
                }
                return true
            }
        })
        siteRV = view.findViewById(R.id.emp_list_rv)
        siteRV!!.layoutManager = LinearLayoutManager(
            activity!!
        )
        siteRV!!.setHasFixedSize(true)
        // Turned off so the list scrolls as part of the enclosing NestedScrollView instead of on
        // its own.
        ViewCompat.setNestedScrollingEnabled(siteRV!!, false)
        if (AppUtil.isInternetThere(activity!!)) {
            getSitesApi()
        } else {
            dialogUtil!!.showToast("No Internet!")
        }
        // The free-text entry and its button start hidden; only showOtherView reveals them.
        hideOtherView()
    }

    private fun onLoad() {
        loading!!.visibility = View.VISIBLE
        afterLoadView!!.visibility = View.GONE
    }

    private fun setAdapterForFilter(filList: List<SiteItem>) {
        // Builds a new adapter on each call instead of updating the current one.
        siteRV!!.adapter = IacSiteLocItemAdapter(filList, this, isFromSiteSel)
    }

    private fun afterLoad() {
        afterLoadView!!.visibility = View.VISIBLE
        loading!!.visibility = View.GONE
    }

    private fun showToast(msg: String) {
        Toast.makeText(activity!!, msg, Toast.LENGTH_SHORT).show()
    }

    private fun getSitesApi() {
        onLoad()
        val apiCallable = VmsApiClient.retrofit!!.create(IacApiCallable::class.java)
        val url = PrefUtil.baseUrl + "SitesList"
        val call = apiCallable.getSites(
            url,
            prefUtil!!.userName,
            prefUtil!!.getSessionID()
        )
        call.enqueue(object : Callback<SitesApiResponse> {
            override fun onResponse(
                call: Call<SitesApiResponse>,
                response: Response<SitesApiResponse>
            ) {
                val code = response.code()
                // Any status other than 200 just hides the spinner, so the list stays as it was.
                if (code == 200) {
                    val sitesResponse = response.body()!!
                    if (sitesResponse.status == true) {
                        siteList.clear()
                        // Add Code, Name and Location as 'All'
                        val allSites = SiteItem()
                        allSites.setCode("All")
                        allSites.setName("All")
                        allSites.setLocation("All")
                        siteList.add(allSites)
                        siteList.addAll(sitesResponse.siteList as ArrayList<SiteItem>)
                        setSiteList(siteList)
                        afterLoad()
                    } else {
                        // A false status replaces the field with the server list as it is, without
                        // the "All" entry, and then shows the server's message.
                        siteList = sitesResponse.siteList as ArrayList<SiteItem>
                        setSiteList(siteList)
                        afterLoad()
                        dialogUtil!!.showToast(sitesResponse.message!!)
                    }
                } else {
                    afterLoad()
                }
            }

            override fun onFailure(call: Call<SitesApiResponse>, t: Throwable) {
                t.printStackTrace()
                afterLoad()
            }
        })
    }

    /**
     * The caller passes this.siteList itself, so each branch collects its result into filList
     * before clearing the field.
     */
    private fun setSiteList(siteList: List<SiteItem>) {

        if (!isFromSiteSel) {

            var seenLoc = HashSet<String?>()
            var filList = ArrayList<SiteItem>()

            for (item in siteList) {
                // HashSet.add returns false for a location already seen, so only the first item
                // for each location is kept. A null location also counts once.
                if (seenLoc.add(item.location)) {
                    filList.add(item)
                }
            }
            // Clearing here also empties the parameter, because it is the same list object;
            // filList was filled above for that reason.
            this.siteList.clear()
            this.siteList.addAll(filList)
            filteredSiteList.clear()
            Log.e("LOC", "from List: " + filList.size)
            filteredSiteList.addAll(filList)

            //Let Adapter Work for Sites or Locations
            siteRV!!.adapter = IacSiteLocItemAdapter(filList, this, isFromSiteSel)
        } else {

            var filList = ArrayList<SiteItem>()

            for (item in siteList) {
                // The comparison ignores case, so "north" matches a LOC_SEL of "North".
                if (item.location!!.lowercase(Locale.ROOT) == locSel.lowercase(Locale.ROOT)) {
                    filList.add(item)
                }
            }

            Log.e("Loc", "Selected: " + locSel)
            Log.e("All Loc", "Si: " + siteList.size)

            // This check is case-sensitive, unlike the filter above, so only the exact text "All"
            // or an empty value shows every site.
            if (locSel != "All" && locSel != "") {
                this.siteList.clear()

                this.siteList.addAll(filList)
                filteredSiteList = ArrayList(this.siteList)
                Log.e("Sel Loc", "Sites: " + filList.size)
                siteRV!!.adapter = IacSiteLocItemAdapter(filList, this, isFromSiteSel)
            } else {
                Log.e("All Loc", "Sites: " + siteList.size)
                // Here the parameter is the unchanged siteList, so the "All" entry and every site
                // are shown.
                siteRV!!.adapter = IacSiteLocItemAdapter(siteList, this, isFromSiteSel)
                siteRV!!.adapter!!.notifyDataSetChanged()
            }

        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached as an AppCompatActivity so the support action bar can be reached later.
        activity = getActivity() as AppCompatActivity?
        setToolbarTitle()
    }

    override fun onDetach() {
        super.onDetach()
        // Puts the host screen's title back when the picker goes away.
        activity!!.supportActionBar!!.title = "Work History"
    }

    private fun setToolbarTitle() {
        if(isFromSiteSel){
            activity!!.getSupportActionBar()!!.setTitle("Select Site")
        }else{
            activity!!.getSupportActionBar()!!.setTitle("Select Location")
        }

    }
}
