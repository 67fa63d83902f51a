/*
 * Binds the withdraw-history layout's views to typed fields. inflate reads the layout resource and
 * passes its root to bind. bind finds each required child by ID, casts the root and returns a
 * holder of final fields, or throws naming the first absent view. Callers then reach the views
 * through the public fields and getRoot without looking them up again.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView history;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout withdrawHistroy;

  private ActivityWithdrawHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView history, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout withdrawHistroy) {
    this.rootView = rootView;
    this.history = history;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.withdrawHistroy = withdrawHistroy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so it returns the layout's own root rather than the parent.
    // Passing parent still lets it build layout params for that root. Attaching is done by hand
    // below, so bind always receives the root.
    View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, so the
    // constructor is skipped.
    missingId: {
      id = R.id.history;
      MaterialTextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child lookup. This cast runs before withdrawHistroy
      // is checked, so a root that is not a RelativeLayout throws ClassCastException even when
      // that child is also absent.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.withdrawHistroy;
      LinearLayout withdrawHistroy = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistroy == null) {
        break missingId;
      }

      return new ActivityWithdrawHistoryBinding((RelativeLayout) rootView, history, recyclerView,
          rootLayout, withdrawHistroy);
    }
    // getResourceName returns a package:type/name string. For example, a missing recycler_view
    // gives a message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
