/*
 * Binds the badge_layout layout, a FrameLayout root with one text view, notificationBadge. inflate
 * creates the tree and passes the root to bind, which needs that one child and casts the root to
 * FrameLayout.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class BadgeLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView notificationBadge;

    private BadgeLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView notificationBadge) {
        this.rootView = rootView;
        this.notificationBadge = notificationBadge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. addView does when attachToParent is true, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.badge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadgeLayoutBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block or id variable; the ID is used directly in
        // the lookup and in the error message.
        AppCompatTextView notificationBadge = rootView.findViewById(R.id.notification_badge);
        if (notificationBadge == null) {
            String missingId = rootView.getResources().getResourceName(R.id.notification_badge);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting after the lookup means a missing badge is reported before a non-FrameLayout root
        // raises ClassCastException.
        return new BadgeLayoutBinding((FrameLayout) rootView, notificationBadge);
    }
}
