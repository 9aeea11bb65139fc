/*
 * Holds the views of one RecyclerView row: an asset name, a text bound to the issued-by id, a
 * total, and the row card. Each lookup runs once at construction, so a reused row needs no new
 * searches, and a field is null if the layout lacks its id.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.R

class AssetsConfirmHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var assetsNameTV: MaterialTextView? = itemView.findViewById(R.id.assets_name_tv)
    var assetDescTV: MaterialTextView? = itemView.findViewById(R.id.assets_confirm_issued_by_tv)
    var totalTV: MaterialTextView? = itemView.findViewById(R.id.assets_confirm_total_tv)
    var itemCV: MaterialCardView? = itemView.findViewById(R.id.assets_item_cv)
}
