/*
 * Holds the views of one asset tracking row. They are looked up once when the holder is created,
 * so binding code can set them without searching the row again.
 */
package com.solbevo.idpaytek.ind_air_con.assets_module

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.R

/**
 * Each field is nullable because findViewById returns null when the inflated row layout lacks that
 * id, so binders must use safe calls.
 */
class AssetsTrackHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var assetsNameTV: MaterialTextView? = itemView.findViewById(R.id.assets_name_tv)
    var assetUidTV: MaterialTextView? = itemView.findViewById(R.id.assets_uid_tv)
    var issuedDateTV: MaterialTextView? = itemView.findViewById(
        R.id.assets_received_date_tv
    )
    var returnDateTV: MaterialTextView? = itemView.findViewById(
        R.id.assets_return_date_tv
    )
    var empTV: MaterialTextView? = itemView.findViewById(R.id.assets_emp_name_tv)
    var itemCV: MaterialCardView? = itemView.findViewById(R.id.assets_item_cv)
    var imageForAnim: AppCompatImageView? = itemView.findViewById(R.id.his_left_view_asset)
}
