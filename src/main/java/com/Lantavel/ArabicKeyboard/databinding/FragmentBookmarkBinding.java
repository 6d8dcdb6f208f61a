/*
 * Gives typed access to the fragment_bookmark layout. Its ConstraintLayout root holds the bookmark
 * RecyclerView, the clImageHistory layout, the history image and text, and the small native ad
 * include, which gets a binding of its own. bind looks the views up in order and throws, naming
 * the first missing ID. inflate always ends in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Holds the views of fragment_bookmark: the favourites list, its empty state and the ad slot.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a view, built by IncludeSmallNativeAdLayoutBinding.bind.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutSmall;

  @NonNull
  public final RecyclerView bookmarkRecyclerView;

  @NonNull
  public final ConstraintLayout clImageHistory;

  @NonNull
  public final ImageView imageViewHistory;

  @NonNull
  public final TextView textViewHistory;

  /**
   * Private; every instance comes from bind with all views found.
   */
  private FragmentBookmarkBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeSmallNativeAdLayoutBinding adLayoutSmall, @NonNull RecyclerView bookmarkRecyclerView, @NonNull ConstraintLayout clImageHistory, @NonNull ImageView imageViewHistory, @NonNull TextView textViewHistory) {
    this.rootView = rootView;
    this.adLayoutSmall = adLayoutSmall;
    this.bookmarkRecyclerView = bookmarkRecyclerView;
    this.clImageHistory = clImageHistory;
    this.imageViewHistory = imageViewHistory;
    this.textViewHistory = textViewHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Tracks the ID in progress, so the error names the view that was not found.
    int id;
    missingId: {
      id = R.id.adLayoutSmall;
      // Looked up as a plain View, leaving the include's root type to the nested binding.
      View adLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutSmall == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining IDs are checked.
      IncludeSmallNativeAdLayoutBinding binding_adLayoutSmall = IncludeSmallNativeAdLayoutBinding.bind(adLayoutSmall);

      id = R.id.bookmarkRecyclerView;
      RecyclerView bookmarkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkRecyclerView == null) {
        break missingId;
      }

      id = R.id.clImageHistory;
      ConstraintLayout clImageHistory = ViewBindings.findChildViewById(rootView, id);
      if (clImageHistory == null) {
        break missingId;
      }

      id = R.id.imageViewHistory;
      ImageView imageViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistory == null) {
        break missingId;
      }

      id = R.id.textViewHistory;
      TextView textViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistory == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast.
      return new FragmentBookmarkBinding((ConstraintLayout) rootView, binding_adLayoutSmall, bookmarkRecyclerView, clImageHistory, imageViewHistory, textViewHistory);
    }
    // Example: with textViewHistory absent, all earlier views are found and the message names
    // "id/textViewHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
