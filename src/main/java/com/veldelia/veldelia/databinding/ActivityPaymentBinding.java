/*
 * Wraps the activity_payment layout, a LinearLayout root with an app bar and toolbar, text views,
 * copy icons, a card and two buttons. inflate creates the view tree and hands it to bind. bind
 * finds 22 children by ID in a fixed order and aliases the root as mainLayout. The results go into
 * final non-null fields through the private constructor. A missing child stops binding at the
 * first gap with a NullPointerException naming that ID.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object is also stored in mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView account;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialTextView bank;

  @NonNull
  public final MaterialCardView bankDetails;

  @NonNull
  public final ImageView copyAccount;

  @NonNull
  public final ImageView copyIfsc;

  @NonNull
  public final ImageView copyMobile;

  @NonNull
  public final ImageView copyName;

  @NonNull
  public final ImageView copyUpi;

  @NonNull
  public final MaterialTextView ifsc;

  @NonNull
  public final MaterialTextView installment;

  @NonNull
  public final MaterialTextView instructions;

  @NonNull
  public final MaterialTextView instructions2;

  @NonNull
  public final MaterialTextView instructions3;

  /**
   * Not found by ID: bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaterialTextView menuText;

  @NonNull
  public final MaterialTextView mobile;

  @NonNull
  public final MaterialButton support;

  /**
   * Holds the AppBarLayout found by R.id.toolbar, while topAppBar holds the separate
   * MaterialToolbar, so the two fields are different views of different classes.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final MaterialTextView upiId;

  @NonNull
  public final MaterialButton upload;

  /**
   * Private, so bind is the only way to build an instance; argument order must match the field
   * list.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView account, @NonNull MaterialTextView amount, @NonNull ImageView back,
      @NonNull MaterialTextView bank, @NonNull MaterialCardView bankDetails,
      @NonNull ImageView copyAccount, @NonNull ImageView copyIfsc, @NonNull ImageView copyMobile,
      @NonNull ImageView copyName, @NonNull ImageView copyUpi, @NonNull MaterialTextView ifsc,
      @NonNull MaterialTextView installment, @NonNull MaterialTextView instructions,
      @NonNull MaterialTextView instructions2, @NonNull MaterialTextView instructions3,
      @NonNull LinearLayout mainLayout, @NonNull MaterialTextView menuText,
      @NonNull MaterialTextView mobile, @NonNull MaterialButton support,
      @NonNull AppBarLayout toolbar, @NonNull MaterialToolbar topAppBar,
      @NonNull MaterialTextView upiId, @NonNull MaterialButton upload) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.back = back;
    this.bank = bank;
    this.bankDetails = bankDetails;
    this.copyAccount = copyAccount;
    this.copyIfsc = copyIfsc;
    this.copyMobile = copyMobile;
    this.copyName = copyName;
    this.copyUpi = copyUpi;
    this.ifsc = ifsc;
    this.installment = installment;
    this.instructions = instructions;
    this.instructions2 = instructions2;
    this.instructions3 = instructions3;
    this.mainLayout = mainLayout;
    this.menuText = menuText;
    this.mobile = mobile;
    this.support = support;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
    this.upiId = upiId;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches with addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it still names the view that was absent.
    int id;
    // A break anywhere in this block skips the return and falls through to the error path;
    // reaching the return means every lookup produced a view.
    missingId: {
      id = R.id.account;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the ID is absent; a match of the wrong class throws ClassCastException at this
      // assignment instead of breaking out.
      MaterialTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank;
      MaterialTextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bankDetails;
      MaterialCardView bankDetails = ViewBindings.findChildViewById(rootView, id);
      if (bankDetails == null) {
        break missingId;
      }

      id = R.id.copyAccount;
      ImageView copyAccount = ViewBindings.findChildViewById(rootView, id);
      if (copyAccount == null) {
        break missingId;
      }

      id = R.id.copyIfsc;
      ImageView copyIfsc = ViewBindings.findChildViewById(rootView, id);
      if (copyIfsc == null) {
        break missingId;
      }

      id = R.id.copyMobile;
      ImageView copyMobile = ViewBindings.findChildViewById(rootView, id);
      if (copyMobile == null) {
        break missingId;
      }

      id = R.id.copyName;
      ImageView copyName = ViewBindings.findChildViewById(rootView, id);
      if (copyName == null) {
        break missingId;
      }

      id = R.id.copyUpi;
      ImageView copyUpi = ViewBindings.findChildViewById(rootView, id);
      if (copyUpi == null) {
        break missingId;
      }

      id = R.id.ifsc;
      MaterialTextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.installment;
      MaterialTextView installment = ViewBindings.findChildViewById(rootView, id);
      if (installment == null) {
        break missingId;
      }

      id = R.id.instructions;
      MaterialTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions2;
      MaterialTextView instructions2 = ViewBindings.findChildViewById(rootView, id);
      if (instructions2 == null) {
        break missingId;
      }

      id = R.id.instructions3;
      MaterialTextView instructions3 = ViewBindings.findChildViewById(rootView, id);
      if (instructions3 == null) {
        break missingId;
      }

      // The cast sits after the first 15 lookups, so if any of them fails that ID is reported
      // before the root type is checked; a non-LinearLayout root with those children present
      // throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.menuText;
      MaterialTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.mobile;
      MaterialTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.support;
      MaterialButton support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // Must find an AppBarLayout; a MaterialToolbar carrying this ID would fail the assignment
      // with ClassCastException.
      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.upiId;
      MaterialTextView upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      id = R.id.upload;
      MaterialButton upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object already held in
      // mainLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, account, amount, back, bank,
          bankDetails, copyAccount, copyIfsc, copyMobile, copyName, copyUpi, ifsc, installment,
          instructions, instructions2, instructions3, mainLayout, menuText, mobile, support,
          toolbar, topAppBar, upiId, upload);
    }
    // Example: with everything up to support found and R.id.toolbar absent, id is R.id.toolbar and
    // the message ends with its package:type/entry name; topAppBar, upiId and upload are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
