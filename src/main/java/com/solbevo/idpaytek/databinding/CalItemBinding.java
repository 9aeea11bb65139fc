/*
 * Binds the cal_item layout, whose root is itself the single text view. inflate loads it and bind
 * wraps it, storing the same object as both rootView and calDateTv.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class CalItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * This is the same instance as rootView, so text set here changes the root view itself.
     */
    @NonNull
    public final AppCompatTextView calDateTv;

    private CalItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView calDateTv) {
        this.rootView = rootView;
        this.calDateTv = calDateTv;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container until it
        // is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cal_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView calDateTv = (AppCompatTextView) rootView;

        return new CalItemBinding((AppCompatTextView) rootView, calDateTv);
    }
}
