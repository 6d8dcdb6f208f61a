/*
 * Gives typed, non-null access to the views of the child_item layout: a LinearLayout root with the
 * input, output and language texts and the copy, delete, favourite, share and speak icons. bind
 * checks the eight IDs in a fixed order and either builds the binding with all of them or throws,
 * naming the first one missing. The inflate overloads inflate the layout and pass it to bind.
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
 * Holds the views of child_item, one translated phrase with its actions.
 */
public final class ChildItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView speak;

  /**
   * Private, so every instance has all eight views non-null.
   */
  private ChildItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView copy, @NonNull ImageView delete, @NonNull ImageView favorite, @NonNull TextView inputText, @NonNull TextView languageText, @NonNull TextView outputText, @NonNull ImageView share, @NonNull ImageView speak) {
    this.rootView = rootView;
    this.copy = copy;
    this.delete = delete;
    this.favorite = favorite;
    this.inputText = inputText;
    this.languageText = languageText;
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
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when asked, it is added to parent afterwards, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor and reaching
    // the throw.
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      // languageText and delete are the two views that bookmark_item's binding does not have.
      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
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

      // The cast throws ClassCastException if child_item's root is not a LinearLayout.
      return new ChildItemBinding((LinearLayout) rootView, copy, delete, favorite, inputText, languageText, outputText, share, speak);
    }
    // getResourceName turns the numeric ID into a readable name for the message, such as one
    // ending in "id/speak".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
