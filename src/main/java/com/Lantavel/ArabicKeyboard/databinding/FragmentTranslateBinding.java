/*
 * Exposes typed references to the views of fragment_translate: two Spinners, three ImageViews, a
 * RecyclerView, one included layout and several ConstraintLayout containers. inflate builds the
 * tree from R.layout.fragment_translate and hands its root to bind. bind resolves twelve IDs in
 * order and wraps adLayoutSmall in IncludeSmallNativeAdLayoutBinding. It then passes the root plus
 * thirteen references to the private constructor. translateFrg is not looked up by ID: it is the
 * root itself, so it and getRoot return the same object.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class FragmentTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutSmall;

  @NonNull
  public final ConstraintLayout clImageTranslate;

  @NonNull
  public final ImageView imageViewTranslate;

  @NonNull
  public final ConstraintLayout leftLayout;

  /**
   * This view's ID is R.id.left_spinner although the field is leftSpinner. rightSpinner, micLeft
   * and micRight follow the same split between underscored IDs and camel-cased fields.
   */
  @NonNull
  public final Spinner leftSpinner;

  @NonNull
  public final ImageView micLeft;

  @NonNull
  public final ImageView micRight;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final Spinner rightSpinner;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final ImageView switchLang;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both, and it is never
   * looked up by ID.
   */
  @NonNull
  public final ConstraintLayout translateFrg;

  @NonNull
  public final RecyclerView translateRecycleView;

  private FragmentTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayoutSmall,
      @NonNull ConstraintLayout clImageTranslate, @NonNull ImageView imageViewTranslate,
      @NonNull ConstraintLayout leftLayout, @NonNull Spinner leftSpinner, @NonNull ImageView micLeft,
      @NonNull ImageView micRight, @NonNull ConstraintLayout rightLayout,
      @NonNull Spinner rightSpinner, @NonNull ConstraintLayout spinnerLayout,
      @NonNull ImageView switchLang, @NonNull ConstraintLayout translateFrg,
      @NonNull RecyclerView translateRecycleView) {
    this.rootView = rootView;
    this.adLayoutSmall = adLayoutSmall;
    this.clImageTranslate = clImageTranslate;
    this.imageViewTranslate = imageViewTranslate;
    this.leftLayout = leftLayout;
    this.leftSpinner = leftSpinner;
    this.micLeft = micLeft;
    this.micRight = micRight;
    this.rightLayout = rightLayout;
    this.rightSpinner = rightSpinner;
    this.spinnerLayout = spinnerLayout;
    this.switchLang = switchLang;
    this.translateFrg = translateFrg;
    this.translateRecycleView = translateRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent needs a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayoutSmall;
      View adLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutSmall == null) {
        break missingId;
      }
      // The included layout is bound right away, so a child missing inside it throws before
      // clImageTranslate is checked.
      IncludeSmallNativeAdLayoutBinding binding_adLayoutSmall = IncludeSmallNativeAdLayoutBinding.bind(adLayoutSmall);

      id = R.id.clImageTranslate;
      ConstraintLayout clImageTranslate = ViewBindings.findChildViewById(rootView, id);
      if (clImageTranslate == null) {
        break missingId;
      }

      id = R.id.imageViewTranslate;
      ImageView imageViewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTranslate == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_spinner;
      Spinner leftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinner == null) {
        break missingId;
      }

      id = R.id.mic_left;
      ImageView micLeft = ViewBindings.findChildViewById(rootView, id);
      if (micLeft == null) {
        break missingId;
      }

      id = R.id.mic_right;
      ImageView micRight = ViewBindings.findChildViewById(rootView, id);
      if (micRight == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_spinner;
      Spinner rightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.switchLang;
      ImageView switchLang = ViewBindings.findChildViewById(rootView, id);
      if (switchLang == null) {
        break missingId;
      }

      // The root is cast here, before the last lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before translateRecycleView is checked. id is not
      // changed by this step.
      ConstraintLayout translateFrg = (ConstraintLayout) rootView;

      id = R.id.translateRecycleView;
      RecyclerView translateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (translateRecycleView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and translateFrg fills the thirteenth, so
      // both fields end up holding the root.
      return new FragmentTranslateBinding((ConstraintLayout) rootView, binding_adLayoutSmall,
          clImageTranslate, imageViewTranslate, leftLayout, leftSpinner, micLeft, micRight,
          rightLayout, rightSpinner, spinnerLayout, switchLang, translateFrg, translateRecycleView);
    }
    // Example: if only translateRecycleView is missing, the eleven earlier lookups and the root
    // cast succeed, and id still holds R.id.translateRecycleView when the name is resolved for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
