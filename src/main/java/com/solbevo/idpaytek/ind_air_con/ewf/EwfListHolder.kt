/*
 * Holds direct references to five views of one budget list row, looked up once when the holder is
 * built so binding code can set them without searching again.
 */
package com.solbevo.idpaytek.ind_air_con.ewf

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.R

class EwfListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each field is null if its id is absent from the inflated row.
     */
    var componentTV : MaterialTextView? = itemView.findViewById(R.id.component_name_tv)
    var utilizedTV : MaterialTextView? = itemView.findViewById(R.id.utilized_budget_r_tv)
    var allocatedTV : MaterialTextView? = itemView.findViewById(R.id.allocated_budget_r_tv)
    var balTV : MaterialTextView? = itemView.findViewById(R.id.balance_r_tv)
    var ewfCV : MaterialCardView? = itemView.findViewById(R.id.ewf_item_cv)
}
