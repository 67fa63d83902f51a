/*
 * Gives typed fields for the splash_slide_2 layout: two ImageViews, image and logo, a nested
 * RelativeLayout and a text view, all under a LinearLayout root. Both inflate overloads end in
 * bind. bind searches for the four children in order, reports the first absent one by resource
 * name through NullPointerException, and otherwise builds the binding through the private
 * constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class SplashSlide2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Shares a type with image, so a layout that swapped the two ids would still bind without error.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView text;

  private SplashSlide2Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView logo, @NonNull RelativeLayout relativeLayout,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.logo = logo;
    this.relativeLayout = relativeLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters only; the root is attached afterwards, if
    // asked, so the root is what bind receives.
    View root = inflater.inflate(R.layout.splash_slide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashSlide2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup abandon construction at once: if image and logo are found
    // but relativeLayout is not, control jumps to the throw with id set to relativeLayout.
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must be a LinearLayout or
      // the cast throws.
      return new SplashSlide2Binding((LinearLayout) rootView, image, logo, relativeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
