/*
 * Gives typed access to the views of the activity_account_activated layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find, so a binding object exists only when
 * all six looked-up views were found. The root is exposed through getRoot and also as mainLayout.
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
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityAccountActivatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView planName;

  @NonNull
  public final MaterialButton plansOpen;

  @NonNull
  public final MaterialButton start;

  @NonNull
  public final LinearLayout workOnWebsite;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAccountActivatedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull RelativeLayout mainLayout, @NonNull MaterialTextView message,
      @NonNull MaterialTextView planName, @NonNull MaterialButton plansOpen,
      @NonNull MaterialButton start, @NonNull LinearLayout workOnWebsite) {
    this.rootView = rootView;
    this.logo = logo;
    this.mainLayout = mainLayout;
    this.message = message;
    this.planName = planName;
    this.plansOpen = plansOpen;
    this.start = start;
    this.workOnWebsite = workOnWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes that need a parent are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, because inflating with true would
    // return the parent rather than the layout root that bind needs; passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_account_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountActivatedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so breaking out of the labeled block leaves id
    // naming the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // mainLayout is the root itself, cast rather than looked up; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.planName;
      MaterialTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plansOpen;
      MaterialButton plansOpen = ViewBindings.findChildViewById(rootView, id);
      if (plansOpen == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.workOnWebsite;
      LinearLayout workOnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (workOnWebsite == null) {
        break missingId;
      }

      return new ActivityAccountActivatedBinding((RelativeLayout) rootView, logo, mainLayout,
          message, planName, plansOpen, start, workOnWebsite);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.veldelia.veldelia:id/message, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
