/*
 * Wraps an inflated speak_include tree so its back button, bookmark icon and title can be used as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child once, then either returns a filled binding or throws, naming the first view it
 * did not find.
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
 * Holds the views of speak_include, the toolbar of the speak and translate screen.
 */
public final class SpeakIncludeBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout, which getRoot returns; it is set once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView favoriteBookmark;

  @NonNull
  public final TextView toolbarTitle;

  private SpeakIncludeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull ImageView favoriteBookmark, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.favoriteBookmark = favoriteBookmark;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so layout params declared on the root tag are
   * not applied.
   */
  @NonNull
  public static SpeakIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent rather than the layout's root.
    // Passing false and adding the view by hand keeps root as the layout's own view, which bind
    // then casts.
    View root = inflater.inflate(R.layout.speak_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakIncludeBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break it names the first absent view. For
    // example, with back present but favorite_bookmark absent, the message ends with
    // favorite_bookmark's resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.favorite_bookmark;
      ImageView favoriteBookmark = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBookmark == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new SpeakIncludeBinding((ConstraintLayout) rootView, back, favoriteBookmark, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
