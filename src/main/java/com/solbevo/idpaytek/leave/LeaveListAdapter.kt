/*
 * Binds a list of leave records to card rows in a RecyclerView and passes taps back through the
 * click callback. onCreateViewHolder inflates each row and keeps the parent's context.
 * onBindViewHolder fills that row's views from the item at its position and picks between the raw
 * status and AppUtil.getStatus using the stored approver count. The list and the callback are set
 * at construction and never replaced here.
 */
package com.solbevo.idpaytek.leave

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R
import com.solbevo.idpaytek.util.AppUtil
import com.solbevo.idpaytek.util.PrefUtil

class LeaveListAdapter(
    private var leaveList: List<LeaveListItem> = mutableListOf(),
    private var leaveItemClickable: LeaveItemClickable?=null
): RecyclerView.Adapter<LeaveListAdapter.LeaveListHolder>() {


    private var context: Context? = null
    override fun onBindViewHolder(holder: LeaveListHolder, position: Int) {
        val nextItem = leaveList[position]
        holder.typeTV.text = "Leave Type: ${nextItem.type}"
        holder.dateTV.text = nextItem.date
        holder.appliedDateTimeTV.text = nextItem.appliedDateTime
        // The approver count is read from stored preferences on every bind. A null value takes the
        // mapped-status branch, the same as any count other than 1.
        val numOfApprovers = PrefUtil.getNumOfApprovers()
        // With a single approver the raw status is shown, otherwise it is mapped
        if (numOfApprovers != null && numOfApprovers.toInt()==1){
            holder.statusTV.text = nextItem.status!!
        }else
            holder.statusTV.text = AppUtil.getStatus(nextItem.status!!)
        // Every row shows the clock icon and hides the time view, so dateTV alone carries the
        // leave date.
        holder.timeIcon.visibility = View.VISIBLE
        holder.timeTV.visibility = View.GONE
        holder.itemCV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // On tap the callback and the item's date must be non-null. The status is passed
                // on as it is and may be null.
                leaveItemClickable!!.onClickLeaveItem(nextItem.date!!, nextItem.status)
            }
        })
    }

    override fun getItemCount(): Int {
        // The row count follows the list given at construction.
        return leaveList.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveListHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.leave_list_item, parent, false)
        context = parent.context
        return LeaveListHolder(view)
    }

    inner class LeaveListHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The lookups run once per holder, so binding only sets text and visibility.
         */
        var typeTV = itemView.findViewById<AppCompatTextView>(R.id.shift_tv)
        var dateTV = itemView.findViewById<AppCompatTextView>(R.id.out_time_tv)
        var timeTV = itemView.findViewById<AppCompatTextView>(R.id.in_time_tv)
        var statusTV = itemView.findViewById<AppCompatTextView>(R.id.statuts_tv)
        var appliedDateTimeTV = itemView.findViewById<AppCompatTextView>(R.id.total_hrs_tv)
        var timeIcon = itemView.findViewById<ImageView>(R.id.imageView5)
        var itemCV = itemView.findViewById<MaterialCardView>(R.id.attend_item_cv)

    }
}
