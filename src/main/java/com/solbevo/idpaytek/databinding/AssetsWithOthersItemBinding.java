/*
 * Wraps the assets_with_others_item layout in an object whose fields point straight at its root
 * card and six child views. inflate builds the view tree from that layout and passes its root to
 * bind, and bind can also take a root inflated elsewhere. Lookups run in a fixed order and stop at
 * the first ID with no view, throwing a NullPointerException that names it, so a returned binding
 * has every field set. The fields, children and lookup order match AssetsHisItemBinding; only the
 * layout resource differs.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class AssetsWithOthersItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView assetsEmpNameTv;

    @NonNull
    public final MaterialCardView assetsItemCv;

    @NonNull
    public final MaterialTextView assetsNameTv;

    @NonNull
    public final MaterialTextView assetsReceivedDateTv;

    @NonNull
    public final MaterialTextView assetsReturnDateTv;

    @NonNull
    public final MaterialTextView assetsUidTv;

    @NonNull
    public final AppCompatImageView hisLeftViewAsset;

    private AssetsWithOthersItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialTextView assetsEmpNameTv, @NonNull MaterialCardView assetsItemCv,
            @NonNull MaterialTextView assetsNameTv, @NonNull MaterialTextView assetsReceivedDateTv,
            @NonNull MaterialTextView assetsReturnDateTv, @NonNull MaterialTextView assetsUidTv,
            @NonNull AppCompatImageView hisLeftViewAsset) {
        this.rootView = rootView;
        this.assetsEmpNameTv = assetsEmpNameTv;
        this.assetsItemCv = assetsItemCv;
        this.assetsNameTv = assetsNameTv;
        this.assetsReceivedDateTv = assetsReceivedDateTv;
        this.assetsReturnDateTv = assetsReturnDateTv;
        this.assetsUidTv = assetsUidTv;
        this.hisLeftViewAsset = hisLeftViewAsset;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetsWithOthersItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent layout params until a
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetsWithOthersItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on, so the inflater does not attach. With attachToParent
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.assets_with_others_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetsWithOthersItemBinding bind(@NonNull View rootView) {
        int id;
        // id doubles as the error context: each lookup sets it first, so after a break it
        // identifies the view not found, e.g. his_left_view_asset when every text view exists but
        // the image is absent.
        missingId: {
            id = R.id.assets_emp_name_tv;
            MaterialTextView assetsEmpNameTv = rootView.findViewById(id);
            if (assetsEmpNameTv == null) {
                break missingId;
            }

            // assetsItemCv is the root cast to MaterialCardView, not a child, and a root of
            // another type throws ClassCastException here.
            MaterialCardView assetsItemCv = (MaterialCardView) rootView;

            id = R.id.assets_name_tv;
            MaterialTextView assetsNameTv = rootView.findViewById(id);
            if (assetsNameTv == null) {
                break missingId;
            }

            id = R.id.assets_received_date_tv;
            MaterialTextView assetsReceivedDateTv = rootView.findViewById(id);
            if (assetsReceivedDateTv == null) {
                break missingId;
            }

            id = R.id.assets_return_date_tv;
            MaterialTextView assetsReturnDateTv = rootView.findViewById(id);
            if (assetsReturnDateTv == null) {
                break missingId;
            }

            id = R.id.assets_uid_tv;
            MaterialTextView assetsUidTv = rootView.findViewById(id);
            if (assetsUidTv == null) {
                break missingId;
            }

            id = R.id.his_left_view_asset;
            AppCompatImageView hisLeftViewAsset = rootView.findViewById(id);
            if (hisLeftViewAsset == null) {
                break missingId;
            }

            return new AssetsWithOthersItemBinding((MaterialCardView) rootView, assetsEmpNameTv,
                    assetsItemCv, assetsNameTv, assetsReceivedDateTv, assetsReturnDateTv,
                    assetsUidTv, hisLeftViewAsset);
        }
        // getResourceName gives the package:type/entry form of the ID, so the message reads as a
        // resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
