/*
 * Gives typed access to the back and checkLan icons and the toolbarTitle text of the
 * custom_toolbar layout, whose root is a ConstraintLayout. bind looks up the three IDs in order
 * and throws a NullPointerException naming the first one absent. Both inflate overloads finish
 * through bind.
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

/**
 * Typed handles to the views of custom_toolbar.
 */
public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkLan;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, once all three views are found.
   */
  private CustomToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView checkLan, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.checkLan = checkLan;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each missing lookup jumps past the return to the throw, with id still set to that view's ID.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkLan;
      ImageView checkLan = ViewBindings.findChildViewById(rootView, id);
      if (checkLan == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Requires custom_toolbar's root to be a ConstraintLayout, or the cast throws.
      return new CustomToolbarBinding((ConstraintLayout) rootView, back, checkLan, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a missing view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
