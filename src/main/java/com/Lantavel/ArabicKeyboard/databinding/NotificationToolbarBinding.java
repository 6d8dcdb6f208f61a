/*
 * Binds a toolbar layout whose root is itself a Toolbar holding copy, download and share buttons
 * and a back image. inflate creates R.layout.notification_toolbar and passes it to bind. bind
 * looks up the four children by id and exposes the root twice, through getRoot and through the
 * toolbar field. If any of the four ids is absent, bind throws a NullPointerException naming it.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class NotificationToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton copyBtn;

  @NonNull
  public final ImageButton downloadBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageButton shareBtn;

  /**
   * Refers to the same object as rootView, because bind assigns both from the same root.
   */
  @NonNull
  public final Toolbar toolbar;

  private NotificationToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton copyBtn,
      @NonNull ImageButton downloadBtn, @NonNull ImageView imgBack, @NonNull ImageButton shareBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.downloadBtn = downloadBtn;
    this.imgBack = imgBack;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root as the Toolbar itself. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.notification_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only these four children are checked. The root is never looked up by id, so no check can
      // fail for the toolbar field.
      id = R.id.copyBtn;
      ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      ImageButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a Toolbar. The same cast is repeated for the
      // constructor's first argument, so rootView and toolbar end up as one object.
      Toolbar toolbar = (Toolbar) rootView;

      return new NotificationToolbarBinding((Toolbar) rootView, copyBtn, downloadBtn, imgBack,
          shareBtn, toolbar);
    }
    // Example: if the first three ids are found but shareBtn is missing, id stays R.id.shareBtn
    // and the message names id/shareBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
