/*
 * Binds the payment request item layout, a MaterialCardView root, to eight non-null child fields:
 * six MaterialTextViews and two LinearLayouts. The inflate overloads load the layout and hand the
 * root to bind; bind can also be called directly on a view inflated elsewhere, such as a recycled
 * list row. bind finds each child by id in a fixed order, builds the binding only when all of them
 * exist, and otherwise throws with the name of the first missing id. The fields are final, so one
 * binding stays tied to the views it was built from.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class PaymentRequestItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView mode;

  /**
   * Bound separately from the mode text it contains, so the row and its text can be handled
   * independently.
   */
  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialTextView transactionId;

  /**
   * Like modeLayout, this container is bound apart from the transactionId text view.
   */
  @NonNull
  public final LinearLayout transactionLayout;

  private PaymentRequestItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialTextView date,
      @NonNull MaterialTextView mode, @NonNull LinearLayout modeLayout,
      @NonNull MaterialTextView name, @NonNull MaterialTextView status,
      @NonNull MaterialTextView transactionId, @NonNull LinearLayout transactionLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.mode = mode;
    this.modeLayout = modeLayout;
    this.name = name;
    this.status = status;
    this.transactionId = transactionId;
    this.transactionLayout = transactionLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root view is returned rather than the parent; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.payment_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRequestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null at any step jumps past the return to the throw. If amount, date and mode exist but
    // modeLayout does not, id still holds R.id.modeLayout when the block is left.
    missingId: {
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

      id = R.id.mode;
      MaterialTextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.modeLayout;
      LinearLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      // The id name also appears in the plan item bindings, but the search covers only children of
      // this root, so each layout resolves its own view.
      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transactionId;
      MaterialTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transactionLayout;
      LinearLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException once every
      // lookup has passed.
      return new PaymentRequestItemBinding((MaterialCardView) rootView, amount, date, mode,
          modeLayout, name, status, transactionId, transactionLayout);
    }
    // The exception carries the resource name of the id that failed, e.g. the package:id/status
    // form when only status is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
