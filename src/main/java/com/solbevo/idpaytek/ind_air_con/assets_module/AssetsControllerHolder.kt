/*
 * Holds the views of one RecyclerView row: an asset name, a purchase date, a warranty date, and
 * the row card. Each view is found once when the holder is built, so rebinding a recycled row
 * reuses them, and a missing id leaves that field null.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.R

class AssetsControllerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var assetsNameTV: MaterialTextView? = itemView.findViewById(R.id.assets_name_tv)
    var purchaseDateTV: MaterialTextView? = itemView.findViewById(R.id.assets_purchase_date_tv)
    var warrantyTV: MaterialTextView? = itemView.findViewById(R.id.assets_warranty_date_tv)
    var itemCV: MaterialCardView? = itemView.findViewById(R.id.assets_item_cv)
}
