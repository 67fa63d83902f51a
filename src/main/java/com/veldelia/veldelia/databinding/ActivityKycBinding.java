/*
 * Gives typed access to the KYC screen's inflated views: a LinearLayout root and twenty-four child
 * views that bind finds by id. inflate builds the tree from the KYC layout and always sends the
 * root through bind. bind can also be used on a root that was inflated elsewhere. bind checks each
 * child in turn and stops at the first missing one, throwing with that view's resource name. When
 * every lookup succeeds, it passes all the references to a private constructor. The object then
 * only holds them, and getRoot returns the root.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityKycBinding implements ViewBinding {
   /**
    * Refers to the same object as mainLayout, so getRoot and mainLayout both return the root bind
    * was given.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextInputEditText aadharCard;

   @NonNull
   public final LinearLayout accountHolderLayout;

   @NonNull
   public final TextInputEditText accountNo;

   @NonNull
   public final LinearLayout accountNoLayout;

   @NonNull
   public final MaterialTextView accountNoView;

   @NonNull
   public final MaterialCardView addKyc;

   @NonNull
   public final LinearLayout bankLayout;

   @NonNull
   public final TextInputEditText bankName;

   @NonNull
   public final ImageView edit;

   @NonNull
   public final TextInputEditText emailId;

   @NonNull
   public final MaterialTextView holderNameView;

   @NonNull
   public final TextInputEditText ifsc;

   @NonNull
   public final LinearLayout ifscLayout;

   @NonNull
   public final MaterialTextView ifscView;

   /**
    * Never found by id; bind assigns the cast root itself, so this is the root view and not a
    * nested child.
    */
   @NonNull
   public final LinearLayout mainLayout;

   @NonNull
   public final LinearLayout mobileLayout;

   @NonNull
   public final TextInputEditText mobileNo;

   @NonNull
   public final MaterialTextView mobileView;

   @NonNull
   public final MaterialTextView mode;

   @NonNull
   public final TextInputEditText name;

   @NonNull
   public final TextInputLayout outlinedTextField;

   @NonNull
   public final ScrollView scrollView;

   @NonNull
   public final MaterialCardView showKyc;

   @NonNull
   public final MaterialButton submit;

   @NonNull
   public final MaterialTextView text;

   /**
    * Private, so bind is the only way to build an instance. No reference can be null, because bind
    * leaves before this call if any lookup fails.
    */
   private ActivityKycBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText aadharCard,
                              @NonNull LinearLayout accountHolderLayout, @NonNull TextInputEditText accountNo,
                              @NonNull LinearLayout accountNoLayout, @NonNull MaterialTextView accountNoView,
                              @NonNull MaterialCardView addKyc, @NonNull LinearLayout bankLayout,
                              @NonNull TextInputEditText bankName, @NonNull ImageView edit,
                              @NonNull TextInputEditText emailId, @NonNull MaterialTextView holderNameView,
                              @NonNull TextInputEditText ifsc, @NonNull LinearLayout ifscLayout,
                              @NonNull MaterialTextView ifscView, @NonNull LinearLayout mainLayout,
                              @NonNull LinearLayout mobileLayout, @NonNull TextInputEditText mobileNo,
                              @NonNull MaterialTextView mobileView, @NonNull MaterialTextView mode,
                              @NonNull TextInputEditText name, @NonNull TextInputLayout outlinedTextField,
                              @NonNull ScrollView scrollView, @NonNull MaterialCardView showKyc,
                              @NonNull MaterialButton submit, @NonNull MaterialTextView text) {
      this.rootView = rootView;
      this.aadharCard = aadharCard;
      this.accountHolderLayout = accountHolderLayout;
      this.accountNo = accountNo;
      this.accountNoLayout = accountNoLayout;
      this.accountNoView = accountNoView;
      this.addKyc = addKyc;
      this.bankLayout = bankLayout;
      this.bankName = bankName;
      this.edit = edit;
      this.emailId = emailId;
      this.holderNameView = holderNameView;
      this.ifsc = ifsc;
      this.ifscLayout = ifscLayout;
      this.ifscView = ifscView;
      this.mainLayout = mainLayout;
      this.mobileLayout = mobileLayout;
      this.mobileNo = mobileNo;
      this.mobileView = mobileView;
      this.mode = mode;
      this.name = name;
      this.outlinedTextField = outlinedTextField;
      this.scrollView = scrollView;
      this.showKyc = showKyc;
      this.submit = submit;
      this.text = text;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
      // Gives no parent, so the root gets no container layout params and stays unattached until
      // the caller adds it, for example through setContentView.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false so parent only supplies layout params. The attaching, if
      // asked for, happens below, which means bind always gets the layout's own root and not the
      // parent.
      View root = inflater.inflate(R.layout.activity_kyc, parent, false);
      // A true flag with a null parent throws NullPointerException at addView, before bind runs.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityKycBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      // Lookups run in alphabetical order of field name, and id is set just before each one. A
      // break therefore leaves id on the first view that came back null. If both email_id and
      // mobile_no are missing, only email_id is reported, because it is checked first; mobile_no
      // only shows up in the message once email_id is present.
      missingId: {
         id = R.id.aadhar_card;
         TextInputEditText aadharCard = ViewBindings.findChildViewById(rootView, id);
         if (aadharCard == null) {
            break missingId;
         }

         id = R.id.accountHolderLayout;
         LinearLayout accountHolderLayout = ViewBindings.findChildViewById(rootView, id);
         if (accountHolderLayout == null) {
            break missingId;
         }

         id = R.id.account_no;
         TextInputEditText accountNo = ViewBindings.findChildViewById(rootView, id);
         if (accountNo == null) {
            break missingId;
         }

         id = R.id.accountNoLayout;
         LinearLayout accountNoLayout = ViewBindings.findChildViewById(rootView, id);
         if (accountNoLayout == null) {
            break missingId;
         }

         id = R.id.accountNoView;
         MaterialTextView accountNoView = ViewBindings.findChildViewById(rootView, id);
         if (accountNoView == null) {
            break missingId;
         }

         id = R.id.addKyc;
         MaterialCardView addKyc = ViewBindings.findChildViewById(rootView, id);
         if (addKyc == null) {
            break missingId;
         }

         id = R.id.bank_layout;
         LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
         if (bankLayout == null) {
            break missingId;
         }

         id = R.id.bank_name;
         TextInputEditText bankName = ViewBindings.findChildViewById(rootView, id);
         if (bankName == null) {
            break missingId;
         }

         id = R.id.edit;
         ImageView edit = ViewBindings.findChildViewById(rootView, id);
         if (edit == null) {
            break missingId;
         }

         id = R.id.email_id;
         TextInputEditText emailId = ViewBindings.findChildViewById(rootView, id);
         if (emailId == null) {
            break missingId;
         }

         id = R.id.holderNameView;
         MaterialTextView holderNameView = ViewBindings.findChildViewById(rootView, id);
         if (holderNameView == null) {
            break missingId;
         }

         id = R.id.ifsc;
         TextInputEditText ifsc = ViewBindings.findChildViewById(rootView, id);
         if (ifsc == null) {
            break missingId;
         }

         id = R.id.ifscLayout;
         LinearLayout ifscLayout = ViewBindings.findChildViewById(rootView, id);
         if (ifscLayout == null) {
            break missingId;
         }

         id = R.id.ifscView;
         MaterialTextView ifscView = ViewBindings.findChildViewById(rootView, id);
         if (ifscView == null) {
            break missingId;
         }

         // The cast sits between lookups. A root that is not a LinearLayout therefore throws
         // ClassCastException only if all fourteen earlier lookups succeed. If one of them failed,
         // the missing-view error is thrown first.
         LinearLayout mainLayout = (LinearLayout) rootView;

         id = R.id.mobileLayout;
         LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
         if (mobileLayout == null) {
            break missingId;
         }

         id = R.id.mobile_no;
         TextInputEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
         if (mobileNo == null) {
            break missingId;
         }

         id = R.id.mobileView;
         MaterialTextView mobileView = ViewBindings.findChildViewById(rootView, id);
         if (mobileView == null) {
            break missingId;
         }

         id = R.id.mode;
         MaterialTextView mode = ViewBindings.findChildViewById(rootView, id);
         if (mode == null) {
            break missingId;
         }

         id = R.id.name;
         TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
         if (name == null) {
            break missingId;
         }

         id = R.id.outlinedTextField;
         TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
         if (outlinedTextField == null) {
            break missingId;
         }

         id = R.id.scrollView;
         ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingId;
         }

         id = R.id.showKyc;
         MaterialCardView showKyc = ViewBindings.findChildViewById(rootView, id);
         if (showKyc == null) {
            break missingId;
         }

         id = R.id.submit;
         MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
         if (submit == null) {
            break missingId;
         }

         id = R.id.text;
         MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
         if (text == null) {
            break missingId;
         }

         // Casts rootView again for the root field; it is the same object already cast into
         // mainLayout above.
         return new ActivityKycBinding((LinearLayout) rootView, aadharCard, accountHolderLayout, accountNo,
             accountNoLayout, accountNoView, addKyc, bankLayout, bankName, edit, emailId, holderNameView, ifsc,
             ifscLayout, ifscView, mainLayout, mobileLayout, mobileNo, mobileView, mode, name, outlinedTextField,
             scrollView, showKyc, submit, text);
      }
      // Only reached through a break, so id is always the id of a failed lookup. getResourceName
      // turns it into the full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
