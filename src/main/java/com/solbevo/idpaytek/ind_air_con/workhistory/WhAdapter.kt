/*
 * Fills work_his_item cards from a list of WorkHistoryItem rows. On a card tap it turns the row's
 * date from dd-MM-yyyy into yyyy-MM-dd and passes it, with an employee ID, to the WhClickable
 * callback. The employee line appears only when isForOthers is set, and the site line is hidden
 * when the row has no site.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.api.WorkHistoryItem
import com.solbevo.idpaytek.util.CalendarUtils
import com.solbevo.idpaytek.util.PrefUtil

import androidx.recyclerview.widget.RecyclerView

class WhAdapter(
    private var whList: List<WorkHistoryItem>,
    private var whClickable: WhClickable,
    private val isForOthers: Boolean
): RecyclerView.Adapter<WhHolder>() {
    /**
     * Set once in init, so a role change made in PrefUtil after the adapter is built is not seen.
     */
    private var isApprover = false

    init {
        // Exact match only: any other value, case or null leaves isApprover false.
        if(PrefUtil.vmsEmpROle == "approver"){
            this.isApprover = true
        }
    }
    override fun onBindViewHolder(holder: WhHolder, position: Int) {
        val whItem = whList[position]
        // Holders are recycled, so each branch sets visibility explicitly to clear the state left
        // by an earlier row.
        if(isForOthers){
            holder.empTV!!.visibility = View.VISIBLE
            holder.empTV!!.text = whItem.emp
        }else{
            holder.empTV!!.visibility = View.GONE
        }
        holder.dateTV!!.text = "Date: ${whItem.date}"
        holder.timeTV!!.text = "Timings: ${whItem.timings}"
        holder.sitesTV!!.text = "Total no. of sites visited for the day: ${whItem.sitesCount}"
        holder.hoursTV!!.text = "Total Hours: ${whItem.totalHours}"
        // A null site is treated like an empty one; the label text is still set to "Site: " while
        // the view is hidden.
        val site = whItem.site ?: ""
        if(site == ""){
            holder.siteNameTV!!.visibility = View.GONE
        }else{
            holder.siteNameTV!!.visibility = View.VISIBLE
        }
        holder.siteNameTV!!.text = "Site: $site"
        // Splitting at " - " gives "E7" for "E7 - Name", the whole string when there is no
        // separator, and "" when emp is null.
        holder.itemCV!!.setOnClickListener {
            // The employee ID is the part of "emp" before the first " - "
            var empID = whList[position].emp?.split(" - ")?.get(0) ?: ""
            val date = CalendarUtils.getDateInRequestedFormat(
                "dd-MM-yyyy",
                "yyyy-MM-dd",
                whItem.date!!
            )
            whClickable.onWhClick(date, empID)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.work_his_item,
        parent, false)
        return WhHolder(view)
    }

    override fun getItemCount(): Int {
        return whList.size
    }
}
