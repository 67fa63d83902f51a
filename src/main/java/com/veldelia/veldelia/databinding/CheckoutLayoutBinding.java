/*
 * Binds the checkout layout's seventeen child views, plus its LinearLayout root, to typed fields.
 * inflate loads the layout and hands the root to bind. bind checks each required child in a fixed
 * order and returns a holder whose fields are all non-null, or throws for the first absent one.
 * The holder keeps only references to views inside the inflated tree, so it is valid for as long
 * as that tree is. Callers use getRoot to place the tree and the public fields to set text, images
 * and click handlers.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class CheckoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final MaterialButton downloadQr;

  @NonNull
  public final MaterialButton howToDoPayment;

  @NonNull
  public final MaterialButton howToDoPaymentQR;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MaterialCardView paymentOptionsView;

  @NonNull
  public final MaterialTextView planName;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final MaterialCardView qrCodeImageViewLayout;

  @NonNull
  public final MaterialCardView qrCodeView;

  @NonNull
  public final MaterialButton shareQr;

  @NonNull
  public final ImageView upiIcon;

  @NonNull
  public final LinearLayout upiIcons;

  @NonNull
  public final RelativeLayout upiLayout;

  @NonNull
  public final ImageButton whatsappUsQr;

  private CheckoutLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView amount,
      @NonNull ImageView cardIcon, @NonNull RelativeLayout cardLayout,
      @NonNull MaterialButton downloadQr, @NonNull MaterialButton howToDoPayment,
      @NonNull MaterialButton howToDoPaymentQR, @NonNull RelativeLayout mainLayout,
      @NonNull MaterialCardView paymentOptionsView, @NonNull MaterialTextView planName,
      @NonNull ImageView qrCodeImageView, @NonNull MaterialCardView qrCodeImageViewLayout,
      @NonNull MaterialCardView qrCodeView, @NonNull MaterialButton shareQr,
      @NonNull ImageView upiIcon, @NonNull LinearLayout upiIcons, @NonNull RelativeLayout upiLayout,
      @NonNull ImageButton whatsappUsQr) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardIcon = cardIcon;
    this.cardLayout = cardLayout;
    this.downloadQr = downloadQr;
    this.howToDoPayment = howToDoPayment;
    this.howToDoPaymentQR = howToDoPaymentQR;
    this.mainLayout = mainLayout;
    this.paymentOptionsView = paymentOptionsView;
    this.planName = planName;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeImageViewLayout = qrCodeImageViewLayout;
    this.qrCodeView = qrCodeView;
    this.shareQr = shareQr;
    this.upiIcon = upiIcon;
    this.upiIcons = upiIcons;
    this.upiLayout = upiLayout;
    this.whatsappUsQr = whatsappUsQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no container, no attaching. The returned root carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root even when a parent is given. The parent
    // only supplies layout params, and attaching is left to the lines below.
    View root = inflater.inflate(R.layout.checkout_layout, parent, false);
    // attachToParent true with a null parent makes addView throw, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup that returns null leaves the labelled block early. id keeps the ID that failed,
    // and the code after the block turns that into the error message.
    missingId: {
      // findChildViewById searches rootView's descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this ID of another class throws
      // ClassCastException instead of being reported as missing.
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // Checks follow field order. If both downloadQr and shareQr were absent, only downloadQr
      // would be named, because the block is left at this check and shareQr is never looked up.
      id = R.id.downloadQr;
      MaterialButton downloadQr = ViewBindings.findChildViewById(rootView, id);
      if (downloadQr == null) {
        break missingId;
      }

      id = R.id.howToDoPayment;
      MaterialButton howToDoPayment = ViewBindings.findChildViewById(rootView, id);
      if (howToDoPayment == null) {
        break missingId;
      }

      id = R.id.howToDoPaymentQR;
      MaterialButton howToDoPaymentQR = ViewBindings.findChildViewById(rootView, id);
      if (howToDoPaymentQR == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // paymentOptionsView, qrCodeImageViewLayout and qrCodeView share the MaterialCardView type
      // but are told apart only by their IDs.
      id = R.id.paymentOptionsView;
      MaterialCardView paymentOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsView == null) {
        break missingId;
      }

      id = R.id.planName;
      MaterialTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageViewLayout;
      MaterialCardView qrCodeImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageViewLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeView;
      MaterialCardView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.shareQr;
      MaterialButton shareQr = ViewBindings.findChildViewById(rootView, id);
      if (shareQr == null) {
        break missingId;
      }

      id = R.id.upiIcon;
      ImageView upiIcon = ViewBindings.findChildViewById(rootView, id);
      if (upiIcon == null) {
        break missingId;
      }

      id = R.id.upiIcons;
      LinearLayout upiIcons = ViewBindings.findChildViewById(rootView, id);
      if (upiIcons == null) {
        break missingId;
      }

      id = R.id.upiLayout;
      RelativeLayout upiLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiLayout == null) {
        break missingId;
      }

      // Last required child. Reaching past this check means every one of the seventeen lookups
      // succeeded.
      id = R.id.whatsappUsQr;
      ImageButton whatsappUsQr = ViewBindings.findChildViewById(rootView, id);
      if (whatsappUsQr == null) {
        break missingId;
      }

      // The root cast comes only after all children are found, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new CheckoutLayoutBinding((LinearLayout) rootView, amount, cardIcon, cardLayout,
          downloadQr, howToDoPayment, howToDoPaymentQR, mainLayout, paymentOptionsView, planName,
          qrCodeImageView, qrCodeImageViewLayout, qrCodeView, shareQr, upiIcon, upiIcons, upiLayout,
          whatsappUsQr);
    }
    // The ID is turned into its package:type/name resource name, e.g. a missing whatsappUsQr gives
    // a message ending in id/whatsappUsQr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
