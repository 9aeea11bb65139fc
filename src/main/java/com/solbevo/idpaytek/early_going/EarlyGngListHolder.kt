/*
 * Holds the views of one early-going row, looked up once by id when the row is inflated, so the
 * adapter can fill each one and show or hide it per item.
 */
package com.solbevo.idpaytek.early_going

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.solbevo.idpaytek.R

class EarlyGngListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Shows the requester in approver mode and the date in history mode.
     */
    var empDateTV: MaterialTextView? = itemView.findViewById(R.id.emp_name_tv)
    var statusTV: MaterialTextView? = itemView.findViewById(R.id.status_tv)
    var timingsTV: MaterialTextView? = itemView.findViewById(R.id.timings_tv_eg)
    var reasonTV: MaterialTextView? = itemView.findViewById(R.id.reason_tv_eg)
    var approveRejectView: RelativeLayout? = itemView.findViewById(R.id.approve_reject_eg_view)
    var approveBtn: AppCompatImageButton? = itemView.findViewById(R.id.eg_approve_btn)
    var rejectBtn: AppCompatImageButton? = itemView.findViewById(R.id.eg_reject_btn)
    var checkBtn: AppCompatImageButton? = itemView.findViewById(R.id.check_btn)
    /**
     * Declared non-null, so the row layout must contain this id and cancel_eg_btn.
     */
    var permTimingsTV: MaterialTextView = itemView.findViewById(R.id.perm_timings_tv_eg)
    var cancelBtn: MaterialButton = itemView.findViewById(R.id.cancel_eg_btn)
}
