/*
 * Wraps the activity_onboarding layout, whose root is a RelativeLayout holding 22 required child
 * views (buttons, text views, a language switch and containers). inflate turns the layout into a
 * view tree and passes it to bind. bind finds every child by ID in a fixed order and throws on the
 * first one that is absent. If all are found, bind builds a binding whose final fields give
 * direct, non-null access to each view.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the children it is not found by ID but is the view bind was
   * given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView earnEasyWebLink;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final MaterialButton knowMore;

  /**
   * A SwitchMaterial, so bind requires the view with R.id.language to be that class or a subclass.
   */
  @NonNull
  public final SwitchMaterial language;

  /**
   * Found through R.id.language_layout; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView or;

  @NonNull
  public final LinearLayout paymentProofs;

  @NonNull
  public final MaterialTextView paymentProofsText;

  @NonNull
  public final MaterialTextView privacy;

  @NonNull
  public final MaterialTextView refund;

  @NonNull
  public final MaterialButton signInGoogle;

  @NonNull
  public final ImageButton telegram;

  @NonNull
  public final MaterialTextView termsAndConditions;

  @NonNull
  public final ImageButton twitter;

  @NonNull
  public final LinearLayout visitWebsite;

  /**
   * Typed as ImageView while the neighbouring social links are ImageButton, so any ImageView
   * subclass, including ImageButton, satisfies bind here.
   */
  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final ImageButton whatsappChannel;

  @NonNull
  public final MaterialTextView whatsappOpen;

  @NonNull
  public final MaterialTextView whatsappText;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields.
   */
  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView earnEasyWebLink, @NonNull ImageButton facebook,
      @NonNull ImageButton instagram, @NonNull MaterialButton knowMore,
      @NonNull SwitchMaterial language, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout layout, @NonNull ImageView logo, @NonNull MaterialTextView or,
      @NonNull LinearLayout paymentProofs, @NonNull MaterialTextView paymentProofsText,
      @NonNull MaterialTextView privacy, @NonNull MaterialTextView refund,
      @NonNull MaterialButton signInGoogle, @NonNull ImageButton telegram,
      @NonNull MaterialTextView termsAndConditions, @NonNull ImageButton twitter,
      @NonNull LinearLayout visitWebsite, @NonNull ImageView whatsapp,
      @NonNull ImageButton whatsappChannel, @NonNull MaterialTextView whatsappOpen,
      @NonNull MaterialTextView whatsappText) {
    this.rootView = rootView;
    this.earnEasyWebLink = earnEasyWebLink;
    this.facebook = facebook;
    this.instagram = instagram;
    this.knowMore = knowMore;
    this.language = language;
    this.languageLayout = languageLayout;
    this.layout = layout;
    this.logo = logo;
    this.or = or;
    this.paymentProofs = paymentProofs;
    this.paymentProofsText = paymentProofsText;
    this.privacy = privacy;
    this.refund = refund;
    this.signInGoogle = signInGoogle;
    this.telegram = telegram;
    this.termsAndConditions = termsAndConditions;
    this.twitter = twitter;
    this.visitWebsite = visitWebsite;
    this.whatsapp = whatsapp;
    this.whatsappChannel = whatsappChannel;
    this.whatsappOpen = whatsappOpen;
    this.whatsappText = whatsappText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; parent only supplies layout parameters, and the
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view tree from another source can be passed to bind directly; inflate adds nothing
    // beyond choosing this layout.
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves this labelled block and skips the return, sending control to the error
    // path below; reaching the return proves all 22 lookups succeeded.
    missingId: {
      id = R.id.earnEasyWebLink;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the ID is absent; a view with this ID but another class throws ClassCastException at
      // this assignment instead of breaking out.
      MaterialTextView earnEasyWebLink = ViewBindings.findChildViewById(rootView, id);
      if (earnEasyWebLink == null) {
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

      id = R.id.knowMore;
      MaterialButton knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.language;
      SwitchMaterial language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Uses the ID as it stands; a null result here reports R.id.or in the error message.
      id = R.id.or;
      MaterialTextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.paymentProofs;
      LinearLayout paymentProofs = ViewBindings.findChildViewById(rootView, id);
      if (paymentProofs == null) {
        break missingId;
      }

      id = R.id.paymentProofsText;
      MaterialTextView paymentProofsText = ViewBindings.findChildViewById(rootView, id);
      if (paymentProofsText == null) {
        break missingId;
      }

      id = R.id.privacy;
      MaterialTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.refund;
      MaterialTextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.signInGoogle;
      MaterialButton signInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogle == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageButton telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      MaterialTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.visitWebsite;
      LinearLayout visitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (visitWebsite == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsappChannel;
      ImageButton whatsappChannel = ViewBindings.findChildViewById(rootView, id);
      if (whatsappChannel == null) {
        break missingId;
      }

      id = R.id.whatsappOpen;
      MaterialTextView whatsappOpen = ViewBindings.findChildViewById(rootView, id);
      if (whatsappOpen == null) {
        break missingId;
      }

      id = R.id.whatsappText;
      MaterialTextView whatsappText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child is found, so a root of
      // another type with all children present fails with ClassCastException rather than the
      // missing-view message.
      return new ActivityOnboardingBinding((RelativeLayout) rootView, earnEasyWebLink, facebook,
          instagram, knowMore, language, languageLayout, layout, logo, or, paymentProofs,
          paymentProofsText, privacy, refund, signInGoogle, telegram, termsAndConditions, twitter,
          visitWebsite, whatsapp, whatsappChannel, whatsappOpen, whatsappText);
    }
    // Example: with earnEasyWebLink through language found and language_layout absent, id is
    // R.id.language_layout and getResourceName gives its package:type/entry name for the message;
    // later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
