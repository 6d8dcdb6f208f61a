/*
 * Wraps the speech-to-text screen layout so callers reach its views through typed, final fields
 * instead of repeated findViewById calls. A caller can inflate the layout through either inflate
 * overload, both of which end in bind, or can pass an already inflated root straight to bind. bind
 * looks up each required child in a fixed order and wraps the three included sub-layouts in their
 * own binding classes. It builds the instance only when every view is present, and otherwise
 * throws with the id of the first view it could not find. The private constructor assigns every
 * field once, and none is reassigned afterwards.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySpeechToTextBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, while every child
   * view below is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than a View, so that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutSmall;

  @NonNull
  public final ConstraintLayout adsCL;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clOutput;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final ImageView mic;

  /**
   * Like adLayoutSmall, this is a nested binding, built from the view found under
   * nativeAdLayoutMedium.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding nativeAdLayoutMedium;

  @NonNull
  public final AppCompatEditText outputEditText;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView speak;

  @NonNull
  public final Spinner spinnerLan;

  @NonNull
  public final TextView text;

  /**
   * Nested binding for the included toolbar. It is the last view bind checks, so a missing toolbar
   * is reported only when every other view exists.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null when it runs.
   */
  private ActivitySpeechToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayoutSmall, @NonNull ConstraintLayout adsCL,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clOutput,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView copy,
      @NonNull ImageView delete, @NonNull ImageView imageView, @NonNull TextView languageText,
      @NonNull ImageView mic, @NonNull IncludeNativeAdLayoutBinding nativeAdLayoutMedium,
      @NonNull AppCompatEditText outputEditText, @NonNull ImageView share, @NonNull ImageView speak,
      @NonNull Spinner spinnerLan, @NonNull TextView text, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adLayoutSmall = adLayoutSmall;
    this.adsCL = adsCL;
    this.clImage = clImage;
    this.clOutput = clOutput;
    this.constraintLayout2 = constraintLayout2;
    this.copy = copy;
    this.delete = delete;
    this.imageView = imageView;
    this.languageText = languageText;
    this.mic = mic;
    this.nativeAdLayoutMedium = nativeAdLayoutMedium;
    this.outputEditText = outputEditText;
    this.share = share;
    this.speak = speak;
    this.spinnerLan = spinnerLan;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false the inflater returns the layout's own root rather than the parent, which
    // is what bind expects, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_speech_to_text, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechToTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. For example, if every view up to mic is found but nativeAdLayoutMedium is
    // absent, id equals R.id.nativeAdLayoutMedium, and the views after it are never looked up.
    missingId: {
      id = R.id.adLayoutSmall;
      View adLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutSmall == null) {
        break missingId;
      }
      // Any exception from IncludeSmallNativeAdLayoutBinding.bind propagates from here, before the
      // remaining views of this layout are checked.
      IncludeSmallNativeAdLayoutBinding binding_adLayoutSmall = IncludeSmallNativeAdLayoutBinding.bind(adLayoutSmall);

      id = R.id.adsCL;
      ConstraintLayout adsCL = ViewBindings.findChildViewById(rootView, id);
      if (adsCL == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.clOutput;
      ConstraintLayout clOutput = ViewBindings.findChildViewById(rootView, id);
      if (clOutput == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutMedium;
      View nativeAdLayoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutMedium == null) {
        break missingId;
      }
      IncludeNativeAdLayoutBinding binding_nativeAdLayoutMedium = IncludeNativeAdLayoutBinding.bind(nativeAdLayoutMedium);

      id = R.id.outputEditText;
      AppCompatEditText outputEditText = ViewBindings.findChildViewById(rootView, id);
      if (outputEditText == null) {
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

      id = R.id.spinnerLan;
      Spinner spinnerLan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLan == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here.
      return new ActivitySpeechToTextBinding((ConstraintLayout) rootView, binding_adLayoutSmall,
          adsCL, clImage, clOutput, constraintLayout2, copy, delete, imageView, languageText, mic,
          binding_nativeAdLayoutMedium, outputEditText, share, speak, spinnerLan, text,
          binding_toolbar);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so inflate and bind never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
