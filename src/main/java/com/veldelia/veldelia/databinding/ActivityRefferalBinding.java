/*
 * Gives typed access to the views of the referral layout, whose RelativeLayout root is also
 * exposed as mainLayout. The inflate overloads build the layout and pass its root to bind. bind
 * checks the four required children in order (logo, mobile, skip, submit) and either builds the
 * binding or throws with the name of the first one absent.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.veldelia.veldelia.R;

public final class ActivityRefferalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextInputEditText mobile;

    @NonNull
    public final MaterialButton skip;

    @NonNull
    public final MaterialButton submit;

    /**
     * Private, so bind is the only way to get an instance; the constructor does no checks of its
     * own and trusts bind to pass non-null views.
     */
    private ActivityRefferalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
            @NonNull RelativeLayout mainLayout, @NonNull TextInputEditText mobile,
            @NonNull MaterialButton skip, @NonNull MaterialButton submit) {
        this.rootView = rootView;
        this.logo = logo;
        this.mainLayout = mainLayout;
        this.mobile = mobile;
        this.skip = skip;
        this.submit = submit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefferalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefferalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. Attaching is done below when asked, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_refferal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefferalBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // mainLayout is the root itself cast, not a looked-up child, so it needs no id and can
            // never be reported missing.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.mobile;
            TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.skip;
            MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.submit;
            // submit is checked last, so a layout missing both mobile and submit reports only
            // mobile, the first failure in order.
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            return new ActivityRefferalBinding((RelativeLayout) rootView, logo, mainLayout, mobile, skip, submit);
        }
        // Reached only through a break. id then holds the first id that failed, and it is turned
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
