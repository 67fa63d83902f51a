/*
 * Gives typed access to the mobile-number screen's inflated views: a RelativeLayout root plus a
 * logo, an input field and a submit button that bind finds by id. inflate builds the layout and
 * passes its root to bind. bind checks the children in order and either builds the object or
 * throws with the name of the first missing view.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.veldelia.veldelia.R;

public final class ActivityMobileBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView logo;

   /**
    * Not found by id; bind assigns the root here, so this field and rootView are the same
    * RelativeLayout.
    */
   @NonNull
   public final RelativeLayout mainLayout;

   @NonNull
   public final TextInputEditText mobile;

   @NonNull
   public final MaterialButton submit;

   private ActivityMobileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
                                 @NonNull RelativeLayout mainLayout, @NonNull TextInputEditText mobile,
                                 @NonNull MaterialButton submit) {
      this.rootView = rootView;
      this.logo = logo;
      this.mainLayout = mainLayout;
      this.mobile = mobile;
      this.submit = submit;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false so parent only supplies layout params; the attaching happens below. A true
      // flag needs a non-null parent, or addView throws NullPointerException.
      View root = inflater.inflate(R.layout.activity_mobile, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityMobileBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      // id is set before each lookup, so the first null result leaves its id behind. For example,
      // with logo present and mobile missing, the message names mobile, and submit is never looked
      // up.
      missingId: {
         id = R.id.logo;
         ImageView logo = ViewBindings.findChildViewById(rootView, id);
         if (logo == null) {
            break missingId;
         }

         // The cast comes after the logo lookup. A missing logo is reported as a missing view even
         // if the root is the wrong type; otherwise a non-RelativeLayout root throws
         // ClassCastException here.
         RelativeLayout mainLayout = (RelativeLayout) rootView;

         id = R.id.mobile;
         TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
         if (mobile == null) {
            break missingId;
         }

         id = R.id.submit;
         MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
         if (submit == null) {
            break missingId;
         }

         return new ActivityMobileBinding((RelativeLayout) rootView, logo, mainLayout, mobile, submit);
      }
      // Reached only through a break. getResourceName gives the full name of the id that failed,
      // for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
