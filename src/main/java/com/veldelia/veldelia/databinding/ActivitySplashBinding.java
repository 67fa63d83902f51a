/*
 * Binds the splash layout to typed fields: a RelativeLayout root holding a LinearLayout, two
 * MaterialButtons and an ImageView. Inflation feeds bind, which requires all four children by id.
 * It fails on the first one missing, with its resource name in the exception; otherwise the
 * references stay fixed for the binding's life.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldelia.veldelia.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout earnEasyWebLink;

    @NonNull
    public final MaterialButton englishLanguage;

    @NonNull
    public final MaterialButton hindiLanguage;

    @NonNull
    public final ImageView image;

    /**
     * Private; only bind creates instances, once every argument has been found non-null.
     */
    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout earnEasyWebLink, @NonNull MaterialButton englishLanguage,
            @NonNull MaterialButton hindiLanguage, @NonNull ImageView image) {
        this.rootView = rootView;
        this.earnEasyWebLink = earnEasyWebLink;
        this.englishLanguage = englishLanguage;
        this.hindiLanguage = hindiLanguage;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; a true attachToParent needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.earnEasyWebLink;
            LinearLayout earnEasyWebLink = ViewBindings.findChildViewById(rootView, id);
            if (earnEasyWebLink == null) {
                break missingId;
            }

            // The two button fields come from the snake_case ids english_language and
            // hindi_language; renaming an id in the layout must be matched here.
            id = R.id.english_language;
            MaterialButton englishLanguage = ViewBindings.findChildViewById(rootView, id);
            if (englishLanguage == null) {
                break missingId;
            }

            id = R.id.hindi_language;
            MaterialButton hindiLanguage = ViewBindings.findChildViewById(rootView, id);
            if (hindiLanguage == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root is cast only when building the binding, after all four lookups pass. No
            // public field aliases the root here, so getRoot is the only way to reach it.
            return new ActivitySplashBinding((RelativeLayout) rootView, earnEasyWebLink,
                    englishLanguage, hindiLanguage, image);
        }
        // id holds the first failed lookup, so the message names that view; views found before it
        // are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
