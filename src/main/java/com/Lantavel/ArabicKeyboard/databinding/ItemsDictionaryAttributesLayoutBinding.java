/*
 * Binds a small list-item layout holding a linear layout and a text view under a constraint layout
 * root. inflate creates the tree and passes its root to bind, which resolves both children in turn
 * and throws naming the first one it cannot find.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ItemsDictionaryAttributesLayoutBinding implements ViewBinding {
  /**
   * Top view of the item, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtVewItems;

  private ItemsDictionaryAttributesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView txtVewItems) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtVewItems = txtVewItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsDictionaryAttributesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsDictionaryAttributesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout parameters, and addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.items_dictionary_attributes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsDictionaryAttributesLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if layout is found but txtVewItems is not, id is
    // R.id.txtVewItems when the block is left and the exception names it.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtVewItems;
      TextView txtVewItems = ViewBindings.findChildViewById(rootView, id);
      if (txtVewItems == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemsDictionaryAttributesLayoutBinding((ConstraintLayout) rootView, layout,
          txtVewItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
