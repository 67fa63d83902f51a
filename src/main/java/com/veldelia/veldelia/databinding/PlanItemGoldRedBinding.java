/*
 * Binds the red gold plan item layout to typed, non-null views on a RelativeLayout root. The root
 * is also exposed as the planItemGoldRed field, beside six text views, two MaterialButtons and a
 * tag image. The inflate overloads load the layout and pass its root to bind, which can also be
 * called on a view inflated elsewhere. bind searches for each child by id in a fixed order and
 * builds the binding only when all eight lookups succeed. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class PlanItemGoldRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView goldEarning;

  @NonNull
  public final MaterialTextView goldValidity;

  @NonNull
  public final MaterialButton howToDoPayment;

  @NonNull
  public final MaterialTextView name;

  /**
   * The same object as rootView, since the layout's root itself carries this role.
   */
  @NonNull
  public final RelativeLayout planItemGoldRed;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView rate;

  @NonNull
  public final MaterialButton selectPlan;

  @NonNull
  public final ImageView tag;

  private PlanItemGoldRedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView goldEarning, @NonNull MaterialTextView goldValidity,
      @NonNull MaterialButton howToDoPayment, @NonNull MaterialTextView name,
      @NonNull RelativeLayout planItemGoldRed, @NonNull MaterialTextView price,
      @NonNull MaterialTextView rate, @NonNull MaterialButton selectPlan, @NonNull ImageView tag) {
    this.rootView = rootView;
    this.goldEarning = goldEarning;
    this.goldValidity = goldValidity;
    this.howToDoPayment = howToDoPayment;
    this.name = name;
    this.planItemGoldRed = planItemGoldRed;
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
  public static PlanItemGoldRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemGoldRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // leaving the add to the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.plan_item_gold_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemGoldRedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing child ends the block with id still holding its value. For example, with
    // goldEarning and goldValidity found but howToDoPayment missing, the error names
    // howToDoPayment.
    missingId: {
      id = R.id.goldEarning;
      MaterialTextView goldEarning = ViewBindings.findChildViewById(rootView, id);
      if (goldEarning == null) {
        break missingId;
      }

      id = R.id.goldValidity;
      MaterialTextView goldValidity = ViewBindings.findChildViewById(rootView, id);
      if (goldValidity == null) {
        break missingId;
      }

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

      // Taken from the root without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, after name was found but before price is searched.
      RelativeLayout planItemGoldRed = (RelativeLayout) rootView;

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

      // Ids such as selectPlan, name and tag are also used by the other plan item layouts; the
      // search stays under this root, so there is no clash.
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

      // rootView and planItemGoldRed receive the same RelativeLayout.
      return new PlanItemGoldRedBinding((RelativeLayout) rootView, goldEarning, goldValidity,
          howToDoPayment, name, planItemGoldRed, price, rate, selectPlan, tag);
    }
    // The message carries the full resource name of the failed id, e.g. the package:id/rate form
    // when only rate is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
