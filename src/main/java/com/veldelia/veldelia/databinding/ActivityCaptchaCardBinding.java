/*
 * Gives typed access to the views of the activity_captcha_card layout: twenty-one child views
 * looked up by id plus the RelativeLayout root. inflate builds the tree and passes its root to
 * bind. bind looks the children up one at a time in a fixed order and, at the first id it cannot
 * find, throws a NullPointerException naming that id, so views after it are never checked. Only
 * when all lookups succeed does the private constructor fill the public final fields, so holders
 * of a binding can use every field without null checks.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityCaptchaCardBinding implements ViewBinding {
  /**
   * Same object as captchaCard; kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captcha;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout captchaCard;

  /**
   * Bound from the id captcha_length; ids with underscores become camel-case field names, as
   * terms_1 becomes terms1 and timer_text becomes timerText.
   */
  @NonNull
  public final MaterialTextView captchaLength;

  @NonNull
  public final MaterialTextView captchaType;

  @NonNull
  public final RelativeLayout demoCompleted;

  @NonNull
  public final EditText enterCaptcha;

  /**
   * Unlike mainLayout in the account-activated binding, this one is a child LinearLayout found by
   * id, not the root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaterialButton referAndEarn;

  @NonNull
  public final MaterialTextView rightCount;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final MaterialTextView skipCount;

  @NonNull
  public final LinearLayout startHere;

  @NonNull
  public final MaterialTextView startHereText;

  @NonNull
  public final LinearLayout startWork;

  @NonNull
  public final LinearLayout stopWork;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialTextView terms1;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final MaterialTextView timerText;

  @NonNull
  public final MaterialButton totalEarning;

  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final MaterialTextView wrongCount;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view, so no argument
   * here is null.
   */
  private ActivityCaptchaCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView captcha,
      @NonNull RelativeLayout captchaCard, @NonNull MaterialTextView captchaLength,
      @NonNull MaterialTextView captchaType, @NonNull RelativeLayout demoCompleted,
      @NonNull EditText enterCaptcha, @NonNull LinearLayout mainLayout,
      @NonNull MaterialButton referAndEarn, @NonNull MaterialTextView rightCount,
      @NonNull MaterialButton skip, @NonNull MaterialTextView skipCount,
      @NonNull LinearLayout startHere, @NonNull MaterialTextView startHereText,
      @NonNull LinearLayout startWork, @NonNull LinearLayout stopWork,
      @NonNull MaterialButton submit, @NonNull MaterialTextView terms1,
      @NonNull RelativeLayout timerLayout, @NonNull MaterialTextView timerText,
      @NonNull MaterialButton totalEarning, @NonNull ImageView whatsapp,
      @NonNull MaterialTextView wrongCount) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.captchaCard = captchaCard;
    this.captchaLength = captchaLength;
    this.captchaType = captchaType;
    this.demoCompleted = demoCompleted;
    this.enterCaptcha = enterCaptcha;
    this.mainLayout = mainLayout;
    this.referAndEarn = referAndEarn;
    this.rightCount = rightCount;
    this.skip = skip;
    this.skipCount = skipCount;
    this.startHere = startHere;
    this.startHereText = startHereText;
    this.startWork = startWork;
    this.stopWork = stopWork;
    this.submit = submit;
    this.terms1 = terms1;
    this.timerLayout = timerLayout;
    this.timerText = timerText;
    this.totalEarning = totalEarning;
    this.whatsapp = whatsapp;
    this.wrongCount = wrongCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes that need a parent are not applied
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, because inflating with true would
    // return the parent instead of the layout root that bind needs; true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_captcha_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id; for example, if skip is absent the error names skip even when later views are also
    // missing.
    missingId: {
      id = R.id.captcha;
      // findChildViewById searches beneath the root, not the root itself, and returns null when
      // the id is absent or resolves to nothing.
      ImageView captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before any further
      // lookup runs.
      RelativeLayout captchaCard = (RelativeLayout) rootView;

      id = R.id.captcha_length;
      MaterialTextView captchaLength = ViewBindings.findChildViewById(rootView, id);
      if (captchaLength == null) {
        break missingId;
      }

      id = R.id.captcha_type;
      MaterialTextView captchaType = ViewBindings.findChildViewById(rootView, id);
      if (captchaType == null) {
        break missingId;
      }

      id = R.id.demoCompleted;
      RelativeLayout demoCompleted = ViewBindings.findChildViewById(rootView, id);
      if (demoCompleted == null) {
        break missingId;
      }

      id = R.id.enterCaptcha;
      EditText enterCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (enterCaptcha == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.referAndEarn;
      MaterialButton referAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarn == null) {
        break missingId;
      }

      id = R.id.rightCount;
      MaterialTextView rightCount = ViewBindings.findChildViewById(rootView, id);
      if (rightCount == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipCount;
      MaterialTextView skipCount = ViewBindings.findChildViewById(rootView, id);
      if (skipCount == null) {
        break missingId;
      }

      id = R.id.startHere;
      LinearLayout startHere = ViewBindings.findChildViewById(rootView, id);
      if (startHere == null) {
        break missingId;
      }

      id = R.id.startHereText;
      MaterialTextView startHereText = ViewBindings.findChildViewById(rootView, id);
      if (startHereText == null) {
        break missingId;
      }

      id = R.id.startWork;
      LinearLayout startWork = ViewBindings.findChildViewById(rootView, id);
      if (startWork == null) {
        break missingId;
      }

      id = R.id.stopWork;
      LinearLayout stopWork = ViewBindings.findChildViewById(rootView, id);
      if (stopWork == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.terms_1;
      MaterialTextView terms1 = ViewBindings.findChildViewById(rootView, id);
      if (terms1 == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      RelativeLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timer_text;
      MaterialTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.totalEarning;
      MaterialButton totalEarning = ViewBindings.findChildViewById(rootView, id);
      if (totalEarning == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.wrongCount;
      MaterialTextView wrongCount = ViewBindings.findChildViewById(rootView, id);
      if (wrongCount == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as captchaCard; the other arguments follow the
      // field declaration order.
      return new ActivityCaptchaCardBinding((RelativeLayout) rootView, captcha, captchaCard,
          captchaLength, captchaType, demoCompleted, enterCaptcha, mainLayout, referAndEarn,
          rightCount, skip, skipCount, startHere, startHereText, startWork, stopWork, submit, terms1,
          timerLayout, timerText, totalEarning, whatsapp, wrongCount);
    }
    // Turns the numeric id into its resource name, for example
    // com.veldelia.veldelia:id/wrongCount, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
