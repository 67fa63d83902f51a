/*
 * Gives typed access to the maintenance screen's inflated views: a LinearLayout root and one text
 * view that bind must find by id. inflate builds the layout and passes its root to bind. bind
 * either builds the object or throws with the name of the missing view.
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

import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityMaintainanceBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final MaterialTextView text;

   /**
    * Private, so bind is the only way to build an instance, and text is only set once its lookup
    * succeeded.
    */
   private ActivityMaintainanceBinding(@NonNull LinearLayout rootView,
                                       @NonNull MaterialTextView text) {
      this.rootView = rootView;
      this.text = text;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityMaintainanceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMaintainanceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so parent only supplies layout params; the attaching happens below.
      // A true flag with null parent throws NullPointerException at addView.
      View root = inflater.inflate(R.layout.activity_maintainance, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityMaintainanceBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the required view if it is missing.
      int id;
      // Only one view is checked. A break leaves id as R.id.text, so the message always names that
      // view.
      missingId: {
         id = R.id.text;
         MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
         if (text == null) {
            break missingId;
         }

         // The cast is not checked first, so a root that is not a LinearLayout throws
         // ClassCastException only after the text lookup has succeeded.
         return new ActivityMaintainanceBinding((LinearLayout) rootView, text);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
