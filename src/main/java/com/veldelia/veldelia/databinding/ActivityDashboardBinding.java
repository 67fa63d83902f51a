/*
 * Gives typed access to the dashboard screen's inflated views: a drawer root and seven child views
 * it finds by id. inflate builds the view tree from the dashboard layout and passes its root to
 * bind. bind can also be called on a root that was inflated elsewhere. bind looks up every
 * required child in a fixed order, then either builds the object from all of them or throws with
 * the name of the first id it did not find. After that the object only holds the references, and
 * getRoot returns the root given to bind.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityDashboardBinding implements ViewBinding {
   /**
    * Same object as dashboard, typed as the layout's root so getRoot can return it without a cast.
    */
   @NonNull
   private final DrawerLayout rootView;

   /**
    * Not found by id: bind uses the root itself here, so this field and rootView always refer to
    * the same DrawerLayout.
    */
   @NonNull
   public final DrawerLayout dashboard;

   @NonNull
   public final SwitchMaterial language;

   @NonNull
   public final MaterialTextView languageText;

   @NonNull
   public final NavigationView navigationMenu;

   @NonNull
   public final ImageButton notifications;

   @NonNull
   public final AppBarLayout toolbar;

   @NonNull
   public final MaterialToolbar topAppBar;

   @NonNull
   public final ImageButton wallet;

   /**
    * Private, so bind is the only way to build an instance, and every field is set only after its
    * lookup came back non-null.
    */
   private ActivityDashboardBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dashboard,
                                    @NonNull SwitchMaterial language, @NonNull MaterialTextView languageText,
                                    @NonNull NavigationView navigationMenu, @NonNull ImageButton notifications,
                                    @NonNull AppBarLayout toolbar, @NonNull MaterialToolbar topAppBar,
                                    @NonNull ImageButton wallet) {
      this.rootView = rootView;
      this.dashboard = dashboard;
      this.language = language;
      this.languageText = languageText;
      this.navigationMenu = navigationMenu;
      this.notifications = notifications;
      this.toolbar = toolbar;
      this.topAppBar = topAppBar;
      this.wallet = wallet;
   }

   @Override
   @NonNull
   public DrawerLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
      // Gives no parent, so the returned root has no layout params from a container and is not
      // attached to anything.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false even when attaching, so parent only supplies layout
      // params; the explicit addView below does the attaching.
      View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
      // A true flag needs a non-null parent; with null parent the addView call throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityDashboardBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      // id always holds the id of the latest lookup, so a break names the view that came back
      // null. For example, if language is found but languageText is not, id is R.id.languageText
      // when control reaches the throw.
      missingId: {
         // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
         // ClassCastException rather than a missing-view error.
         DrawerLayout dashboard = (DrawerLayout) rootView;
         id = R.id.language;
         SwitchMaterial language = ViewBindings.findChildViewById(rootView, id);
         if (language == null) {
            break missingId;
         }

         id = R.id.languageText;
         MaterialTextView languageText = ViewBindings.findChildViewById(rootView, id);
         if (languageText == null) {
            break missingId;
         }

         id = R.id.navigation_menu;
         NavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
         if (navigationMenu == null) {
            break missingId;
         }

         id = R.id.notifications;
         ImageButton notifications = ViewBindings.findChildViewById(rootView, id);
         if (notifications == null) {
            break missingId;
         }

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

         id = R.id.wallet;
         ImageButton wallet = ViewBindings.findChildViewById(rootView, id);
         if (wallet == null) {
            break missingId;
         }

         return new ActivityDashboardBinding((DrawerLayout) rootView, dashboard, language, languageText,
             navigationMenu, notifications, toolbar, topAppBar, wallet);
      }
      // Resources.getResourceName turns the numeric id into its full resource name, so the message
      // says which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
