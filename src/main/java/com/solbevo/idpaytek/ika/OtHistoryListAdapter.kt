/*
 * Shows overtime entries in a RecyclerView in one of two modes, chosen at construction. In
 * approver mode, each row has approve and reject buttons and a check toggle. In history mode, each
 * row shows read-only status text. In approver mode, check taps and select-all keep a list of
 * selected ids in step with each item's isSelected flag. The adapter then passes that list to the
 * optional SelectionHappennable and redraws. Approve and reject taps pass the row's emp and date
 * to OtApproveRejectable.
 */
package com.solbevo.idpaytek.ika

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.ika.api.OtApproverListItem

class OtHistoryListAdapter() : RecyclerView.Adapter<OtHistoryListAdapter.OtHistoryHolder>() {

    private var context: Context? = null
    /**
     * Rows for history mode; only the second constructor fills it, so otherwise history mode shows
     * zero rows.
     */
    private var otHistory: List<OtApproverListItem> = arrayListOf()
    /**
     * Source that addAll and removeAll rebuild otListApprove from; its items are the same objects
     * whose isSelected flags get changed.
     */
    private var otApproverHistory: List<OtApproverListItem> = arrayListOf()
    /**
     * Ids of checked rows, kept free of duplicates by add; this same list object is handed to the
     * listener, not a copy.
     */
    private var otIdListToApprove = arrayListOf<Int>()

    /**
     * Nullable but read with !! in getItemCount and onBindViewHolder; every constructor sets it,
     * and the primary default is false.
     */
    private var isApproverListing: Boolean? = false
    private var activity: OtHistoryActivity? = null
    /**
     * Rows approver mode displays; only the third constructor fills it, so the first two give zero
     * rows in approver mode.
     */
    private var otListApprove = arrayListOf<OtApproverListItem>()

    private var otApproveRejectable: OtApproveRejectable? = null

    private var selectionHappennable: SelectionHappennable? = null

    constructor(
        isApproverListing: Boolean,
        otApproveRejectable: OtApproveRejectable
    ) : this() {
        this.isApproverListing = isApproverListing
        this.otApproveRejectable = otApproveRejectable
    }

    constructor(
        isApproverListing: Boolean,
        otApproveRejectable: OtApproveRejectable,
        otHistory: List<OtApproverListItem>
    ) : this() {
        this.isApproverListing = isApproverListing
        this.otApproveRejectable = otApproveRejectable
        this.otHistory = otHistory
    }

    constructor(
        activity: OtHistoryActivity,
        isApproverListing: Boolean,
        otApproveRejectable: OtApproveRejectable,
        otApproverHistory: List<OtApproverListItem>,
        selectionHappennable: SelectionHappennable? = null
    ) : this() {
        this.activity = activity
        this.isApproverListing = isApproverListing
        this.otApproveRejectable = otApproveRejectable
        this.otApproverHistory = otApproverHistory
        this.selectionHappennable = selectionHappennable

        // Copies the item references, so flag changes made through otListApprove are also seen
        // through otApproverHistory.
        otListApprove.clear()
        otListApprove.addAll(otApproverHistory)

    }

    class OtHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemCV: MaterialCardView? = null
        var titleTV: AppCompatTextView? = null
        var countTv: AppCompatTextView? = null
        var approveRejectBtnView: LinearLayout? = null
        var statusTV: AppCompatTextView? = null
        var empTV: AppCompatTextView? = null
        var dateTimeTV: AppCompatTextView? = null
        var shiftTV: AppCompatTextView? = null
        var totalHrsTV: AppCompatTextView? = null
        var otHrsTV: AppCompatTextView? = null

        var approveBtn: AppCompatImageButton? = null
        var rejectBtn: AppCompatImageButton? = null
        var checkBtn: AppCompatImageButton? = null

