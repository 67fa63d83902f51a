/*
 * Binds the two ImageViews, image and logo, of the splash_slide_4 layout, whose root is a
 * RelativeLayout rather than the LinearLayout of the earlier slides. inflate builds the tree and
 * passes its root to bind. bind requires both images and throws NullPointerException with the
 * missing id's resource name if either is absent.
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

import com.veldelia.veldelia.R;

public final class SplashSlide4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  private SplashSlide4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.image = image;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout parameters; attaching is left to addView so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.splash_slide_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashSlide4Binding bind(@NonNull View rootView) {
    int id;
    // image is searched first, so when both are missing the message names image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Both lookups have passed here; the root must still be a RelativeLayout for this cast to
      // succeed.
      return new SplashSlide4Binding((RelativeLayout) rootView, image, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
