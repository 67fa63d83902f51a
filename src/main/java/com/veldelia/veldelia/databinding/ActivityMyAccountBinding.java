/*
 * Gives typed access to the account screen's inflated views: a RelativeLayout root and fifteen
 * child views that bind finds by id. inflate builds the account layout and passes its root to
 * bind, which can also be used on a root inflated elsewhere. bind checks each child in
 * alphabetical order of field name and stops at the first one that is missing. It then throws with
 * that view's resource name. If every lookup succeeds, it hands all the references to a private
 * constructor. The object then only holds them, and getRoot returns the root.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyAccountBinding implements ViewBinding {
   /**
    * Same object as dashboard; getRoot returns it typed as the layout's RelativeLayout root.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView avatar;

   /**
    * Never found by id: bind assigns the cast root here, so this is the root view itself.
    */
   @NonNull
   public final RelativeLayout dashboard;

   @NonNull
   public final ImageView edit;

   @NonNull
   public final MaterialTextView email;

   @NonNull
   public final MaterialButton logout;

   @NonNull
   public final MaterialTextView name;

   @NonNull
   public final MaterialTextView planDesc;

   @NonNull
   public final MaterialTextView planName;

   @NonNull
   public final MaterialCardView referralCard;

   @NonNull
   public final MaterialTextView referralCode;

   @NonNull
   public final MaterialButton refund;

   @NonNull
   public final MaterialTextView refundPolicy;

   @NonNull
   public final LinearLayout refundPolicyLayout;

   @NonNull
   public final MaterialTextView remainingAmount;

   @NonNull
   public final MaterialCardView remainingCard;

   @NonNull
   public final MaterialButton share;

   /**
    * Private, so bind is the only way to build an instance. Every reference passed in has already
    * passed a null check there.
    */
   private ActivityMyAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
                                    @NonNull RelativeLayout dashboard, @NonNull ImageView edit,
                                    @NonNull MaterialTextView email, @NonNull MaterialButton logout,
                                    @NonNull MaterialTextView name, @NonNull MaterialTextView planDesc,
                                    @NonNull MaterialTextView planName,
                                    @NonNull MaterialCardView referralCard,
                                    @NonNull MaterialTextView referralCode, @NonNull MaterialButton refund,
                                    @NonNull MaterialTextView refundPolicy,
                                    @NonNull LinearLayout refundPolicyLayout,
                                    @NonNull MaterialTextView remainingAmount,
                                    @NonNull MaterialCardView remainingCard, @NonNull MaterialButton share) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.dashboard = dashboard;
      this.edit = edit;
      this.email = email;
      this.logout = logout;
      this.name = name;
      this.planDesc = planDesc;
      this.planName = planName;
      this.referralCard = referralCard;
      this.referralCode = referralCode;
      this.refund = refund;
      this.refundPolicy = refundPolicy;
      this.refundPolicyLayout = refundPolicyLayout;
      this.remainingAmount = remainingAmount;
      this.remainingCard = remainingCard;
      this.share = share;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
      // Gives no parent, so the returned root has no container layout params and is not attached
      // anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so parent only supplies layout params; the attaching happens below.
      // bind therefore always gets the layout's own root, not the parent.
      View root = inflater.inflate(R.layout.activity_my_account, parent, false);
      // A true flag needs a non-null parent; with null parent addView throws NullPointerException
      // before bind runs.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityMyAccountBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      // id always holds the id of the latest lookup, so a break names the first view that came
      // back null. For example, if refund and share are both missing, only refund is reported,
      // because it is checked first; share is never looked up.
      missingId: {
         id = R.id.avatar;
         ImageView avatar = ViewBindings.findChildViewById(rootView, id);
         if (avatar == null) {
            break missingId;
         }

         // The cast follows the avatar lookup. A missing avatar is reported as a missing view even
         // if the root has the wrong type; past that point, a root that is not a RelativeLayout
         // throws ClassCastException here.
         RelativeLayout dashboard = (RelativeLayout) rootView;

         id = R.id.edit;
         ImageView edit = ViewBindings.findChildViewById(rootView, id);
         if (edit == null) {
            break missingId;
         }

         id = R.id.email;
         MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
         if (email == null) {
            break missingId;
         }

         id = R.id.logout;
         MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
         if (logout == null) {
            break missingId;
         }

         id = R.id.name;
         MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
         if (name == null) {
            break missingId;
         }

         id = R.id.plan_desc;
         MaterialTextView planDesc = ViewBindings.findChildViewById(rootView, id);
         if (planDesc == null) {
            break missingId;
         }

         id = R.id.plan_name;
         MaterialTextView planName = ViewBindings.findChildViewById(rootView, id);
         if (planName == null) {
            break missingId;
         }

         id = R.id.referralCard;
         MaterialCardView referralCard = ViewBindings.findChildViewById(rootView, id);
         if (referralCard == null) {
            break missingId;
         }

         id = R.id.referralCode;
         MaterialTextView referralCode = ViewBindings.findChildViewById(rootView, id);
         if (referralCode == null) {
            break missingId;
         }

         id = R.id.refund;
         MaterialButton refund = ViewBindings.findChildViewById(rootView, id);
         if (refund == null) {
            break missingId;
         }

         id = R.id.refundPolicy;
         MaterialTextView refundPolicy = ViewBindings.findChildViewById(rootView, id);
         if (refundPolicy == null) {
            break missingId;
         }

         id = R.id.refundPolicyLayout;
         LinearLayout refundPolicyLayout = ViewBindings.findChildViewById(rootView, id);
         if (refundPolicyLayout == null) {
            break missingId;
         }

         id = R.id.remaining_amount;
         MaterialTextView remainingAmount = ViewBindings.findChildViewById(rootView, id);
         if (remainingAmount == null) {
            break missingId;
         }

         id = R.id.remaining_card;
         MaterialCardView remainingCard = ViewBindings.findChildViewById(rootView, id);
         if (remainingCard == null) {
            break missingId;
         }

         id = R.id.share;
         MaterialButton share = ViewBindings.findChildViewById(rootView, id);
         if (share == null) {
            break missingId;
         }

         // Reached only when all fourteen lookups after the cast returned non-null views, so the
         // new instance has no null fields.
         return new ActivityMyAccountBinding((RelativeLayout) rootView, avatar, dashboard, edit, email,
             logout, name, planDesc, planName, referralCard, referralCode, refund, refundPolicy,
             refundPolicyLayout, remainingAmount, remainingCard, share);
      }
      // Only a break reaches here, so id is a failed lookup's id. getResourceName turns it into
      // the full resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
