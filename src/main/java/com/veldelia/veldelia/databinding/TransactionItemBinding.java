/*
 * Binds the transaction_item layout to typed view fields. Both inflate overloads expand the layout
 * and pass the root to bind. bind looks up eight required children by ID and builds the binding
 * only when every one is found. The root itself must be a MaterialCardView, because bind casts it.
 * The public final fields are direct references into the inflated view tree.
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

public final class TransactionItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is kept private so callers reach it only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView mode;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialTextView transactionId;

  @NonNull
  public final LinearLayout transactionLayout;

  private TransactionItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView amount,
      @NonNull MaterialTextView date, @NonNull MaterialTextView mode,
      @NonNull LinearLayout modeLayout, @NonNull MaterialTextView name,
      @NonNull MaterialTextView status, @NonNull MaterialTextView transactionId,
      @NonNull LinearLayout transactionLayout) {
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
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by hand below. A true attachToParent
    // therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the child that was not found.
    int id;
    // Labeled block: the first missing child jumps past the constructor straight to the throw. For
    // example, if date is absent, id is still R.id.date when control leaves.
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

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new TransactionItemBinding((MaterialCardView) rootView, amount, date, mode, modeLayout,
          name, status, transactionId, transactionLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
