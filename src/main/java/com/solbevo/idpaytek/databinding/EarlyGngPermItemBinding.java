/*
 * Binds early_gng_perm_item, a LinearLayoutCompat row holding a RelativeLayout, a MaterialButton,
 * three image buttons and five MaterialTextViews. bind looks up all ten children by ID in a fixed
 * order and builds the binding only when every lookup succeeds, so the first absent ID in that
 * order is the one reported. inflate loads the layout unattached, adds it to parent when asked,
 * and passes the root to bind. The binding holds no state beyond these final references, set once
 * in the private constructor.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class EarlyGngPermItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RelativeLayout approveRejectEgView;

    @NonNull
    public final MaterialButton cancelEgBtn;

    @NonNull
    public final AppCompatImageButton checkBtn;

    @NonNull
    public final AppCompatImageButton egApproveBtn;

    @NonNull
    public final AppCompatImageButton egRejectBtn;

    @NonNull
    public final MaterialTextView empNameTv;

    @NonNull
    public final MaterialTextView permTimingsTvEg;

    @NonNull
    public final MaterialTextView reasonTvEg;

    @NonNull
    public final MaterialTextView statusTv;

    @NonNull
    public final MaterialTextView timingsTvEg;

    /**
     * Parameter order matches the field order and the order of lookups in bind. Swapping two
     * arguments of the same type, such as two of the three image buttons or two of the five text
     * views, would still compile but bind the wrong views.
     */
    private EarlyGngPermItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RelativeLayout approveRejectEgView, @NonNull MaterialButton cancelEgBtn,
            @NonNull AppCompatImageButton checkBtn, @NonNull AppCompatImageButton egApproveBtn,
            @NonNull AppCompatImageButton egRejectBtn, @NonNull MaterialTextView empNameTv,
            @NonNull MaterialTextView permTimingsTvEg, @NonNull MaterialTextView reasonTvEg,
            @NonNull MaterialTextView statusTv, @NonNull MaterialTextView timingsTvEg) {
        this.rootView = rootView;
        this.approveRejectEgView = approveRejectEgView;
        this.cancelEgBtn = cancelEgBtn;
        this.checkBtn = checkBtn;
        this.egApproveBtn = egApproveBtn;
        this.egRejectBtn = egRejectBtn;
        this.empNameTv = empNameTv;
        this.permTimingsTvEg = permTimingsTvEg;
        this.reasonTvEg = reasonTvEg;
        this.statusTv = statusTv;
        this.timingsTvEg = timingsTvEg;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static EarlyGngPermItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarlyGngPermItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only consulted for layout parameters here. With attachToRoot false the
        // call returns the row itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.early_gng_perm_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EarlyGngPermItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The lookups follow the alphabetical order of the IDs, not their position in the layout.
        // If both check_btn and status_tv are absent, id is check_btn when the break happens, so
        // only that one is reported.
        missingId: {
            id = R.id.approve_reject_eg_view;
            RelativeLayout approveRejectEgView = rootView.findViewById(id);
            if (approveRejectEgView == null) {
                break missingId;
            }

            id = R.id.cancel_eg_btn;
            MaterialButton cancelEgBtn = rootView.findViewById(id);
            if (cancelEgBtn == null) {
                break missingId;
            }

            id = R.id.check_btn;
            AppCompatImageButton checkBtn = rootView.findViewById(id);
            if (checkBtn == null) {
                break missingId;
            }

            id = R.id.eg_approve_btn;
            AppCompatImageButton egApproveBtn = rootView.findViewById(id);
            if (egApproveBtn == null) {
                break missingId;
            }

            id = R.id.eg_reject_btn;
            AppCompatImageButton egRejectBtn = rootView.findViewById(id);
            if (egRejectBtn == null) {
                break missingId;
            }

            id = R.id.emp_name_tv;
            // A view with this ID that is not a MaterialTextView fails the implicit cast here with
            // ClassCastException rather than taking the missing-ID path.
            MaterialTextView empNameTv = rootView.findViewById(id);
            if (empNameTv == null) {
                break missingId;
            }

            id = R.id.perm_timings_tv_eg;
            MaterialTextView permTimingsTvEg = rootView.findViewById(id);
            if (permTimingsTvEg == null) {
                break missingId;
            }

            id = R.id.reason_tv_eg;
            MaterialTextView reasonTvEg = rootView.findViewById(id);
            if (reasonTvEg == null) {
                break missingId;
            }

            id = R.id.status_tv;
            MaterialTextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.timings_tv_eg;
            MaterialTextView timingsTvEg = rootView.findViewById(id);
            if (timingsTvEg == null) {
                break missingId;
            }

            // Reached only after all ten lookups return views. The root must be a
            // LinearLayoutCompat or this cast throws ClassCastException.
            return new EarlyGngPermItemBinding((LinearLayoutCompat) rootView, approveRejectEgView,
                    cancelEgBtn, checkBtn, egApproveBtn, egRejectBtn, empNameTv, permTimingsTvEg,
                    reasonTvEg, statusTv, timingsTvEg);
        }
        // The message carries the full resource name, so a missing timings_tv_eg is reported with
        // its package and type prefix rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
