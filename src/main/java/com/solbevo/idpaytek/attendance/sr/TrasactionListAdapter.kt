/*
 * Shows a list of request rows in a RecyclerView, filling each card according to the integer type
 * passed in at construction. Types 0 and 1 read their text from the srList entries. Type 2 writes
 * fixed text and hides the time icon and time text. Each tap on a card is passed to the
 * TransactionItemClickable given by the host, so the two non-empty constructors are the ones that
 * make clicks work.
 */
package com.solbevo.idpaytek.attendance.sr

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.attendance.TransactionItemClickable
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil

class TrasactionListAdapter : RecyclerView.Adapter<TrasactionListAdapter.TransactionListHolder> {
    /**
     * Stays empty when the two-argument constructor is used, so types 0 and 1 then show no rows.
     */
    private var srList: List<SrList> = ArrayList()

    /**
     * Chooses both the binding branch and the item count; null or any value other than 0 and 1
     * takes the fixed-count path.
     */
    private var type: Int? = null
    private var transactionItemClickable: TransactionItemClickable? = null

    constructor()
    constructor(type: Int?, transactionItemClickable: TransactionItemClickable) {
        this.type = type
        this.transactionItemClickable = transactionItemClickable
    }

    constructor(type: Int?, srList: List<SrList>, transactionItemClickable: TransactionItemClickable) {
        this.type = type
        this.srList = srList
        this.transactionItemClickable = transactionItemClickable
    }

    /**
     * Views are looked up once per holder; onBindViewHolder dereferences them with !!, so
     * trans_list_item must contain every one of these ids.
     */
    class TransactionListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeTV: AppCompatTextView? = itemView.findViewById(R.id.shift_tv)
        var dateTV: AppCompatTextView? = itemView.findViewById(R.id.out_time_tv)
        var timeTV: AppCompatTextView? = itemView.findViewById(R.id.in_time_tv)
        var statusTV: AppCompatTextView? = itemView.findViewById(R.id.statuts_tv)
        var appliedDateTimeTV: AppCompatTextView? = itemView.findViewById(R.id.total_hrs_tv)
        var timeIcon: ImageView? = itemView.findViewById(R.id.imageView5)
        var itemCV: MaterialCardView? = itemView.findViewById(R.id.attend_item_cv)
    }

    override fun onBindViewHolder(holder: TransactionListHolder, position: Int) {

        when (type) {
            0 -> {
                holder.typeTV!!.text = "Type: " + srList[position].type
                // The row's type string decides the time text: "In Time" shows only inTime, "Out
                // Time" shows only outTime, and anything else joins both, e.g. "09:00" and "18:00"
                // give "09:00 to 18:00".
                when (srList[position].type) {
                    "In Time" -> {
                        holder.timeTV!!.text = srList[position].inTime
                    }
                    "Out Time" -> {
                        holder.timeTV!!.text = srList[position].outTime
                    }
                    else -> {
                        holder.timeTV!!.text = srList[position].inTime + " to " + srList[position].outTime
                    }
                }
                holder.dateTV!!.text = srList[position].date
                holder.appliedDateTimeTV!!.text = srList[position].appliedDateTime
                // Unless exactly one approver is stored, the status is mapped through
                // AppUtil.getStatus and must then be non-null; with one approver the raw status is
                // shown.
                if (PrefUtil.numOfApprovers != 1) {
                    holder.statusTV!!.text = AppUtil.getStatus(srList[position].status!!)
                } else {
                    holder.statusTV!!.text = srList[position].status
                }
            }
            1 -> {
                holder.typeTV!!.text = "OD Type: " + srList[position].type
                holder.dateTV!!.text = srList[position].date
                holder.timeTV!!.text = srList[position].inTime + " to " + srList[position].outTime
                holder.appliedDateTimeTV!!.text = srList[position].appliedDateTime
                if (PrefUtil.numOfApprovers != 1) {
                    holder.statusTV!!.text = AppUtil.getStatus(srList[position].status!!)
                } else {
                    holder.statusTV!!.text = srList[position].status
                }
            }
            2 -> {
                holder.typeTV!!.text = "Leave Type: Casual Leave"
                holder.dateTV!!.text = "19-07-2019 to 21-07-2019"
                holder.timeIcon!!.visibility = View.GONE
                holder.timeTV!!.visibility = View.GONE
            }
        }

        // The lambda captures the position from bind time, so it indexes srList by that position.
        holder.itemCV!!.setOnClickListener {
            Log.e("POS", "ADapter: $type")
            // For types other than 0 and 1 the listener sends "1" in place of a date; types 0 and
            // 1 send the row's date. The third argument is always empty.
            if (type == null || type != 0 && type != 1) {
                transactionItemClickable!!.onClickItem("1", type, "")
            } else {
                transactionItemClickable!!.onClickItem(
                        srList[position].date,
                        type, ""
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Types 0 and 1 follow the list size; every other type, including null, reports exactly 10
        // rows.
        return if (type == null || type != 0 && type != 1) {
            10
        } else srList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionListHolder {
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // requires.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.trans_list_item, parent, false)
        return TransactionListHolder(view)
    }
}
