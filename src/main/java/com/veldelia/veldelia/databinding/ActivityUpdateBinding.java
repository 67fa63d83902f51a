/*
 * Binds the update layout, a RelativeLayout root holding a LinearLayout and a MaterialButton, to
 * typed fields. bind checks layout and then update, and throws with the first missing id, so any
 * binding it returns has both views.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldelia.veldelia.R;

public final class ActivityUpdateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final MaterialButton update;

    private ActivityUpdateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
            @NonNull MaterialButton update) {
        this.rootView = rootView;
        this.layout = layout;
        this.update = update;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent shape layout params; adding to the
        // parent happens only when the flag is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // A null lookup breaks to the throw with id set to that view's id.
        missingId: {
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.update;
            MaterialButton update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups succeed, so a root that is not a
            // RelativeLayout passes the lookups and then throws ClassCastException.
            return new ActivityUpdateBinding((RelativeLayout) rootView, layout, update);
        }
        // For example, a layout with no update button gives a message ending in id/update.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
