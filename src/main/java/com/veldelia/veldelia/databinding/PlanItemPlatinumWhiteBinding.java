/*
 * Gives typed access to the views of the plan_item_platinum_white layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order and throws on the first one absent; otherwise it calls the private constructor.
 * Since only bind can reach that constructor, every field of an instance refers to a view that was
 * found, and no field changes after creation.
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

public final class PlanItemPlatinumWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton howToDoPayment;

  @NonNull
  public final MaterialTextView name;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by id lookup, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout planItemPlatinumWhite;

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

  private PlanItemPlatinumWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton howToDoPayment, @NonNull MaterialTextView name,
      @NonNull RelativeLayout planItemPlatinumWhite, @NonNull MaterialTextView platinumEarning,
      @NonNull MaterialTextView platinumValidity, @NonNull MaterialTextView price,
      @NonNull MaterialTextView rate, @NonNull MaterialButton selectPlan, @NonNull ImageView tag) {
    this.rootView = rootView;
    this.howToDoPayment = howToDoPayment;
    this.name = name;
    this.planItemPlatinumWhite = planItemPlatinumWhite;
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
  public static PlanItemPlatinumWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemPlatinumWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // stays false so the root, not the parent, is returned for bind; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.plan_item_platinum_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemPlatinumWhiteBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break names exactly the view not found: if howToDoPayment
    // and name are present but platinumEarning is absent, the exception carries the resource name
    // of platinumEarning.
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

      // A root that is not a RelativeLayout fails here with ClassCastException, after the first
      // two lookups but before platinumEarning is searched.
      RelativeLayout planItemPlatinumWhite = (RelativeLayout) rootView;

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

      return new PlanItemPlatinumWhiteBinding((RelativeLayout) rootView, howToDoPayment, name,
          planItemPlatinumWhite, platinumEarning, platinumValidity, price, rate, selectPlan, tag);
    }
    // getResourceName yields the full package:id/entry form, so the message points at the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
