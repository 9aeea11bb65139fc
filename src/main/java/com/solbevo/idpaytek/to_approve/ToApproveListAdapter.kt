/*
 * Shows pending requests in a RecyclerView, one row per ToApproveItem, with the fields and
 * controls of each row chosen by the single type value given to the adapter. Tapping a row's card
 * sends the requester id, type and date to TransactionItemClickable. The approve and reject
 * buttons send the date, requester id, time range and an "Approved" or "Rejected" status to
 * ApproveRejectable. For types 0 and 2, a check button toggles each item's selected flag and keeps
 * the requests id list in step with it. Each change to that list is reported through
 * onBulkApproveOrRejectSelection, and the allSelected flag sets the starting state once, on the
 * first bind.
 */
package com.solbevo.idpaytek.to_approve

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.attendance.TransactionItemClickable

class ToApproveListAdapter() : RecyclerView.Adapter<ToApproveListAdapter.ToApproveListHolder>() {
    companion object{
        var isSelectedAll = false
    }
   /**
    * Ids of the currently selected items, with no duplicates. The same list object is passed to
    * onBulkApproveOrRejectSelection after every change, rather than a new list each time.
    */
   private var requests : ArrayList<Int>? = arrayListOf()
    /**
     * Applies to every row, so all rows of one adapter take the same branch in onBindViewHolder.
     */
    private var type: Int? = null
    private var allSelected: Boolean? = null
    /**
     * Becomes true on the first selectAllToggle call and is never reset, so addAll or removeAll
     * runs at most once for each adapter instance.
     */
    private var selectionInitialized = false
    private var transactionItemClickable: TransactionItemClickable? = null
    private var listData: List<ToApproveItem>? = null
    private var approveRejectable: ApproveRejectable? = null
    /**
     * Binding force-unwraps listData, allSelected and both callbacks, so the adapter must be built
     * with this constructor; the empty primary constructor leaves them null.
     */
    constructor(
        type: Int?,
        listData: List<ToApproveItem>,
        transactionItemClickable: TransactionItemClickable,
        allSelected: Boolean,
        approveRejectable: ApproveRejectable
    ) : this() {

        this.type = type
        this.allSelected = allSelected
        this.transactionItemClickable = transactionItemClickable
        this.listData = listData
        this.approveRejectable = approveRejectable

    }

    /**
     * Rebuilds requests in listData order and marks every item selected. For example, items with
     * ids 5 and 9 give requests [5, 9], and that list is then reported.
     */
    private fun addAll() {
        requests!!.clear()
        for (item in listData!!) {
            requests!!.add(item.id)
            item.selected = true
        }
        approveRejectable!!.onBulkApproveOrRejectSelection(requests!!)
    }

    /**
     * Clears every item's flag and reports the now empty requests list.
     */
    private fun removeAll() {
        requests!!.clear()
        for (item in listData!!)
            item.selected = false
        approveRejectable!!.onBulkApproveOrRejectSelection(requests!!)
    }

