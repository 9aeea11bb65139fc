/*
 * Binds each visited-site record into a card that shows the site, check-in and check-out details.
 * A tap turns the record into a site ID, a check-in date and a time, which go to the
 * SiteClickedForDetails callback.
 */
package com.solbevo.idpaytek.ind_air_con.workhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ind_air_con.api.VisitedSite
import com.solbevo.idpaytek.util.CalendarUtils

class VisitedSiteAdapter(
    private val whList: List<VisitedSite>,
    private val whClickable: SiteClickedForDetails
) : RecyclerView.Adapter<VisitedSiteHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitedSiteHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.visited_site_his_item, parent, false)
        return VisitedSiteHolder(view)
    }

    override fun getItemCount(): Int {
        return whList.size
    }

    override fun onBindViewHolder(holder: VisitedSiteHolder, position: Int) {
        val whItem = whList[position]
        holder.siteTV!!.text = "Site: ${whItem.site}"
        holder.checkedInLocTV!!.text = "Checked In: ${whItem.checkedInLoc}"
        holder.checkedInTV!!.text = "Checked In Date and Time: ${whItem.checkedInDateTime}"
        holder.checkedOutLocTV!!.text = "Checked Out: ${whItem.checkedOutLoc}"

        // A check-out string of the form '<date> at <time>' is replaced by the 'Checked Out Here:'
        // label when it is empty, when the check-out location is empty, or when its time part is
        // 00:00. For example, '<date> at 00:00' shows the label. The string must contain ' at ',
        // or processedData[1] is out of range.
        val checkedOutTvData = if (whItem.checkedOutDateTime!!.isNotEmpty()) {
            val processedData = whItem.checkedOutDateTime!!.split(" at ")
            if (whItem.checkedOutLoc!!.isEmpty() || processedData[1] == "00:00") {
                "Checked Out Here:"
            } else {
                whItem.checkedOutDateTime
            }
        } else {
            "Checked Out Here:"
        }

        holder.checkedOutTV!!.text = "Checked Out Date and Time: $checkedOutTvData"

        holder.itemCV!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Only the text before the first ' and ' is sent as the site ID. The check-in date
                // is reformatted by CalendarUtils between the dd-MM-yyyy and yyyy-MM-dd patterns,
                // and the time part is passed on unchanged.
                val requestedSiteID = whItem.site!!.split(" and ")

                val processedData = whItem.checkedInDateTime!!.split(" at ")

                val checkInDateRequested = CalendarUtils.getDateInRequestedFormat("dd-MM-yyyy","yyyy-MM-dd",processedData[0])

                whClickable.onSiteForDetails(requestedSiteID[0],checkInDateRequested,processedData[1])
            }
        })
    }
}
