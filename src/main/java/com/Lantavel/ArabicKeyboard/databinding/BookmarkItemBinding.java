/*
 * Gives typed, non-null access to the views of the bookmark_item layout: a LinearLayout root
 * holding the input and output texts and the copy, favourite, share and speak icons. inflate
 * always inflates unattached, then adds the root itself. Both inflate paths end in bind, which
 * looks each view up by ID and throws when one is absent.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Holds the views of bookmark_item, one favourite with its actions.
 */
public final class BookmarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView speak;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private BookmarkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView copy, @NonNull ImageView favorite, @NonNull TextView inputText, @NonNull TextView outputText, @NonNull ImageView share, @NonNull ImageView speak) {
    this.rootView = rootView;
    this.copy = copy;
    this.favorite = favorite;
    this.inputText = inputText;
    this.outputText = outputText;
    this.share = share;
    this.speak = speak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand keeps the inflated root as the return value;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bookmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.outputText;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speak;
      ImageView speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BookmarkItemBinding((LinearLayout) rootView, copy, favorite, inputText, outputText, share, speak);
    }
    // Example: with favorite missing, copy is found, the break leaves id at R.id.favorite, and the
    // message ends in "id/favorite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
