/*
 * Binds the image, nested RelativeLayout and text of the splash_slide_3 layout, whose root is a
 * LinearLayout. inflate turns the layout into a tree and gives its root to bind. bind resolves
 * each child by id in order and either constructs the binding with all three or throws
 * NullPointerException naming the first one not found.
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

public final class SplashSlide3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView text;

  private SplashSlide3Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static SplashSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root and parent are kept separate: the parent only shapes the root's layout parameters, and
    // addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_slide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashSlide3Binding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the view just searched; with image present and text absent,
    // relativeLayout was found and the error names text.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast to LinearLayout comes after the lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new SplashSlide3Binding((LinearLayout) rootView, image, relativeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
