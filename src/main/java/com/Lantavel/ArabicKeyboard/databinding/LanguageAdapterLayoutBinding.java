/*
 * Binds one language_adapter_layout row, exposing its radio button, two text views, flag image and
 * root ConstraintLayout. Both inflate paths end in bind, which checks four child ids in order,
 * throws naming the first absent one, and otherwise builds a holder whose fields never change.
 * spinnerLayout is not looked up, because it is the root itself.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class LanguageAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkImage;

  @NonNull
  public final TextView countryNameTV;

  @NonNull
  public final ImageView flagImage;

  /**
   * The same object as rootView, so anything done through spinnerLayout applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final TextView valuesText;

  private LanguageAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkImage, @NonNull TextView countryNameTV,
      @NonNull ImageView flagImage, @NonNull ConstraintLayout spinnerLayout,
      @NonNull TextView valuesText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.countryNameTV = countryNameTV;
    this.flagImage = flagImage;
    this.spinnerLayout = spinnerLayout;
    this.valuesText = valuesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.language_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout makes the cast for spinnerLayout throw
   * ClassCastException before valuesText is checked.
   */
  @NonNull
  public static LanguageAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkImage;
      RadioButton checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      TextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // No lookup here: the root serves as spinnerLayout, and id keeps R.id.flagImage, which does
      // no harm because the next lookup sets id again before it can fail.
      ConstraintLayout spinnerLayout = (ConstraintLayout) rootView;

      id = R.id.valuesText;
      TextView valuesText = ViewBindings.findChildViewById(rootView, id);
      if (valuesText == null) {
        break missingId;
      }

      return new LanguageAdapterLayoutBinding((ConstraintLayout) rootView, checkImage,
          countryNameTV, flagImage, spinnerLayout, valuesText);
    }
    // Example: if only valuesText is absent, id holds R.id.valuesText and the message ends with a
    // name of the form package:id/valuesText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
