/*
 * Binds a header layout, with two text views and a round profile image, to typed fields. inflate
 * loads the layout and passes its RelativeLayout root to bind. bind looks up each child in order
 * and returns a holder, or throws naming the first one absent. The image field uses
 * CircleImageView from the de.hdodenhof library rather than a platform view type.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavbarHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the parent of the three bound views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView emailHeader;

  @NonNull
  public final MaterialTextView nameHeader;

  @NonNull
  public final CircleImageView profileImageView;

  private NavbarHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView emailHeader, @NonNull MaterialTextView nameHeader,
      @NonNull CircleImageView profileImageView) {
    this.rootView = rootView;
    this.emailHeader = emailHeader;
    this.nameHeader = nameHeader;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the header root itself. A given parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.navbar_header, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves the block with id set to that child's ID, skipping the constructor.
    missingId: {
      id = R.id.emailHeader;
      MaterialTextView emailHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailHeader == null) {
        break missingId;
      }

      id = R.id.nameHeader;
      MaterialTextView nameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      // The found view is cast to CircleImageView on assignment. A plain ImageView with this ID
      // would throw ClassCastException instead of the missing-view error.
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found.
      return new NavbarHeaderBinding((RelativeLayout) rootView, emailHeader, nameHeader,
          profileImageView);
    }
    // The message ends in the resource name, e.g. id/profileImageView when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
