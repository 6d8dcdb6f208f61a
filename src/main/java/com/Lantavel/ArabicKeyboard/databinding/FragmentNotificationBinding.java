/*
 * Holds typed references to the views of the fragment_notification layout, so callers do not
 * repeat ID lookups. Instances come only from inflate or bind. inflate builds the tree from
 * R.layout.fragment_notification and hands its root to bind. bind finds each required child by ID,
 * wraps the three included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. The fields are final and set once, so an instance always points at the
 * views it was bound to and does not follow later changes to the tree.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included layout found under R.id.adLayoutSmall; that layout's own children are
   * reached through this object, not as fields here.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutSmall;

  @NonNull
  public final ConstraintLayout adsCL;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final IncludeNativeAdLayoutBinding nativeAdLayoutMedium;

  @NonNull
  public final TextView title;

  @NonNull
  public final NotificationToolbarBinding toolbar;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayoutSmall,
      @NonNull ConstraintLayout adsCL, @NonNull TextView body, @NonNull ImageView imageNotification,
      @NonNull IncludeNativeAdLayoutBinding nativeAdLayoutMedium, @NonNull TextView title,
      @NonNull NotificationToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adLayoutSmall = adLayoutSmall;
    this.adsCL = adsCL;
    this.body = body;
    this.imageNotification = imageNotification;
    this.nativeAdLayoutMedium = nativeAdLayoutMedium;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without a parent to build LayoutParams
    // from, so whoever later adds the root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so it can supply
    // matching LayoutParams for the root. Attaching happens through addView below, which throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayoutSmall;
      View adLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutSmall == null) {
        break missingId;
      }
      // Binding the include here can itself throw, naming a view missing inside the included
      // layout, before the remaining lookups in this method run.
      IncludeSmallNativeAdLayoutBinding binding_adLayoutSmall = IncludeSmallNativeAdLayoutBinding.bind(adLayoutSmall);

      id = R.id.adsCL;
      ConstraintLayout adsCL = ViewBindings.findChildViewById(rootView, id);
      if (adsCL == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutMedium;
      View nativeAdLayoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutMedium == null) {
        break missingId;
      }
      IncludeNativeAdLayoutBinding binding_nativeAdLayoutMedium = IncludeNativeAdLayoutBinding.bind(nativeAdLayoutMedium);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NotificationToolbarBinding binding_toolbar = NotificationToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException only after every lookup has succeeded.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, binding_adLayoutSmall,
          adsCL, body, imageNotification, binding_nativeAdLayoutMedium, title, binding_toolbar);
    }
    // Example: if only body is missing, adLayoutSmall and adsCL resolve, id is left at R.id.body,
    // and the message ends with that resource's name in package:type/entry form, ending in
    // id/body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
