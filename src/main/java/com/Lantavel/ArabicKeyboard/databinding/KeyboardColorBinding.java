/*
 * Binds the keyboard screen layout: a platform KeyboardView, seven image-view buttons, two frame
 * layouts for ads, two linear layouts and a constraint-layout top bar. inflate builds the tree and
 * passes its root to bind, which resolves all thirteen required children in a fixed order and
 * throws at the first one missing. The resulting final fields give callers direct, non-null access
 * to the keyboard and its controls for as long as that one view tree is in use.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class KeyboardColorBinding implements ViewBinding {
  /**
   * Top view of the keyboard layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnKeyboard;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnPhotoTheme;

  @NonNull
  public final ImageView btnSpeakTranslate;

  @NonNull
  public final ImageView btnSpeechToText;

  @NonNull
  public final ImageView btnTheme;

  @NonNull
  public final ImageView btnVoiceDictionary;

  @NonNull
  public final LinearLayout fullView;

  /**
   * Keyboard widget from android.inputmethodservice, found under the keyboard ID.
   */
  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so every instance comes from bind with all thirteen views already resolved.
   */
  private KeyboardColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnKeyboard, @NonNull ImageView btnMic,
      @NonNull ImageView btnPhotoTheme, @NonNull ImageView btnSpeakTranslate,
      @NonNull ImageView btnSpeechToText, @NonNull ImageView btnTheme,
      @NonNull ImageView btnVoiceDictionary, @NonNull LinearLayout fullView,
      @NonNull KeyboardView keyboard, @NonNull FrameLayout layoutAdView, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnKeyboard = btnKeyboard;
    this.btnMic = btnMic;
    this.btnPhotoTheme = btnPhotoTheme;
    this.btnSpeakTranslate = btnSpeakTranslate;
    this.btnSpeechToText = btnSpeechToText;
    this.btnTheme = btnTheme;
    this.btnVoiceDictionary = btnVoiceDictionary;
    this.fullView = fullView;
    this.keyboard = keyboard;
    this.layoutAdView = layoutAdView;
    this.ll = ll;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardColorBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so a break reports the first missing view; e.g. if every
    // lookup through fullView succeeds but keyboard fails, the message names the keyboard
    // resource.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnKeyboard;
      ImageView btnKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btnMic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnPhotoTheme;
      ImageView btnPhotoTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoTheme == null) {
        break missingId;
      }

      id = R.id.btnSpeakTranslate;
      ImageView btnSpeakTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakTranslate == null) {
        break missingId;
      }

      id = R.id.btnSpeechToText;
      ImageView btnSpeechToText = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeechToText == null) {
        break missingId;
      }

      id = R.id.btnTheme;
      ImageView btnTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.btnVoiceDictionary;
      ImageView btnVoiceDictionary = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceDictionary == null) {
        break missingId;
      }

      id = R.id.fullView;
      LinearLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // A view of another type under this ID raises a ClassCastException at this assignment rather
      // than the missing-ID exception below.
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layout_adView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Argument order must match the constructor; seven arguments are ImageViews, so swapping two
      // of them compiles but wires the wrong buttons.
      return new KeyboardColorBinding((ConstraintLayout) rootView, adContainer, btnKeyboard, btnMic,
          btnPhotoTheme, btnSpeakTranslate, btnSpeechToText, btnTheme, btnVoiceDictionary, fullView,
          keyboard, layoutAdView, ll, topBar);
    }
    // The numeric ID is converted to its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
