/*
 * Binds one order-history item layout, made up of five text views, to typed fields. inflate loads
 * the layout and passes its RelativeLayout root to bind. bind looks up the five children in field
 * order and either returns a holder with all of them non-null or throws naming the first absent
 * ID. Because every child is a MaterialTextView, callers only set text on these fields.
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

import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class OrderHistoryItemBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, and the parent of the five bound text views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView transactionId;

  private OrderHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialTextView date,
      @NonNull MaterialTextView details, @NonNull MaterialTextView name,
      @NonNull MaterialTextView transactionId) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.details = details;
    this.name = name;
    this.transactionId = transactionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The root then has no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root instead of the parent. The parent, when given,
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.order_history_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block early bypasses the constructor. id keeps the ID of the view not found.
    missingId: {
      // Every lookup is assigned as MaterialTextView. A view with a matching ID of another class
      // throws ClassCastException here, not the missing-view error.
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Checked last. If both name and transactionId were missing, only name would be reported,
      // since the block is left at that earlier check.
      id = R.id.transactionId;
      MaterialTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // The root cast happens only after all five text views are found.
      return new OrderHistoryItemBinding((RelativeLayout) rootView, amount, date, details, name,
          transactionId);
    }
    // getResourceName yields a package:type/name string, e.g. one ending in id/transactionId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
