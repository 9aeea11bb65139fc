/*
 * Binds egng_reject_popup, a MaterialCardView holding three text views, a LinearLayoutCompat, a
 * MaterialButton and a TextInputLayout. inflate loads the layout without attaching it, optionally
 * adds it to parent, then calls bind. bind resolves the six children by ID in turn and constructs
 * the binding only when all are present; otherwise it throws with the first absent ID's resource
 * name.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevo.idpaytek.R;

public final class EgngRejectPopupBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView dateTvEgPopup;

    @NonNull
    public final LinearLayoutCompat deptViewVmsFilter;

    @NonNull
    public final AppCompatTextView egApprovePopUpTv;

    @NonNull
    public final AppCompatTextView empNameTvEgPopup;

    @NonNull
    public final MaterialButton otRejectBtn;

    /**
     * Bound as the TextInputLayout wrapper. The text field inside it is reached through this
     * layout, for example with getEditText, and is not bound separately here.
     */
    @NonNull
    public final TextInputLayout reasonTxtIpEgng;

    /**
     * Stores references only and does no lookups or checks, which is why it stays private and bind
     * is the only way to create an instance.
     */
    private EgngRejectPopupBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView dateTvEgPopup,
            @NonNull LinearLayoutCompat deptViewVmsFilter,
            @NonNull AppCompatTextView egApprovePopUpTv,
            @NonNull AppCompatTextView empNameTvEgPopup, @NonNull MaterialButton otRejectBtn,
            @NonNull TextInputLayout reasonTxtIpEgng) {
        this.rootView = rootView;
        this.dateTvEgPopup = dateTvEgPopup;
        this.deptViewVmsFilter = deptViewVmsFilter;
        this.egApprovePopUpTv = egApprovePopUpTv;
        this.empNameTvEgPopup = empNameTvEgPopup;
        this.otRejectBtn = otRejectBtn;
        this.reasonTxtIpEgng = reasonTxtIpEgng;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static EgngRejectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no container: the card gets no layout parameters from a parent
        // until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgngRejectPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.egng_reject_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgngRejectPopupBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Every lookup starts from the root, so IDs must be unique within this tree; if two views
        // shared one, findViewById would return the first it reaches.
        missingId: {
            id = R.id.date_tv_eg_popup;
            AppCompatTextView dateTvEgPopup = rootView.findViewById(id);
            if (dateTvEgPopup == null) {
                break missingId;
            }

            id = R.id.dept_view_vms_filter;
            // A view with this ID of another class, such as a plain LinearLayout, fails the
            // assignment cast with ClassCastException instead of taking the missing-ID path.
            LinearLayoutCompat deptViewVmsFilter = rootView.findViewById(id);
            if (deptViewVmsFilter == null) {
                break missingId;
            }

            id = R.id.eg_approve_pop_up_tv;
            AppCompatTextView egApprovePopUpTv = rootView.findViewById(id);
            if (egApprovePopUpTv == null) {
                break missingId;
            }

            id = R.id.emp_name_tv_eg_popup;
            AppCompatTextView empNameTvEgPopup = rootView.findViewById(id);
            if (empNameTvEgPopup == null) {
                break missingId;
            }

            id = R.id.ot_reject_btn;
            MaterialButton otRejectBtn = rootView.findViewById(id);
            if (otRejectBtn == null) {
                break missingId;
            }

            id = R.id.reason_txt_ip_egng;
            TextInputLayout reasonTxtIpEgng = rootView.findViewById(id);
            if (reasonTxtIpEgng == null) {
                break missingId;
            }

            // The root cast comes last here, after all children were found, so a root that is not
            // a MaterialCardView throws ClassCastException only at this point.
            return new EgngRejectPopupBinding((MaterialCardView) rootView, dateTvEgPopup,
                    deptViewVmsFilter, egApprovePopUpTv, empNameTvEgPopup, otRejectBtn,
                    reasonTxtIpEgng);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
