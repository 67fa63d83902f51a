/*
 * Binds the red platinum plan item layout to typed, non-null views on a RelativeLayout root. The
 * root is also exposed as the planItemPlatinumRed field, beside two MaterialButtons, six text
 * views including the platinum earning and validity texts, and a tag image. Both inflate overloads
 * load the layout and pass the root to bind, which can also take a root inflated elsewhere. bind
 * searches the eight children in a fixed order and constructs the binding only if all of them
 * exist. Otherwise it throws a NullPointerException with the name of the first missing id.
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

public final class PlanItemPlatinumRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton howToDoPayment;

  @NonNull
  public final MaterialTextView name;

  /**
   * The root view itself, held under the layout's own name; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout planItemPlatinumRed;

  @NonNull
  public final MaterialTextView platinumEarning;

  @NonNull
  public final MaterialTextView platinumValidity;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView rate;

  @NonNull
  public final MaterialButton selectPlan;

  @NonNull
  public final ImageView tag;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private PlanItemPlatinumRedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton howToDoPayment, @NonNull MaterialTextView name,
      @NonNull RelativeLayout planItemPlatinumRed, @NonNull MaterialTextView platinumEarning,
      @NonNull MaterialTextView platinumValidity, @NonNull MaterialTextView price,
      @NonNull MaterialTextView rate, @NonNull MaterialButton selectPlan, @NonNull ImageView tag) {
    this.rootView = rootView;
    this.howToDoPayment = howToDoPayment;
    this.name = name;
    this.planItemPlatinumRed = planItemPlatinumRed;
    this.platinumEarning = platinumEarning;
    this.platinumValidity = platinumValidity;
    this.price = price;
    this.rate = rate;
    this.selectPlan = selectPlan;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemPlatinumRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemPlatinumRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params without attaching; the add below
    // is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_item_platinum_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemPlatinumRedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // howToDoPayment is searched first here, unlike the gold variants, so when it is missing the
    // error names it even if later children are also absent.
    missingId: {
      id = R.id.howToDoPayment;
      MaterialButton howToDoPayment = ViewBindings.findChildViewById(rootView, id);
      if (howToDoPayment == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is needed because this is the root. The cast runs after howToDoPayment and name
      // are found, so a wrongly typed root throws ClassCastException before platinumEarning is
      // searched.
      RelativeLayout planItemPlatinumRed = (RelativeLayout) rootView;

      // The earning and validity ids differ from the gold layouts, so a gold layout root passed
      // here fails with a missing platinumEarning.
      id = R.id.platinumEarning;
      MaterialTextView platinumEarning = ViewBindings.findChildViewById(rootView, id);
      if (platinumEarning == null) {
        break missingId;
      }

      id = R.id.platinumValidity;
      MaterialTextView platinumValidity = ViewBindings.findChildViewById(rootView, id);
      if (platinumValidity == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rate;
      MaterialTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.selectPlan;
      MaterialButton selectPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // rootView and planItemPlatinumRed receive the same RelativeLayout.
      return new PlanItemPlatinumRedBinding((RelativeLayout) rootView, howToDoPayment, name,
          planItemPlatinumRed, platinumEarning, platinumValidity, price, rate, selectPlan, tag);
    }
    // The message names the failed id in package:id/entry form, e.g. the selectPlan entry when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
