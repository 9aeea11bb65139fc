/*
 * Backs a list of collapsible cards whose open or closed state lives in the adapter's own list of
 * SampleClass entries, not in the views. Binding installs a click listener that flips the flag of
 * the entry at that position and asks the list to rebind every row. hideOrShowBehavior then shows
 * the two text views with an up icon when the entry is expanded, or hides them with a down icon
 * otherwise. Views are recycled, so each bind must reset visibility from the flag.
 */
package com.solbevo.idpaytek.payroll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R
import java.util.ArrayList

class LoanListAdapter: RecyclerView.Adapter<LoanListAdapter.LoanListHolder>() {
    private var context: Context? = null
    /**
     * Holds six entries, all collapsed at the start; getItemCount returns this size, so the list
     * shows six cards.
     */
    private var loanList = ArrayList<SampleClass>()

    init {
        loanList.clear()
        loanList.add(SampleClass().apply { isExpanded = false })
        loanList.add(SampleClass().apply { isExpanded = false })
        loanList.add(SampleClass().apply { isExpanded = false })
        loanList.add(SampleClass().apply { isExpanded = false })
        loanList.add(SampleClass().apply { isExpanded = false })
        loanList.add(SampleClass().apply { isExpanded = false })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanListAdapter.LoanListHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.loan_list_item, parent, false)
        return LoanListHolder(view)
    }

    override fun getItemCount(): Int {
        return loanList.size
    }

    override fun onBindViewHolder(holder: LoanListAdapter.LoanListHolder, position: Int) {
        holder.itemCV!!.setOnClickListener {
            // Toggles the flag of the row bound at this position: false becomes true on the first
            // tap and false again on the second.
            loanList.apply { this[position].isExpanded = !this[position].isExpanded!! }
            // Rebinding every row redraws the tapped card in its new state through
            // hideOrShowBehavior.
            notifyDataSetChanged()
        }
        hideOrShowBehavior(holder = holder,pos = position)
    }
    class LoanListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var monthPayTV: AppCompatTextView? = itemView.findViewById(R.id.out_time_tv)
        var loanAmtTV: AppCompatTextView? = itemView.findViewById(R.id.shift_tv)
        var expandBtn: AppCompatImageButton? = itemView.findViewById(R.id.total_hrs_tv)
        var itemCV: MaterialCardView? = itemView.findViewById(R.id.attend_item_cv)
    }

    class SampleClass {

        var isExpanded: Boolean? = false
    }

    private fun hideOrShowBehavior(holder: LoanListHolder, pos: Int?) {
        // Only a true flag expands the card; false and null both fall to the collapsed branch.
        if (loanList[pos!!].isExpanded == true) {
            holder.loanAmtTV!!.visibility = View.VISIBLE
            holder.monthPayTV!!.visibility = View.VISIBLE
            holder.expandBtn!!.setImageResource(R.drawable.ic_up)
        } else {
            holder.loanAmtTV!!.visibility = View.GONE
            holder.monthPayTV!!.visibility = View.GONE
            holder.expandBtn!!.setImageResource(R.drawable.ic_down)
        }
    }
}
