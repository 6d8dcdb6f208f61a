/*
 * Gives typed access to the views of select_photo_from_gallery, whose root is a LinearLayout: back
 * icon and title, the photo and keyboard previews, imageView5, the choose and apply buttons, and
 * two native ad includes held as nested bindings. Callers use inflate, which inflates the layout
 * unattached, adds it to the parent on request and hands it to bind. bind checks the nine IDs in
 * order and builds the nested bindings as their roots turn up.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Holds the views of select_photo_from_gallery: toolbar, photo and keyboard previews, the choose
 * and apply buttons and both native ad includes. bind throws if any is absent.
 */
public final class SelectPhotoFromGalleryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the adLayoutSmall include by IncludeSmallNativeAdLayoutBinding.bind.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutSmall;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton chooseImage;

  @NonNull
  public final ImageView imageView5;

  /**
   * Built from the nativeAdLayoutMedium include by IncludeNativeAdLayoutBinding, a different
   * binding type from adLayoutSmall's.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding nativeAdLayoutMedium;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView previewKeyboard;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is the only caller, and it passes every view non-null.
   */
  private SelectPhotoFromGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayoutSmall,
      @NonNull AppCompatButton applyButton, @NonNull ImageView back,
      @NonNull AppCompatButton chooseImage, @NonNull ImageView imageView5,
      @NonNull IncludeNativeAdLayoutBinding nativeAdLayoutMedium,
      @NonNull ImageView previewImage, @NonNull ImageView previewKeyboard,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adLayoutSmall = adLayoutSmall;
    this.applyButton = applyButton;
    this.back = back;
    this.chooseImage = chooseImage;
    this.imageView5 = imageView5;
    this.nativeAdLayoutMedium = nativeAdLayoutMedium;
    this.previewImage = previewImage;
    this.previewKeyboard = previewKeyboard;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the root itself; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_photo_from_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoFromGalleryBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayoutSmall;
      View adLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutSmall == null) {
        break missingId;
      }
      // Built at once, before later IDs are checked, so the nested binding is made even if a later
      // view turns out to be missing.
      IncludeSmallNativeAdLayoutBinding binding_adLayoutSmall = IncludeSmallNativeAdLayoutBinding.bind(adLayoutSmall);

      // Layout IDs use underscores while the fields use camel case, as apply_button becomes
      // applyButton.
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_image;
      AppCompatButton chooseImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseImage == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutMedium;
      // Found as a plain View, then wrapped by its own binding type.
      View nativeAdLayoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutMedium == null) {
        break missingId;
      }
      IncludeNativeAdLayoutBinding binding_nativeAdLayoutMedium = IncludeNativeAdLayoutBinding.bind(nativeAdLayoutMedium);

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_keyboard;
      ImageView previewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (previewKeyboard == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SelectPhotoFromGalleryBinding((LinearLayout) rootView, binding_adLayoutSmall,
          applyButton, back, chooseImage, imageView5, binding_nativeAdLayoutMedium, previewImage,
          previewKeyboard, toolbarTitle);
    }
    // Example: when only toolbarTitle is absent, every earlier lookup succeeds, id ends at
    // R.id.toolbarTitle, and the message names "id/toolbarTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
