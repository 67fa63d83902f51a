/*
 * Binds a small dialog layout with two buttons to typed fields. inflate loads the layout and
 * passes its RelativeLayout root to bind. bind looks up both buttons and builds the holder, or
 * throws naming the first one not found.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldelia.veldelia.R;

public final class ContinueDemoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton moreDemo;

  @NonNull
  public final MaterialButton startLiveWork;

  private ContinueDemoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton moreDemo, @NonNull MaterialButton startLiveWork) {
    this.rootView = rootView;
    this.moreDemo = moreDemo;
    this.startLiveWork = startLiveWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueDemoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueDemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dialog's own root. Attaching, if asked
    // for, happens next.
    View root = inflater.inflate(R.layout.continue_demo_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueDemoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block early skips the constructor. id then holds whichever button was not
    // found.
    missingId: {
      id = R.id.moreDemo;
      MaterialButton moreDemo = ViewBindings.findChildViewById(rootView, id);
      if (moreDemo == null) {
        break missingId;
      }

      id = R.id.startLiveWork;
      MaterialButton startLiveWork = ViewBindings.findChildViewById(rootView, id);
      if (startLiveWork == null) {
        break missingId;
      }

      // The root cast runs only once both buttons are found. A non-RelativeLayout root then throws
      // ClassCastException.
      return new ContinueDemoDialogBinding((RelativeLayout) rootView, moreDemo, startLiveWork);
    }
    // Builds a package:type/name string such as one ending in id/startLiveWork when that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