    /**
     * Listeners are set again on every bind because holders are recycled. Each lambda captures the
     * position it was bound at.
     */
    override fun onBindViewHolder(holder: ToApproveListHolder, position: Int) {

        val itemType = listData!![position].type
        val reqBy = listData!![position].reqBy
        // The requester id is the part before " - "
        val reqByArray = listData!![position].reqBy.split(" - ")
        // The full reqBy text is displayed. If it holds no " - ", split returns a single element,
        // so reqByArray[0] is the whole string.
        holder.reqByTV!!.text = reqBy
        holder.dateTimeReqTV!!.text = listData!![position].appliedDateTime

        when (type) {
            0 -> {
                holder.typeTV!!.text = "Type: $itemType"
                val date = listData!![position].date
                holder.dateTV!!.text = date
                val inTime = listData!![position].inTime
                val outTime = listData!![position].outTime
                holder.timeTV!!.text = "$inTime to $outTime"
                holder.itemCV!!.setOnClickListener {
                    transactionItemClickable!!.onClickItem(
                        reqByArray[0],
                        type,
                        date
                    )
                }
                holder.approveBtn!!.setOnClickListener {
                    approveRejectable!!.onApproveReject(
                        date,
                        reqByArray[0],
                        inTime,
                        outTime,
                        "Approved"
                    )
                }
                holder.rejectBtn!!.setOnClickListener {
                    approveRejectable!!.onApproveReject(
                        date,
                        reqByArray[0],
                        inTime,
                        outTime,
                        "Rejected"
                    )
                }

                // This runs on every bind of a type 0 row. On the first bind it resets requests and
                // every item's selected flag from allSelected, so the toggleSelection call after it
                // shows that flag.
                selectAllToggle(holder)
                // Runs after selectAllToggle, so the check image and the approve and reject
                // visibility follow this item's own flag. The check button's own visibility stays
                // as selectAllToggle set it.
                toggleSelection(holder, position)
                // Flips the flag, then adds or removes the id only if the list doesn't already
                // match. The callback fires only when the list really changed, and the row is
                // redrawn afterwards.
                holder.checkBtn!!.setOnClickListener {
                    listData!![position].selected = !listData!![position].selected
                    if (listData!![position].selected) {
                        if (!requests!!.contains(listData!![position].id)) {
                            requests!!.add(listData!![position].id)
                            approveRejectable!!.onBulkApproveOrRejectSelection(requests!!)
                        }

                    } else {
                        if (requests!!.contains(listData!![position].id)) {
                            requests!!.remove(listData!![position].id)
                            approveRejectable!!.onBulkApproveOrRejectSelection(requests!!)
                        }

                    }
                    toggleSelection(holder, position)

                }
            }
            // OD rows pass the combined "fromDate to toDate" string as the date and fromTime and
            // toTime as the times. This branch sets no selection controls.
            1 -> {
                holder.typeTV!!.text = "OD Type: $itemType"
                val fromDate = listData!![position].fromDate
                val toDate = listData!![position].toDate
                val fromTime = listData!![position].fromTime
                val toTime = listData!![position].toTime

                holder.timeTV!!.text = "$fromTime to $toTime"
                // For example, from "01-02" to "03-02" shows "01-02 to 03-02", the same string
                // sent to the callbacks.
                holder.dateTV!!.text = "$fromDate to $toDate"
                val date = "$fromDate to $toDate"
                holder.itemCV!!.setOnClickListener {
                    transactionItemClickable!!.onClickItem(
                        reqByArray[0],
                        type,
                        date
                    )
                }
                holder.approveBtn!!.setOnClickListener {
                    approveRejectable!!.onApproveReject(
                        date,
                        reqByArray[0],
                        fromTime,
                        toTime,
                        "Approved"
                    )
                }
                holder.rejectBtn!!.setOnClickListener {
                    approveRejectable!!.onApproveReject(
                        date,
                        reqByArray[0],
                        fromTime,
                        toTime,
                        "Rejected"
                    )

                }
            }
            2 -> {
                holder.typeTV!!.text = "Leave Type: $itemType"
                val date = listData!![position].date
                holder.dateTV!!.text = date
                // Leave rows have no time range, so both the icon and the text are hidden.
                holder.timeIcon!!.visibility = View.GONE
                holder.timeTV!!.visibility = View.GONE
                holder.itemCV!!.setOnClickListener {
                    transactionItemClickable!!.onClickItem(
                        reqByArray[0],
                        type,
                        date
                    )
                }
                holder.approveBtn!!.setOnClickListener {
                    // Leave rows send empty strings in place of the two time values.
                    approveRejectable!!.onApproveReject(date, reqByArray[0], "", "", "Approved")
                }
                holder.rejectBtn!!.setOnClickListener {
                    approveRejectable!!.onApproveReject(
                        date,
                        reqByArray[0],
                        "",
                        "",
                        "Rejected"
                    )
                }
                // The same first-bind reset as for type 0 rows.
                selectAllToggle(holder)
                toggleSelection(holder, position)
                // Same toggle and report logic as for type 0 rows, keyed by this item's id.
                holder.checkBtn!!.setOnClickListener {
                    listData!![position].selected = !listData!![position].selected
                    if (listData!![position].selected) {
                        if (!requests!!.contains(listData!![position].id)) {
                            requests!!.add(listData!![position].id)
                            approveRejectable!!.onBulkApproveOrRejectSelection(requests!!)
                        }

                    } else {
                        if (requests!!.contains(listData!![position].id)) {
                            requests!!.remove(listData!![position].id)
                            approveRejectable!!.onBulkApproveOrRejectSelection(requests!!)
                        }

                    }
                    toggleSelection(holder, position)

                }
            }
            // Only the type label is hidden here. The requester and applied-time text set above
            // still show, and no listeners are attached.
            3 -> {
                holder.typeTV!!.visibility = View.GONE
            }
        }

    }

    /**
     * A selected row hides its single approve and reject buttons, so it can only be acted on
     * through the bulk selection. An unselected row shows them.
     */
    private fun toggleSelection(holder: ToApproveListHolder, pos: Int) {
        if (listData!![pos].selected) {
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
     * When allSelected is false the check button is hidden, so per-row selection can be reached
     * only when allSelected is true.
     */
    private fun selectAllToggle(holder: ToApproveListHolder) {
        val firstBind = !selectionInitialized
        selectionInitialized = true
        if (allSelected!!) {
            if (firstBind) addAll()
            holder.checkBtn!!.visibility = View.VISIBLE
            holder.checkBtn!!.setImageResource(R.drawable.ic_checked)
            holder.approveBtn!!.visibility = View.GONE
            holder.rejectBtn!!.visibility = View.GONE

        } else {
            if (firstBind) removeAll()
            holder.checkBtn!!.visibility = View.GONE
            holder.approveBtn!!.visibility = View.VISIBLE
            holder.rejectBtn!!.visibility = View.VISIBLE

        }

    }

    /**
     * One row for each item in listData.
     */
    override fun getItemCount(): Int {
        return listData!!.size
    }


    /**
     * Looks up each view once per inflated row so binding can reuse the references.
     */
    class ToApproveListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeTV: AppCompatTextView? = itemView.findViewById(R.id.shift_tv)
        var dateTV: AppCompatTextView? = itemView.findViewById(R.id.out_time_tv)
        var timeTV: AppCompatTextView? = itemView.findViewById(R.id.in_time_tv)
        var reqByTV: AppCompatTextView? = itemView.findViewById(R.id.date_tv)
        var dateTimeReqTV: AppCompatTextView? = itemView.findViewById(R.id.total_hrs_tv)
        var timeIcon: ImageView? = itemView.findViewById(R.id.imageView5)
        var itemCV: CardView? = itemView.findViewById(R.id.attend_item_cv)
        var checkBtn: AppCompatImageButton? =
            itemView.findViewById(R.id.check_btn)
        var approveBtn: AppCompatImageButton? =
            itemView.findViewById(R.id.approve_img_btn)
        var rejectBtn: AppCompatImageButton? =
            itemView.findViewById(R.id.reject_img_btn)
    }

    /**
     * Every row uses the same layout; viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToApproveListHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.approve_list_item, parent, false)
        return ToApproveListHolder(view)
    }

}
