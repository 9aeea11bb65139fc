/*
 * Holds typed references to the views of the assets_controller_item layout so a caller can fill
 * them without repeated lookups. Both inflate overloads end in bind, which a caller holding an
 * already inflated view can also call directly. bind finds four required child views by ID in a
 * fixed order. It uses the root card as assetsItemCv, so that field and getRoot return the same
 * object.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class AssetsControllerItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView assetsEmpNameTv;

    @NonNull
    public final MaterialCardView assetsItemCv;

    @NonNull
    public final MaterialTextView assetsNameTv;

    @NonNull
    public final MaterialTextView assetsPurchaseDateTv;

    @NonNull
    public final MaterialTextView assetsWarrantyDateTv;

    private AssetsControllerItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialTextView assetsEmpNameTv, @NonNull MaterialCardView assetsItemCv,
            @NonNull MaterialTextView assetsNameTv, @NonNull MaterialTextView assetsPurchaseDateTv,
            @NonNull MaterialTextView assetsWarrantyDateTv) {
        this.rootView = rootView;
        this.assetsEmpNameTv = assetsEmpNameTv;
        this.assetsItemCv = assetsItemCv;
        this.assetsNameTv = assetsNameTv;
        this.assetsPurchaseDateTv = assetsPurchaseDateTv;
        this.assetsWarrantyDateTv = assetsWarrantyDateTv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetsControllerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetsControllerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach here, so parent only supplies layout params.
        // Attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.assets_controller_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetsControllerItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this labeled block leaves it at the
        // view that was not found; a layout lacking assets_name_tv, for example, breaks at that
        // check and the message names assets_name_tv.
        missingId: {
            id = R.id.assets_emp_name_tv;
            MaterialTextView assetsEmpNameTv = rootView.findViewById(id);
            if (assetsEmpNameTv == null) {
                break missingId;
            }

            // This is not a lookup: the root is cast to the card type, which throws
            // ClassCastException for any other root type, but only once assets_emp_name_tv has
            // been found.
            MaterialCardView assetsItemCv = (MaterialCardView) rootView;

            id = R.id.assets_name_tv;
            MaterialTextView assetsNameTv = rootView.findViewById(id);
            if (assetsNameTv == null) {
                break missingId;
            }

            id = R.id.assets_purchase_date_tv;
            MaterialTextView assetsPurchaseDateTv = rootView.findViewById(id);
            if (assetsPurchaseDateTv == null) {
                break missingId;
            }

            id = R.id.assets_warranty_date_tv;
            MaterialTextView assetsWarrantyDateTv = rootView.findViewById(id);
            if (assetsWarrantyDateTv == null) {
                break missingId;
            }

            return new AssetsControllerItemBinding((MaterialCardView) rootView, assetsEmpNameTv,
                    assetsItemCv, assetsNameTv, assetsPurchaseDateTv, assetsWarrantyDateTv);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
