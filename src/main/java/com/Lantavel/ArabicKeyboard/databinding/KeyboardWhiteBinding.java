/*
 * Inflates or wraps the keyboard_white layout and exposes its ConstraintLayout root and the same
 * thirteen child views, with the same ids and the same lookup order, as KeyboardCustomBgBinding;
 * only the inflated layout resource differs. Both inflate overloads funnel into bind, which
 * resolves every id exactly once and freezes the results in final fields, so the binding does not
 * follow later changes to the tree. A single absent id stops binding and produces a
 * NullPointerException whose message names that id.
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

public final class KeyboardWhiteBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor, which returns it already typed as
   * ConstraintLayout.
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
   * Declared as the platform KeyboardView, so a view of another class under this id makes bind
   * throw ClassCastException at the assignment instead of the missing-view exception.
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
   * Reachable only from bind, after all thirteen lookups have returned non-null views.
   */
  private KeyboardWhiteBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Detached form: the root gets no layout params from a container, so the caller must supply them
   * when adding it elsewhere.
   */
  @NonNull
  public static KeyboardWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build fitting layout params, while attachment
   * happens through addView; attachToParent true with a null parent throws NullPointerException
   * there.
   */
  @NonNull
  public static KeyboardWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional attach, so a missing-view failure leaves root already
    // inside parent.
    return bind(root);
  }

  /**
   * Looks for each required id beneath rootView, in field order, and stops at the first miss; a
   * root that is not a ConstraintLayout fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static KeyboardWhiteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        // Breaking out of the labeled block skips construction and reaches the throw, with id
        // still set to adContainer.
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

      // Only reached after all thirteen checks passed, so no field of the result can be null.
      return new KeyboardWhiteBinding((ConstraintLayout) rootView, adContainer, btnKeyboard,
          btnMic, btnPhotoTheme, btnSpeakTranslate, btnSpeechToText, btnTheme, btnVoiceDictionary,
          fullView, keyboard, layoutAdView, ll, topBar);
    }
    // Example: if only layout_adView is absent, id holds R.id.layout_adView and the message ends
    // with a name of the form package:id/layout_adView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
