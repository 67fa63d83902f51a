/*
 * Binds one notification item layout, with a date, an image, a message and a title, to typed
 * fields. inflate loads the layout and passes its RelativeLayout root to bind. bind finds the four
 * children in field order and returns a holder, or throws naming the first one absent. Callers
 * then fill the four views through the public fields.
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

import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class NotificationItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. Each bound view sits somewhere below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  private NotificationItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView date,
      @NonNull ImageView image, @NonNull MaterialTextView message, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params, which matters when the item is later
    // placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root, since the inflater is told not to attach. A parent, if given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    // A null parent here would make addView throw, so attachToParent true needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup exits this block. id then names the view that was not found.
    missingId: {
      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // image is the only non-text child. A view with this ID that is not an ImageView throws
      // ClassCastException on assignment.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed.
      return new NotificationItemBinding((RelativeLayout) rootView, date, image, message, title);
    }
    // For example, a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
