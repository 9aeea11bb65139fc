/*
 * Holds the views of one history row in a RecyclerView: an asset name, a uid text, received and
 * return dates, the row card, and an image. Each view is found once when the holder is built, so
 * recycled rows reuse them without new lookups, and any id missing from the layout leaves its
 * field null.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.R

class AssetsHisHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var assetsNameTV: MaterialTextView? = itemView.findViewById(R.id.assets_name_tv)
    var assetsCodeTV: MaterialTextView? = itemView.findViewById(R.id.assets_uid_tv)
    var receivedDateTV: MaterialTextView? = itemView.findViewById(R.id.assets_received_date_tv)
    var returnDateTV: MaterialTextView? = itemView.findViewById(R.id.assets_return_date_tv)
    var itemCV: MaterialCardView? = itemView.findViewById(R.id.assets_item_cv)
    var imageForAnim: AppCompatImageView? = itemView.findViewById(R.id.his_left_view_asset)
    /**
     * Not looked up in the layout, so it stays null until code outside this holder assigns it.
     */
    var statusTV: MaterialTextView? = null
}
