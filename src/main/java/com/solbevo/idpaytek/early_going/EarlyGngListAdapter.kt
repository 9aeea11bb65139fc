/*
 * Shows early-going requests in a RecyclerView in one of two modes, chosen at construction.
 * Approver mode binds egListApprove, and history mode binds egHistoryList. In approver mode each
 * row has approve and reject callbacks and a check button. Checked codes collect in
 * egIdListToApprove, which is reported to selectionHappennable after each change, and
 * selectAllToggle changes the selection in bulk. In history mode only pending rows show a cancel
 * button, which forwards the item code to egCancellable.
 */
package com.solbevo.idpaytek.early_going

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.early_going.api.EarlyGngHistoryItem
import com.solbevo.idpaytek.ika.SelectionHappennable

class EarlyGngListAdapter : RecyclerView.Adapter<EarlyGngListHolder> {
    private lateinit var context: Context
    /**
     * Rows for history mode, set only by the three-argument constructor.
     */
    private var egHistoryList: List<EarlyGngHistoryItem> = ArrayList()
    /**
     * Source list for approver mode; addAll and removeAll rebuild egListApprove from it and flip
     * isSelected on these same item objects.
     */
    private var egApproverHistoryList: List<EarlyGngHistoryItem> = ArrayList()
    /**
     * Mode flag, read with !! in getItemCount and onBindViewHolder; it starts false, so the
     * no-argument constructor gives history mode with an empty list.
     */
    private var isApproverListing: Boolean? = false
    private var activity: EarlyGngHistoryActivity? = null
    /**
     * Codes of the checked approver rows, kept free of duplicates by add; this list itself, not a
     * copy, goes to selectionHappennable.
     */
    private var egIdListToApprove: ArrayList<Int> = ArrayList()
    /**
     * Rows actually bound in approver mode, holding the same references as egApproverHistoryList.
     */
    private var egListApprove: ArrayList<EarlyGngHistoryItem> = ArrayList()
    private var egApproveRejectable: EgApproveRejectable? = null
    private var selectionHappennable: SelectionHappennable? = null

    constructor() {

    }

    constructor(isApproverListing: Boolean, approveRejectable: EarlyGngApproveRejectable) {
        this.isApproverListing = isApproverListing
        this.approveRejectable = approveRejectable
    }

    constructor(
        isApproverListing: Boolean,
        egHistoryList: List<EarlyGngHistoryItem>,
        egCancellable: EgCancellable
    ) {
        this.isApproverListing = isApproverListing
        this.egHistoryList = egHistoryList
        this.egCancellable = egCancellable
    }

    /**
     * Approver-mode constructor; selectionHappennable may be left null, but the check button and
     * selectAllToggle dereference it with !!, so those need it supplied.
     */
    constructor(
        activity: EarlyGngHistoryActivity,
        isApproverListing: Boolean,
        egApproveRejectable: EgApproveRejectable,
        egApproverHistoryList: List<EarlyGngHistoryItem>,
        selectionHappennable: SelectionHappennable? = null
    ) {
        this.activity = activity
        this.isApproverListing = isApproverListing
        this.egApproveRejectable = egApproveRejectable
        this.egApproverHistoryList = egApproverHistoryList
        this.selectionHappennable = selectionHappennable
        // Copies references only, so toggling isSelected on a row also changes the caller's items.
        egListApprove.clear()
        egListApprove.addAll(egApproverHistoryList)
    }

    /**
     * Assigned only by the three-argument constructor, the one that supplies history rows with
     * cancel buttons.
     */
    private lateinit var egCancellable: EgCancellable

