/*
 * Gives typed access to the views of the activity_checkout layout, including an included
 * sub-layout exposed as its own CheckoutLayoutBinding. bind looks up back, then checkoutLayout,
 * which it wraps by calling CheckoutLayoutBinding.bind on the found view, then toolbar and
 * topAppBar. The first id it cannot find ends the lookup with a NullPointerException naming it.
 * The LinearLayout root is returned by getRoot and is also stored as mainLayout.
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
import com.veldelia.veldelia.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A nested binding rather than a View; its root is the view found under the checkoutLayout id.
   */
  @NonNull
  public final CheckoutLayoutBinding checkoutLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityCheckoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckoutLayoutBinding checkoutLayout, @NonNull LinearLayout mainLayout,
      @NonNull AppBarLayout toolbar, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.back = back;
    this.checkoutLayout = checkoutLayout;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards so bind gets the layout root, not
    // the parent; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkoutLayout;
      // Found as a plain View because only its binding is kept; this null check covers the
      // included view itself, and anything inside it is left to CheckoutLayoutBinding.bind.
      View checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }
      // Runs before toolbar and topAppBar are looked up, so any exception from the nested bind
      // comes before the checks below.
      CheckoutLayoutBinding binding_checkoutLayout = CheckoutLayoutBinding.bind(checkoutLayout);

      // mainLayout is the root itself; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout mainLayout = (LinearLayout) rootView;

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

      return new ActivityCheckoutBinding((LinearLayout) rootView, back, binding_checkoutLayout,
          mainLayout, toolbar, topAppBar);
    }
    // For example a missing toolbar yields a message ending in com.veldelia.veldelia:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
