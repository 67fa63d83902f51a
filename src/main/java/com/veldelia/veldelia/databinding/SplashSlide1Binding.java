/*
 * Exposes the image, text and inner RelativeLayout of the splash_slide_1 layout as fields under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the three
 * children by id in a fixed order and throws on the first one missing before constructing the
 * binding.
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

public final class SplashSlide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView text;

  private SplashSlide1Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout relativeLayout, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.relativeLayout = relativeLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false keeps the layout's own root as the result; addView
    // then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_slide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashSlide1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each search so that a break leaves the failing id behind for the
      // message.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // Unlike the root, this RelativeLayout is a descendant found by id, so it can be reported
      // missing.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails this cast after all lookups have
      // passed.
      return new SplashSlide1Binding((LinearLayout) rootView, image, relativeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
