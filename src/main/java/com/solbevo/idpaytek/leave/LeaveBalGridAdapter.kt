/*
 * Binds each leave balance to a grid card, showing its type and its count with a trailing ".0"
 * removed, and hides the count when it rounds to zero.
 */
package com.solbevo.idpaytek.leave

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R
import kotlin.math.roundToInt

class LeaveBalGridAdapter(private var leaveBalList: List<LeaveBalanceItem> =ArrayList())
    : RecyclerView.Adapter<LeaveBalGridAdapter.LeaveBalGridHolder>() {
    private var context: Context?=null
    class LeaveBalGridHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var titleTV:AppCompatTextView ?=itemView.findViewById(R.id.leave_bal_type_tv)
        var countTv:AppCompatTextView ?=itemView.findViewById(R.id.count_tv)
        var itemCV:MaterialCardView?=itemView.findViewById(R.id.leave_bal_cv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveBalGridHolder {
        context=parent.context
        val view: View =LayoutInflater.from(parent.context).inflate(R.layout.leave_bal_item, parent, false)
        return LeaveBalGridHolder(view)
    }

    override fun getItemCount(): Int {
        return leaveBalList.size
    }

    override fun onBindViewHolder(holder: LeaveBalGridHolder, position: Int) {
         val item:LeaveBalanceItem=leaveBalList[position]

        holder.titleTV!!.text=item.type

        // roundToInt only decides visibility: 0.4 rounds to 0 and hides the count, while 0.5
        // rounds to 1 and still shows "0.5".
        val roundOff = item.count!!.roundToInt()
        val text = item.count!!.toString()
        // Drop the ".0" so whole counts show without decimals
        val replace = text.removeSuffix(".0")
        holder.countTv!!.text=replace
        // Both branches set visibility because holders are recycled. Without the VISIBLE branch, a
        // card hidden for a zero count would stay hidden when it is rebound to a nonzero one.
        if(roundOff==0){
            holder.countTv!!.visibility=View.GONE
        }
        else{
            holder.countTv!!.visibility=View.VISIBLE
        }
    }

}
