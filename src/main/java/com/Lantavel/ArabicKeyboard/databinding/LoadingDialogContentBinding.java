/*
 * Wraps the loading dialog layout: inflate builds the view tree from
 * R.layout.loading_dialog_content and passes it to bind. bind looks up the Lottie animation view
 * and the text view by id and stores them, with the ConstraintLayout root, in a new holder whose
 * fields never change. Callers reach the widgets through the public final fields and the whole
 * tree through getRoot. If either id is absent, bind throws instead of returning a partly filled
 * holder.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.airbnb.lottie.LottieAnimationView;

public final class LoadingDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressLoadingMain;

  @NonNull
  public final TextView tvProgressDialogBox;

  /**
   * Private, so the only way to get a holder is bind, and bind calls this only after both views
   * have been found.
   */
  private LoadingDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressLoadingMain,
      @NonNull TextView tvProgressDialogBox) {
    this.rootView = rootView;
    this.progressLoadingMain = progressLoadingMain;
    this.tvProgressDialogBox = tvProgressDialogBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.loading_dialog_content, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressLoading_main;
      LottieAnimationView progressLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingMain == null) {
        break missingId;
      }

      id = R.id.tv_progress_dialog_box;
      TextView tvProgressDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDialogBox == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LoadingDialogContentBinding((ConstraintLayout) rootView, progressLoadingMain,
          tvProgressDialogBox);
    }
    // Example: if only tv_progress_dialog_box is absent, id still holds
    // R.id.tv_progress_dialog_box from the second step, and the message ends with a name of the
    // form package:id/tv_progress_dialog_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