        init {
            approveRejectBtnView = itemView.findViewById(R.id.ot_btns_view)
            statusTV = itemView.findViewById(R.id.ot_status_tv)
            empTV = itemView.findViewById(R.id.ot_his_emp_tv)
            dateTimeTV = itemView.findViewById(R.id.ot_his_date_time_tv)
            shiftTV = itemView.findViewById(R.id.ot_his_shift_tv)
            totalHrsTV = itemView.findViewById(R.id.ot_total_hrs_tv)
            otHrsTV = itemView.findViewById(R.id.ot_hrs_tv)

            approveBtn = itemView.findViewById(R.id.approve_img_btn)
            rejectBtn = itemView.findViewById(R.id.reject_img_btn)
            checkBtn = itemView.findViewById(R.id.check_btn)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtHistoryHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.ot_approve_list_item, parent, false)
        return OtHistoryHolder(view)
    }

    override fun getItemCount(): Int {
        // Chooses which list sizes the adapter; a null flag would throw here.
        return if (isApproverListing!!) otListApprove.size
        else otHistory.size
    }

    override fun onBindViewHolder(holder: OtHistoryHolder, position: Int) {
        if (isApproverListing!!) {
            holder.approveRejectBtnView!!.visibility = View.VISIBLE
            holder.statusTV!!.visibility = View.GONE

            // Captured by the approve and reject listeners, so those taps report the item bound at
            // this point.
            val otItem = otListApprove[position]

            holder.empTV!!.text = otItem.emp
            holder.dateTimeTV!!.text = otItem.date
            holder.shiftTV!!.text = "Shift: ${otItem.shift}"
            holder.totalHrsTV!!.text = "Total OT Hours: ${otItem.totalHours}"
            holder.otHrsTV!!.text = "Actual OT Hours: ${otItem.otHours}"

            // Sets the check icon before any tap so recycled holders don't keep the previous row's
            // state.
            toggleCheckButtons(holder, position)

            // Captures position; the click reads otListApprove[position] at tap time, then flips
            // the flag after updating the id list.
            holder.checkBtn!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    //Adding and Removing Ids of the selected items
                    if (otListApprove[position].isSelected!!) remove(otListApprove[position])
                    else add(otListApprove[position])

                    //Changing the boolean data
                    otListApprove[position].isSelected = !otListApprove[position].isSelected!!

                    // Passes the shared id list, then rebinds all rows; toggleCheckButtons updates
                    // this holder at once.
                    selectionHappennable?.selectionGoingOn(otIdListToApprove)
                    notifyDataSetChanged()
                    toggleCheckButtons(holder, position)
                }

            })

            holder.approveBtn!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Needs non-null emp and date, or the tap throws.
                    otApproveRejectable!!.onApprove(otItem.emp!!, otItem.date!!)
                }

            })

            holder.rejectBtn!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    otApproveRejectable!!.onReject(otItem.emp!!, otItem.date!!)
                }

            })
        } else {
            // History rows swap the buttons for the status text and hide the check toggle and
            // employee name.
            holder.approveRejectBtnView!!.visibility = View.GONE
            holder.statusTV!!.visibility = View.VISIBLE
            holder.checkBtn!!.visibility = View.GONE
            holder.empTV!!.visibility = View.GONE

            val item = otHistory[position]
            // Joins date and timings with a space, e.g. "01-02 09:00-18:00".
            holder.dateTimeTV!!.text = "${item.date} ${item.timings}"
            holder.shiftTV!!.text = "Shift: ${item.shift}"
            holder.totalHrsTV!!.text = "Total OT Hours: ${item.totalHours}"
            holder.otHrsTV!!.text = "Actual OT Hours: ${item.otHours}"
            holder.statusTV!!.text = item.status
        }
    }

    /**
     * A checked row hides approve and reject, leaving selection as the only action; isSelected
     * must be non-null.
     */
    private fun toggleCheckButtons(holder: OtHistoryHolder, pos: Int) {
        if (otListApprove[pos].isSelected!!) {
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
     * true selects every item in otApproverHistory, false clears all.
     */
    fun selectAllToggle(isSel: Boolean) {
        if (isSel) addAll()
        else removeAll()
    }

    /**
     * Rebuilds both lists from otApproverHistory in the same order, e.g. ids 4, 7, 9 give [4, 7,
     * 9], each flagged selected; each id must be non-null.
     */
    private fun addAll() {
        otIdListToApprove.clear()
        otListApprove.clear()
        otApproverHistory.forEach {
            otIdListToApprove.add(it.id!!)

            it.isSelected = true
            otListApprove.add(it)
        }

        selectionHappennable?.selectionGoingOn(otIdListToApprove)
        notifyDataSetChanged()
    }

    /**
     * Leaves the id list empty and every row unflagged, then tells the listener with the empty
     * list.
     */
    private fun removeAll() {
        otIdListToApprove.clear()
        otListApprove.clear()
        otApproverHistory.forEach {
            it.isSelected = false
            otListApprove.add(it)
        }

        selectionHappennable?.selectionGoingOn(otIdListToApprove)
        notifyDataSetChanged()
    }

    /**
     * The contains check keeps each id once, e.g. a second add of 7 leaves [4, 7] unchanged.
     */
    private fun add(listItem: OtApproverListItem) {
        //Adding to the list of ids to approve
        if (!otIdListToApprove.contains(listItem.id)) otIdListToApprove.add(listItem.id!!)
    }

    /**
     * Removes the first entry equal to the id value, not an index.
     */
    private fun remove(listItem: OtApproverListItem) {
        //Removing from the list of ids to approve
        if (otIdListToApprove.contains(listItem.id)) otIdListToApprove.remove(listItem.id!!)
    }

}
