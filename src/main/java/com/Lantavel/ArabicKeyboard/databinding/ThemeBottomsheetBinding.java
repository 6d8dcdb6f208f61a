/*
 * Gives typed access to the theme sheet's preview image, its overlay image and its two
 * ConstraintLayout buttons, all under a LinearLayout root. Both inflate overloads inflate
 * theme_bottomsheet and hand the tree to bind. bind checks the four children in a fixed order and
 * builds the binding only when all of them exist. Once a binding exists, every field can be used
 * without a null check.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Holds the views of theme_bottomsheet: the theme preview, its keyboard overlay and the cancel
 * and apply buttons. bind throws if any is absent.
 */
public final class ThemeBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView previewTheme;

  @NonNull
  public final ConstraintLayout themeCancel;

  @NonNull
  public final ConstraintLayout themesApplyBottom;

  @NonNull
  public final ImageView transparentKb;

  private ThemeBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView previewTheme,
      @NonNull ConstraintLayout themeCancel, @NonNull ConstraintLayout themesApplyBottom,
      @NonNull ImageView transparentKb) {
    this.rootView = rootView;
    this.previewTheme = previewTheme;
    this.themeCancel = themeCancel;
    this.themesApplyBottom = themesApplyBottom;
    this.transparentKb = transparentKb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflater has no container to build params for, so layout
    // params declared on the root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because attachToRoot true would make the inflater
    // return parent instead of the sheet's root. addView then attaches it afterwards.
    View root = inflater.inflate(R.layout.theme_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names preview_theme
      // first, then theme_cancel, and so on.
      id = R.id.preview_theme;
      ImageView previewTheme = ViewBindings.findChildViewById(rootView, id);
      if (previewTheme == null) {
        break missingId;
      }

      id = R.id.theme_cancel;
      ConstraintLayout themeCancel = ViewBindings.findChildViewById(rootView, id);
      if (themeCancel == null) {
        break missingId;
      }

      id = R.id.themes_apply_bottom;
      ConstraintLayout themesApplyBottom = ViewBindings.findChildViewById(rootView, id);
      if (themesApplyBottom == null) {
        break missingId;
      }

      id = R.id.transparentKb;
      ImageView transparentKb = ViewBindings.findChildViewById(rootView, id);
      if (transparentKb == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ThemeBottomsheetBinding((LinearLayout) rootView, previewTheme, themeCancel,
          themesApplyBottom, transparentKb);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
