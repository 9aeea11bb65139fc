/*
 * Binds the associate_list_item layout, whose root card holds three text views and a button.
 * inflate and bind work as a pair: inflate creates the views, and bind resolves the four children
 * by ID in a fixed order, throwing a NullPointerException that names the first one missing.
 * visitorLogListCv is the root itself, so it and getRoot return the same card.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class AssociateListItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView assMobTvListItem;

    @NonNull
    public final AppCompatTextView assVIdTv;

    @NonNull
    public final AppCompatTextView asscNameTvItem;

    @NonNull
    public final MaterialButton associateRemoveBtn;

    @NonNull
    public final MaterialCardView visitorLogListCv;

    private AssociateListItemBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView assMobTvListItem, @NonNull AppCompatTextView assVIdTv,
            @NonNull AppCompatTextView asscNameTvItem, @NonNull MaterialButton associateRemoveBtn,
            @NonNull MaterialCardView visitorLogListCv) {
        this.rootView = rootView;
        this.assMobTvListItem = assMobTvListItem;
        this.assVIdTv = assVIdTv;
        this.asscNameTvItem = asscNameTvItem;
        this.associateRemoveBtn = associateRemoveBtn;
        this.visitorLogListCv = visitorLogListCv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AssociateListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssociateListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, and addView below does it instead, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.associate_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssociateListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id on the missing view; if
        // associate_remove_btn is absent, the three text views resolve and the message names
        // associate_remove_btn.
        missingId: {
            id = R.id.ass_mob_tv_list_item;
            AppCompatTextView assMobTvListItem = rootView.findViewById(id);
            if (assMobTvListItem == null) {
                break missingId;
            }

            id = R.id.ass_v_id_tv;
            AppCompatTextView assVIdTv = rootView.findViewById(id);
            if (assVIdTv == null) {
                break missingId;
            }

            id = R.id.assc_name_tv_item;
            AppCompatTextView asscNameTvItem = rootView.findViewById(id);
            if (asscNameTvItem == null) {
                break missingId;
            }

            id = R.id.associate_remove_btn;
            // The assignment checks the type: a view under this ID that is not a MaterialButton
            // throws ClassCastException rather than the missing-view error.
            MaterialButton associateRemoveBtn = rootView.findViewById(id);
            if (associateRemoveBtn == null) {
                break missingId;
            }

            // The root cast comes after all four lookups, so a missing child is reported before a
            // root of the wrong type raises ClassCastException.
            MaterialCardView visitorLogListCv = (MaterialCardView) rootView;

            return new AssociateListItemBinding((MaterialCardView) rootView, assMobTvListItem,
                    assVIdTv, asscNameTvItem, associateRemoveBtn, visitorLogListCv);
        }
        // The name comes from getResourceName in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