    private var approveRejectable: EarlyGngApproveRejectable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarlyGngListHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.early_gng_perm_item, parent, false)
        return EarlyGngListHolder(view)
    }

    override fun getItemCount(): Int {
        // Counts whichever list the mode binds, matching the branch taken in onBindViewHolder.
        return if (isApproverListing!!) {
            egListApprove.size
        } else {
            egHistoryList.size
        }

    }

    override fun onBindViewHolder(holder: EarlyGngListHolder, position: Int) {

        if (isApproverListing!!) {
            holder.cancelBtn.visibility = View.GONE
            val egItem = egListApprove[position]

            // In approver mode this view shows the requester, and the date moves to timingsTV.
            holder.empDateTV!!.text = egItem.reqBy
            holder.timingsTV!!.text = "Date: ${egItem.date}"
            holder.approveRejectView!!.visibility = View.VISIBLE
            holder.statusTV!!.visibility = View.GONE
            holder.reasonTV!!.text = "Reason: ${egItem.reason}"

            // Sets the check icon and hides approve and reject when the row is selected; the
            // item's isSelected must be non-null.
            toggleCheckButtons(holder, position)

            // Only an empty hours string hides the line; null hours keep it visible.
            if (egItem.hours?.length == 0) {
                holder.permTimingsTV.visibility = View.GONE
            } else {
                holder.permTimingsTV.visibility = View.VISIBLE
                holder.permTimingsTV.text = "Permission Hours: ${egItem.hours}"
            }
            // Example: for an unchecked row with code 7, code 7 is added and isSelected becomes
            // true. The listener gets [7], the icon turns checked, and the approve and reject
            // buttons hide. Clicking again removes 7, and the listener gets [].
            holder.checkBtn!!.setOnClickListener {
                // The code list is updated from the old isSelected value before that value is
                // flipped below.
                if (egListApprove[position].isSelected!!) {
                    remove(egListApprove[position])
                } else {
                    add(egListApprove[position])
                }
                egListApprove[position].isSelected =
                    !egListApprove[position].isSelected!!
                selectionHappennable!!.selectionGoingOn(egIdListToApprove)

                // Rebinds every row so captured positions and icons refresh, while the direct
                // toggle after it updates this row at once.
                notifyDataSetChanged()
                toggleCheckButtons(holder, position)
            }
            holder.approveBtn!!.setOnClickListener {
                // Passes the code as text with the date and requester, both of which must be
                // non-null.
                egApproveRejectable!!.onApprove(egItem.code.toString(), egItem.date!!, egItem.reqBy!!)
            }

            holder.rejectBtn!!.setOnClickListener {

                egApproveRejectable!!.onReject(egItem.code.toString(), egItem.date!!, egItem.reqBy!!)

            }
        } else {

            val egItem = egHistoryList[position]
            // Exact, case-sensitive match; any other status hides the cancel button.
            if (egItem.curStatus == "Pending") {
                holder.cancelBtn.visibility = View.VISIBLE
            } else {
                holder.cancelBtn.visibility = View.GONE
            }

            holder.empDateTV!!.text = "Date: ${egItem.date}"
            holder.statusTV!!.text = egItem.curStatus
            holder.reasonTV!!.text = "Reason: ${egItem.reason}"
            if (egItem.hours?.length == 0) {
                holder.permTimingsTV.visibility = View.GONE
            } else {
                holder.permTimingsTV.visibility = View.VISIBLE
                holder.permTimingsTV.text = "Permission Hours: ${egItem.hours}"
            }
            // History rows hide the selection and approval controls and show the status text
            // instead.
            holder.checkBtn!!.visibility = View.GONE
            holder.approveRejectView!!.visibility = View.GONE
            holder.statusTV!!.visibility = View.VISIBLE
            holder.cancelBtn.setOnClickListener {
                // Passes the raw code, not its text form, to the cancel callback.
                egCancellable.onEgCancel(egItem.code)
            }

        }

    }

    private fun toggleCheckButtons(holder: EarlyGngListHolder, pos: Int) {
        if (egListApprove[pos].isSelected!!) {
            holder.checkBtn!!.setImageResource(R.drawable.ic_checked)
            holder.approveBtn!!.visibility = View.GONE
            holder.rejectBtn!!.visibility = View.GONE
        } else {
            holder.checkBtn!!.setImageResource(R.drawable.ic_un_checked)
            holder.approveBtn!!.visibility = View.VISIBLE
            holder.rejectBtn!!.visibility = View.VISIBLE
        }
    }

    /**
     * Selects or clears every approver row, replacing egListApprove and the code list, then
     * reports and redraws.
     */
    fun selectAllToggle(isSel: Boolean) {
        if (isSel) {
            addAll()
        } else {
            removeAll()
        }
    }


    /**
     * Rebuilds from egApproverHistoryList, and each code must be non-null. Example: codes 3 and 5
     * give [3, 5] with both rows checked.
     */
    private fun addAll() {
        egIdListToApprove.clear()
        egListApprove.clear()
        for (i in egApproverHistoryList) {
            egIdListToApprove.add(i.code!!)
            i.isSelected = true
            egListApprove.add(i)
        }
        selectionHappennable!!.selectionGoingOn(egIdListToApprove)
        notifyDataSetChanged()
    }

    /**
     * Clears every code but keeps all rows, marked unselected, so the listener receives an empty
     * list.
     */
    private fun removeAll() {
        egIdListToApprove.clear()
        egListApprove.clear()
        for (i in egApproverHistoryList) {
            i.isSelected = false
            egListApprove.add(i)
        }
        selectionHappennable!!.selectionGoingOn(egIdListToApprove)
        notifyDataSetChanged()
    }


    /**
     * The contains check keeps a code from being listed twice when the same row is added again.
     */
    private fun add(listItem: EarlyGngHistoryItem) {
        if (!egIdListToApprove.contains(listItem.code)) {
            egIdListToApprove.add(listItem.code!!)
        }
    }

    private fun remove(listItem: EarlyGngHistoryItem) {
        if (egIdListToApprove.contains(listItem.code)) {
            // Removes the matching value, since Kotlin's remove on a list of Int takes the element
            // rather than an index.
            egIdListToApprove.remove(listItem.code!!)
        }
    }


}
