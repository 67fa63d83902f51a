/*
 * Binds the payment proof dialog layout to typed, non-null fields: a RelativeLayout root, one
 * cancel MaterialButton and five ImageButtons. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated root to bind. Both routes end in bind,
 * which looks up every child by id and is the only caller of the private constructor. A binding
 * therefore exists only when all six children were found.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldelia.veldelia.R;

public final class PaymentProofDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final ImageButton telegram;

  @NonNull
  public final ImageButton twitter;

  @NonNull
  public final ImageButton whatsappChannel;

  /**
   * Private, so an instance can only come from bind, after each child was checked non-null.
   */
  private PaymentProofDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton cancel, @NonNull ImageButton facebook, @NonNull ImageButton instagram,
      @NonNull ImageButton telegram, @NonNull ImageButton twitter,
      @NonNull ImageButton whatsappChannel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.facebook = facebook;
    this.instagram = instagram;
    this.telegram = telegram;
    this.twitter = twitter;
    this.whatsappChannel = whatsappChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProofDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProofDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view; the add happens below only on request, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.payment_proof_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProofDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if cancel is found but
    // facebook is not, id still holds R.id.facebook and the later buttons are never searched.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageButton telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.whatsappChannel;
      ImageButton whatsappChannel = ViewBindings.findChildViewById(rootView, id);
      if (whatsappChannel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and that is
      // checked only after all six lookups succeed.
      return new PaymentProofDialogBinding((RelativeLayout) rootView, cancel, facebook, instagram,
          telegram, twitter, whatsappChannel);
    }
    // getResourceName gives the full package:id/entry form, so a missing facebook button reads
    // "Missing required view with ID: com.veldelia.veldelia:id/facebook".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
