/*
 * Binds the adaptive ad layout, whose root ConstraintLayout holds a FrameLayout container. It
 * needs only one child lookup, so bind throws directly instead of using a labeled block. The
 * inflate overloads both end in bind.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class AdaptiveAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout adParentLayout;

  private AdaptiveAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout adParentLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adParentLayout = adParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root; the parent, if any,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.adaptive_ad_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveAdLayoutBinding bind(@NonNull View rootView) {
    // adContainer is the only view looked up among the root's children.
    FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
    if (adContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.adContainer)));
    }

    // adParentLayout is the root view itself, so it is obtained by casting rather than by a child
    // lookup. It is the same object that getRoot returns.
    ConstraintLayout adParentLayout = (ConstraintLayout) rootView;

    return new AdaptiveAdLayoutBinding((ConstraintLayout) rootView, adContainer, adParentLayout);
  }
}
