/*
 * Gives typed access to the views of the fragment_settings layout. inflate creates the tree from
 * R.layout.fragment_settings and delegates to bind. bind resolves nine required views in a fixed
 * order and wraps the two included layouts in IncludeSmallNativeAdLayoutBinding and
 * CustomToolbarBinding. It then builds the instance through the private constructor. A missing
 * view stops binding with a NullPointerException that names that view's resource, so the layout
 * and this class must keep the same set of IDs.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Toptv;

  @NonNull
  public final ConstraintLayout adsCL;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is still required here:
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView kbSettingImage;

  @NonNull
  public final FrameLayout keyboardPrefContainer;

  @NonNull
  public final RelativeLayout languageRL;

  /**
   * Wraps the included layout found under R.id.nativeAdLayout, using the same binding type as
   * adLayoutSmall in the notification and themes bindings.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdLayout;

  @NonNull
  public final TextView textView22;

  /**
   * The field is camel-cased, but bind finds this view by R.id.toolbar_main, so search the layout
   * by that ID rather than by the field name.
   */
  @NonNull
  public final CustomToolbarBinding toolbarMain;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Toptv,
      @NonNull ConstraintLayout adsCL, @NonNull Guideline guideline1,
      @NonNull ImageView kbSettingImage, @NonNull FrameLayout keyboardPrefContainer,
      @NonNull RelativeLayout languageRL,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdLayout,
      @NonNull TextView textView22, @NonNull CustomToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.Toptv = Toptv;
    this.adsCL = adsCL;
    this.guideline1 = guideline1;
    this.kbSettingImage = kbSettingImage;
    this.keyboardPrefContainer = keyboardPrefContainer;
    this.languageRL = languageRL;
    this.nativeAdLayout = nativeAdLayout;
    this.textView22 = textView22;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root by hand. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, starting with Toptv, so when several views are
      // missing the error names the earliest one in this sequence.
      id = R.id.Toptv;
      TextView Toptv = ViewBindings.findChildViewById(rootView, id);
      if (Toptv == null) {
        break missingId;
      }

      id = R.id.adsCL;
      ConstraintLayout adsCL = ViewBindings.findChildViewById(rootView, id);
      if (adsCL == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.kbSettingImage;
      ImageView kbSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (kbSettingImage == null) {
        break missingId;
      }

      id = R.id.keyboardPrefContainer;
      FrameLayout keyboardPrefContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPrefContainer == null) {
        break missingId;
      }

      id = R.id.languageRL;
      RelativeLayout languageRL = ViewBindings.findChildViewById(rootView, id);
      if (languageRL == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Binding the included view checks that layout's own children, and can throw for one of them
      // before textView22 and toolbar_main are looked up.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeAdLayout);

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarMain = CustomToolbarBinding.bind(toolbarMain);

      // Casting the root is the only type check on it; a root other than ConstraintLayout throws
      // ClassCastException here, after all nine lookups pass.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, Toptv, adsCL, guideline1,
          kbSettingImage, keyboardPrefContainer, languageRL, binding_nativeAdLayout, textView22,
          binding_toolbarMain);
    }
    // Example: if only languageRL is missing, the five earlier lookups succeed, id still holds
    // R.id.languageRL, and the message is the fixed prefix plus that resource's
    // package:id/languageRL name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
