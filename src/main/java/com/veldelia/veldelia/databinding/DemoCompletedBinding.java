/*
 * Binds the layout shown after a demo ends, made up of a message text, two buttons and an image,
 * to typed fields. inflate loads the layout resource and sends its RelativeLayout root to bind.
 * bind checks the four children in field order and either returns a holder with all of them
 * non-null or throws naming the first absent ID. Callers then set the message and attach click
 * handlers through the public fields.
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
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class DemoCompletedBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot. It is the parent of all four bound views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView demoCompletedMsg;

  @NonNull
  public final MaterialButton resetDemo;

  @NonNull
  public final MaterialButton viewPlans;

  @NonNull
  public final ImageView whatsapp;

  private DemoCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView demoCompletedMsg, @NonNull MaterialButton resetDemo,
      @NonNull MaterialButton viewPlans, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.demoCompletedMsg = demoCompletedMsg;
    this.resetDemo = resetDemo;
    this.viewPlans = viewPlans;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.demo_completed, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoCompletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup jumps past the return to the error path, with id naming the failed view.
    missingId: {
      id = R.id.demoCompletedMsg;
      // The result is cast to MaterialTextView on assignment. A view with this ID of another class
      // throws ClassCastException rather than reaching the missing-view path.
      MaterialTextView demoCompletedMsg = ViewBindings.findChildViewById(rootView, id);
      if (demoCompletedMsg == null) {
        break missingId;
      }

      id = R.id.resetDemo;
      MaterialButton resetDemo = ViewBindings.findChildViewById(rootView, id);
      if (resetDemo == null) {
        break missingId;
      }

      id = R.id.viewPlans;
      MaterialButton viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // If the first three are found but whatsapp is not, id is R.id.whatsapp when the block is
      // left, and the message ends in id/whatsapp.
      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root cast happens last, after every child check has passed.
      return new DemoCompletedBinding((RelativeLayout) rootView, demoCompletedMsg, resetDemo,
          viewPlans, whatsapp);
    }
    // getResourceName gives the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
