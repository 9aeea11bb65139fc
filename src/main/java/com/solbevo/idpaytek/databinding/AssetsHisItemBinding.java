/*
 * Gives typed access to the six named children and the root card of the assets_his_item layout. A
 * caller inflates through either inflate overload, both ending in bind, or hands an inflated view
 * to bind. bind resolves the children one by one in a fixed order, and the first ID with no
 * matching view throws a NullPointerException naming it, so no partly filled binding is ever
 * returned. assetsItemCv is not looked up but is the root itself, so it and getRoot refer to one
 * object.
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

public final class AssetsHisItemBinding implements ViewBinding {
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

    private AssetsHisItemBinding(@NonNull MaterialCardView rootView,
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
    public static AssetsHisItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the form for callers with no parent: the root is neither attached nor given a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetsHisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while parent still supplies layout
        // params. addView below attaches instead, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.assets_his_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetsHisItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return and reaches the exception, with id
        // still holding the last ID tried; if only assets_uid_tv is absent, the first four lookups
        // pass and the message names assets_uid_tv.
        missingId: {
            id = R.id.assets_emp_name_tv;
            MaterialTextView assetsEmpNameTv = rootView.findViewById(id);
            if (assetsEmpNameTv == null) {
                break missingId;
            }

            // The root must itself be a MaterialCardView, or the cast throws ClassCastException;
            // this point is reached only after assets_emp_name_tv is found.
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
            // This child must be an AppCompatImageView or a subclass; a view of another type under
            // this ID makes the assignment throw ClassCastException instead of the missing-view
            // error.
            AppCompatImageView hisLeftViewAsset = rootView.findViewById(id);
            if (hisLeftViewAsset == null) {
                break missingId;
            }

            return new AssetsHisItemBinding((MaterialCardView) rootView, assetsEmpNameTv,
                    assetsItemCv, assetsNameTv, assetsReceivedDateTv, assetsReturnDateTv,
                    assetsUidTv, hisLeftViewAsset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
