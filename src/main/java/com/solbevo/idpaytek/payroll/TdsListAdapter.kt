/*
 * Supplies rows to a RecyclerView by inflating tds_list_item for each holder; the count is fixed
 * at ten, and binding leaves each row as the layout defines it.
 */
package com.solbevo.idpaytek.payroll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solbevo.idpaytek.R

class TdsListAdapter : RecyclerView.Adapter<TdsListAdapter.TdsListHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TdsListHolder {
        context = parent.context;
        // Passing false lets RecyclerView attach the row itself rather than the inflater.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.tds_list_item, parent, false)
        return TdsListHolder(view);
    }

    override fun getItemCount(): Int {
        return 10;
    }

    override fun onBindViewHolder(holder: TdsListHolder, position: Int) {
    }

    class TdsListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
