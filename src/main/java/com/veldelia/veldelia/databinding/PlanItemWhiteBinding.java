/*
 * Binds the views of the plan_item_white layout to typed fields; the field names match those of
 * the red plan item, but the two classes share no type beyond ViewBinding. inflate creates the
 * tree from the layout and passes its root to bind. bind requires each listed child, throws
 * NullPointerException for the first absent one, and then stores them all through the private
 * constructor.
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

public final class PlanItemWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton howToDoPayment;

  @NonNull
  public final MaterialTextView name;

  /**
   * Not a child lookup: it is rootView cast to RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout planItemWhite;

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

  private PlanItemWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton howToDoPayment, @NonNull MaterialTextView name,
      @NonNull RelativeLayout planItemWhite, @NonNull MaterialTextView price,
      @NonNull MaterialTextView rate, @NonNull MaterialButton selectPlan,
      @NonNull MaterialTextView silverEarning, @NonNull MaterialTextView silverValidity,
      @NonNull ImageView tag) {
    this.rootView = rootView;
    this.howToDoPayment = howToDoPayment;
    this.name = name;
    this.planItemWhite = planItemWhite;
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
    // The view to add to a container or display; every looked-up field lies beneath it.
    return rootView;
  }

  @NonNull
  public static PlanItemWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens through addView
    // afterwards so the returned view stays the root, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.plan_item_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first failure jumps past the return; if only tag is
    // missing, all seven earlier lookups succeed and the message names tag.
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

      RelativeLayout planItemWhite = (RelativeLayout) rootView;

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

      return new PlanItemWhiteBinding((RelativeLayout) rootView, howToDoPayment, name, planItemWhite,
          price, rate, selectPlan, silverEarning, silverValidity, tag);
    }
    // The full package:id/entry resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
