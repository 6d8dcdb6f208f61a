/*
 * Binds the toolbar layout's navigation, notification and rate buttons, its Lottie loading
 * animation and its title to typed fields. inflate builds the tree from R.layout.toolbar, and bind
 * fills the fields, failing with the name of the first required child it cannot find. Because the
 * layout's root is the Toolbar, rootView and the toolbar field refer to the same object.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the toolbar layout (the main screen's toolbar), whose root is itself a Toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton navIcon;

  @NonNull
  public final ImageButton notiBtn;

  @NonNull
  public final LottieAnimationView progressLoadingMain;

  @NonNull
  public final ImageButton rateusBtn;

  /**
   * Same object as rootView; it is kept as a separate field so callers can use it under the
   * toolbar's own name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton navIcon,
      @NonNull ImageButton notiBtn, @NonNull LottieAnimationView progressLoadingMain,
      @NonNull ImageButton rateusBtn, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.notiBtn = notiBtn;
    this.progressLoadingMain = progressLoadingMain;
    this.rateusBtn = rateusBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below, so root is always the layout's own Toolbar and never
    // the parent that attachToRoot true would return; bind depends on this to cast it.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so the message after the block names the first child that was
    // missing.
    int id;
    missingId: {
      id = R.id.navIcon;
      ImageButton navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.notiBtn;
      ImageButton notiBtn = ViewBindings.findChildViewById(rootView, id);
      if (notiBtn == null) {
        break missingId;
      }

      id = R.id.progressLoading_main;
      LottieAnimationView progressLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingMain == null) {
        break missingId;
      }

      id = R.id.rateusBtn;
      ImageButton rateusBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateusBtn == null) {
        break missingId;
      }

      // The toolbar is the root, not a child, and findChildViewById searches only below the root,
      // so the toolbar is taken by cast rather than by lookup. The cast throws ClassCastException
      // if the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      // Checked after the cast; a missing title still breaks out of the block with its own ID.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, navIcon, notiBtn, progressLoadingMain,
          rateusBtn, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
