/*
 * Holds typed references to the views of the refer-and-earn layout, so callers never look views up
 * by id themselves. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id, stops at the first one absent and throws with its name, and
 * otherwise builds the binding. The constructor is private and every field is final, so a binding
 * only comes from bind and its references never change afterwards.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityReferAndEarnBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot; it is the very same object as rootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView earning;

    @NonNull
    public final LinearLayout earningLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView referCode;

    /**
     * Not found by id: bind assigns the root itself here, so rootLayout and getRoot always return
     * one object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MaterialButton share;

    @NonNull
    public final MaterialCardView shareCard;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final MaterialTextView totalEarning;

    @NonNull
    public final MaterialTextView walletText;

    private ActivityReferAndEarnBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialTextView earning, @NonNull LinearLayout earningLayout,
            @NonNull RecyclerView recyclerView, @NonNull MaterialTextView referCode,
            @NonNull RelativeLayout rootLayout, @NonNull MaterialButton share,
            @NonNull MaterialCardView shareCard, @NonNull LinearLayout title,
            @NonNull MaterialTextView totalEarning, @NonNull MaterialTextView walletText) {
        this.rootView = rootView;
        this.earning = earning;
        this.earningLayout = earningLayout;
        this.recyclerView = recyclerView;
        this.referCode = referCode;
        this.rootLayout = rootLayout;
        this.share = share;
        this.shareCard = shareCard;
        this.title = title;
        this.totalEarning = totalEarning;
        this.walletText = walletText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach false, so it still shapes the root's layout
        // params while attaching stays under the flag below; a true flag needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.activity_refer_and_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the root may already sit in
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityReferAndEarnBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // A failed lookup breaks out of this labeled block straight to the throw below, with id
        // still holding that view's id; only a full pass reaches the return.
        missingId: {
            id = R.id.earning;
            // findChildViewById searches the descendants of rootView; null means the inflated
            // layout has no view with this id.
            MaterialTextView earning = ViewBindings.findChildViewById(rootView, id);
            if (earning == null) {
                break missingId;
            }

            id = R.id.earningLayout;
            LinearLayout earningLayout = ViewBindings.findChildViewById(rootView, id);
            if (earningLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.referCode;
            MaterialTextView referCode = ViewBindings.findChildViewById(rootView, id);
            if (referCode == null) {
                break missingId;
            }

            // The root is cast without a lookup; a root that is not a RelativeLayout throws
            // ClassCastException here rather than the missing-view error.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.share;
            MaterialButton share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.shareCard;
            MaterialCardView shareCard = ViewBindings.findChildViewById(rootView, id);
            if (shareCard == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.totalEarning;
            MaterialTextView totalEarning = ViewBindings.findChildViewById(rootView, id);
            if (totalEarning == null) {
                break missingId;
            }

            id = R.id.walletText;
            MaterialTextView walletText = ViewBindings.findChildViewById(rootView, id);
            if (walletText == null) {
                break missingId;
            }

            return new ActivityReferAndEarnBinding((RelativeLayout) rootView, earning,
                    earningLayout, recyclerView, referCode, rootLayout, share, shareCard, title,
                    totalEarning, walletText);
        }
        // Example: if earning and earningLayout are found but recycler_view is not, id equals
        // R.id.recycler_view. getResourceName turns it into the package:type/entry form, ending in
        // id/recycler_view. Only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
