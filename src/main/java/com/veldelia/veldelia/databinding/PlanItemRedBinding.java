/*
 * Wraps the views of the plan_item_red layout in final fields so calling code can fill in a plan's
 * texts and buttons directly. Inflating goes through the three-argument inflate, which hands the
 * new root to bind. bind resolves eight child views one by one and builds the object only when all
 * are present. Code holding an already inflated view can call bind itself and gets the same
 * all-or-nothing result.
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

public final class PlanItemRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton howToDoPayment;

  @NonNull
  public final MaterialTextView name;

  /**
   * Refers to the root view itself, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout planItemRed;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView rate;

  @NonNull
  public final MaterialButton selectPlan;

  @NonNull
  public final MaterialTextView silverEarning;

  @NonNull
  public final MaterialTextView silverValidity;

  @NonNull
  public final ImageView tag;

  private PlanItemRedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton howToDoPayment, @NonNull MaterialTextView name,
      @NonNull RelativeLayout planItemRed, @NonNull MaterialTextView price,
      @NonNull MaterialTextView rate, @NonNull MaterialButton selectPlan,
      @NonNull MaterialTextView silverEarning, @NonNull MaterialTextView silverValidity,
      @NonNull ImageView tag) {
    this.rootView = rootView;
    this.howToDoPayment = howToDoPayment;
    this.name = name;
    this.planItemRed = planItemRed;
    this.price = price;
    this.rate = rate;
    this.selectPlan = selectPlan;
    this.silverEarning = silverEarning;
    this.silverValidity = silverValidity;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attaching; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes take effect
    // while keeping the root as the return value that bind needs. Attaching is done by addView
    // instead, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.plan_item_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a missing view breaks out of this block with id
    // still set, skipping the constructor. For example, if selectPlan is absent, howToDoPayment
    // through rate were already found and the message reports selectPlan.
    missingId: {
      id = R.id.howToDoPayment;
      // A view with this id whose class is not MaterialButton makes the assignment throw
      // ClassCastException instead of taking the missing-view path.
      MaterialButton howToDoPayment = ViewBindings.findChildViewById(rootView, id);
      if (howToDoPayment == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      RelativeLayout planItemRed = (RelativeLayout) rootView;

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

      id = R.id.silverEarning;
      MaterialTextView silverEarning = ViewBindings.findChildViewById(rootView, id);
      if (silverEarning == null) {
        break missingId;
      }

      id = R.id.silverValidity;
      MaterialTextView silverValidity = ViewBindings.findChildViewById(rootView, id);
      if (silverValidity == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new PlanItemRedBinding((RelativeLayout) rootView, howToDoPayment, name, planItemRed,
          price, rate, selectPlan, silverEarning, silverValidity, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
