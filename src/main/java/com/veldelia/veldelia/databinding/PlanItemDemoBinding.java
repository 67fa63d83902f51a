/*
 * Binds the demo plan item layout, whose RelativeLayout root is also exposed as the card field, to
 * typed, non-null views. The views are four feature text views, name, price and security deposit
 * texts, a select button and a tag image. Both inflate overloads load the layout and pass the root
 * to bind. bind looks up the nine children in a fixed order and casts the root, and it returns a
 * binding only if every lookup finds a view. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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

public final class PlanItemDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView demoFeature1;

  @NonNull
  public final MaterialTextView demoFeature2;

  @NonNull
  public final MaterialTextView demoFeature3;

  @NonNull
  public final MaterialTextView demoFeature4;

  /**
   * Holds the same object as rootView, because the card is the layout's root rather than a child
   * of it.
   */
  @NonNull
  public final RelativeLayout demoItemCard;

  @NonNull
  public final MaterialTextView demoName;

  @NonNull
  public final MaterialTextView demoPrice;

  @NonNull
  public final MaterialTextView demoSecurityDeposit;

  @NonNull
  public final MaterialButton selectPlan;

  @NonNull
  public final ImageView tag;

  /**
   * Receives the root twice, once as rootView and once as demoItemCard, so both fields point to
   * the same RelativeLayout.
   */
  private PlanItemDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView demoFeature1, @NonNull MaterialTextView demoFeature2,
      @NonNull MaterialTextView demoFeature3, @NonNull MaterialTextView demoFeature4,
      @NonNull RelativeLayout demoItemCard, @NonNull MaterialTextView demoName,
      @NonNull MaterialTextView demoPrice, @NonNull MaterialTextView demoSecurityDeposit,
      @NonNull MaterialButton selectPlan, @NonNull ImageView tag) {
    this.rootView = rootView;
    this.demoFeature1 = demoFeature1;
    this.demoFeature2 = demoFeature2;
    this.demoFeature3 = demoFeature3;
    this.demoFeature4 = demoFeature4;
    this.demoItemCard = demoItemCard;
    this.demoName = demoName;
    this.demoPrice = demoPrice;
    this.demoSecurityDeposit = demoSecurityDeposit;
    this.selectPlan = selectPlan;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params from it; attaching is done
    // manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_item_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If demo_feature_1 and demo_feature_2 exist but
    // demo_feature_3 does not, id is left at R.id.demo_feature_3 and feature 4 and the rest are
    // never searched.
    missingId: {
      id = R.id.demo_feature_1;
      MaterialTextView demoFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (demoFeature1 == null) {
        break missingId;
      }

      id = R.id.demo_feature_2;
      MaterialTextView demoFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (demoFeature2 == null) {
        break missingId;
      }

      id = R.id.demo_feature_3;
      MaterialTextView demoFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (demoFeature3 == null) {
        break missingId;
      }

      id = R.id.demo_feature_4;
      MaterialTextView demoFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (demoFeature4 == null) {
        break missingId;
      }

      // The card needs no lookup and no null check because it is the root; this cast runs before
      // the remaining lookups, so a root of another type fails with ClassCastException before
      // demo_name is searched.
      RelativeLayout demoItemCard = (RelativeLayout) rootView;

      id = R.id.demo_name;
      MaterialTextView demoName = ViewBindings.findChildViewById(rootView, id);
      if (demoName == null) {
        break missingId;
      }

      id = R.id.demo_price;
      MaterialTextView demoPrice = ViewBindings.findChildViewById(rootView, id);
      if (demoPrice == null) {
        break missingId;
      }

      // The resource id is demo_securityDeposit while the field is demoSecurityDeposit; renaming
      // either side must keep this line in step.
      id = R.id.demo_securityDeposit;
      MaterialTextView demoSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (demoSecurityDeposit == null) {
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

      // The same root is cast again for the rootView argument, which succeeds because the earlier
      // cast already passed.
      return new PlanItemDemoBinding((RelativeLayout) rootView, demoFeature1, demoFeature2,
          demoFeature3, demoFeature4, demoItemCard, demoName, demoPrice, demoSecurityDeposit,
          selectPlan, tag);
    }
    // Resolves the failing id to its package:id/entry name for the message, for example the entry
    // demo_price when only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
