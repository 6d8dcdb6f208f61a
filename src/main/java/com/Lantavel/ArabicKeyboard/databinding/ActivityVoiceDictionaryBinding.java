/*
 * Binds the voice dictionary screen layout to typed fields, covering its lists, spinner, search
 * and microphone controls, empty-state views, input field and two included ad sections. Creation
 * always goes through bind, reached either directly with an inflated root or through the inflate
 * overloads. bind looks up the twenty-two required children in a fixed order and wraps the two
 * included ad layouts in their own bindings as it goes. It throws with the first id that is
 * absent. The private constructor assigns every field once, so the object holds a fixed set of
 * view references for the life of the binding.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ActivityVoiceDictionaryBinding implements ViewBinding {
  /**
   * The root layout, kept private and returned by getRoot; every other reference below is public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rather than a View. bind creates it from the child found under adLayoutSmall,
   * and the included layout's children are reached through it.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutSmall;

  @NonNull
  public final ConstraintLayout adsCL;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageButton crossButton;

  /**
   * Looked up under the resource id data_rv, so renaming that id in the layout also means changing
   * the lookup in bind.
   */
  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final ImageView dictionaryFlag;

  @NonNull
  public final ImageView dictionaryMic;

  @NonNull
  public final ProgressBar dictionaryProgressbar;

  @NonNull
  public final ImageView dictionarySearch;

  @NonNull
  public final Spinner dictionarySpinner;

  @NonNull
  public final AppCompatImageView emptyDictionaryIcon;

  @NonNull
  public final TextView emptyDictionaryText;

  /**
   * Looked up under the resource id ic_cancel.
   */
  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final AppCompatEditText inputEditText;

  /**
   * Found under mid_guide. A Guideline is a ConstraintLayout positioning helper, not a visible
   * widget.
   */
  @NonNull
  public final Guideline midGuide;

  /**
   * Second nested ad binding, built in bind from the child found under nativeAdLayoutMedium.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding nativeAdLayoutMedium;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final ConstraintLayout spinnerContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has passed, so each argument is non-null. The
   * argument order must match the call in bind exactly: several parameters share a type, such as
   * the five ConstraintLayouts and four ImageViews, so a swap would still compile and bind the
   * wrong view.
   */
  private ActivityVoiceDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayoutSmall, @NonNull ConstraintLayout adsCL,
      @NonNull ImageButton back, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageButton crossButton, @NonNull RecyclerView dataRv,
      @NonNull ImageView dictionaryFlag, @NonNull ImageView dictionaryMic,
      @NonNull ProgressBar dictionaryProgressbar, @NonNull ImageView dictionarySearch,
      @NonNull Spinner dictionarySpinner, @NonNull AppCompatImageView emptyDictionaryIcon,
      @NonNull TextView emptyDictionaryText, @NonNull ImageView icCancel,
      @NonNull AppCompatEditText inputEditText, @NonNull Guideline midGuide,
      @NonNull IncludeNativeAdLayoutBinding nativeAdLayoutMedium,
      @NonNull RecyclerView recyclerViewAttributes, @NonNull ConstraintLayout spinnerContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adLayoutSmall = adLayoutSmall;
    this.adsCL = adsCL;
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.crossButton = crossButton;
    this.dataRv = dataRv;
    this.dictionaryFlag = dictionaryFlag;
    this.dictionaryMic = dictionaryMic;
    this.dictionaryProgressbar = dictionaryProgressbar;
    this.dictionarySearch = dictionarySearch;
    this.dictionarySpinner = dictionarySpinner;
    this.emptyDictionaryIcon = emptyDictionaryIcon;
    this.emptyDictionaryText = emptyDictionaryText;
    this.icCancel = icCancel;
    this.inputEditText = inputEditText;
    this.midGuide = midGuide;
    this.nativeAdLayoutMedium = nativeAdLayoutMedium;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.spinnerContainer = spinnerContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root while still
    // using the parent, when given, for layout params.
    View root = inflater.inflate(R.layout.activity_voice_dictionary, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceDictionaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and each break leaves id on the failing view. For example, if
    // everything through dictionaryProgressbar is found but dictionarySearch is missing, the
    // exception names dictionarySearch, and the spinner and later views are not checked.
    missingId: {
      id = R.id.adLayoutSmall;
      View adLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutSmall == null) {
        break missingId;
      }
      // Any exception from IncludeSmallNativeAdLayoutBinding.bind propagates from here, ahead of
      // every check that follows.
      IncludeSmallNativeAdLayoutBinding binding_adLayoutSmall = IncludeSmallNativeAdLayoutBinding.bind(adLayoutSmall);

      id = R.id.adsCL;
      ConstraintLayout adsCL = ViewBindings.findChildViewById(rootView, id);
      if (adsCL == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.crossButton;
      ImageButton crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.dictionaryFlag;
      ImageView dictionaryFlag = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryFlag == null) {
        break missingId;
      }

      id = R.id.dictionaryMic;
      ImageView dictionaryMic = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryMic == null) {
        break missingId;
      }

      id = R.id.dictionaryProgressbar;
      ProgressBar dictionaryProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryProgressbar == null) {
        break missingId;
      }

      id = R.id.dictionarySearch;
      ImageView dictionarySearch = ViewBindings.findChildViewById(rootView, id);
      if (dictionarySearch == null) {
        break missingId;
      }

      id = R.id.dictionarySpinner;
      Spinner dictionarySpinner = ViewBindings.findChildViewById(rootView, id);
      if (dictionarySpinner == null) {
        break missingId;
      }

      id = R.id.emptyDictionaryIcon;
      AppCompatImageView emptyDictionaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyDictionaryIcon == null) {
        break missingId;
      }

      id = R.id.emptyDictionaryText;
      TextView emptyDictionaryText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDictionaryText == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.mid_guide;
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutMedium;
      View nativeAdLayoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutMedium == null) {
        break missingId;
      }
      // The nested binding is built before recyclerViewAttributes is checked, so a failure inside
      // it is reported before any later missing view.
      IncludeNativeAdLayoutBinding binding_nativeAdLayoutMedium = IncludeNativeAdLayoutBinding.bind(nativeAdLayoutMedium);

      id = R.id.recyclerViewAttributes;
      RecyclerView recyclerViewAttributes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributes == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      ConstraintLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and raises ClassCastException
      // otherwise.
      return new ActivityVoiceDictionaryBinding((ConstraintLayout) rootView, binding_adLayoutSmall,
          adsCL, back, constraintLayout, constraintLayout3, constraintLayout4, crossButton, dataRv,
          dictionaryFlag, dictionaryMic, dictionaryProgressbar, dictionarySearch, dictionarySpinner,
          emptyDictionaryIcon, emptyDictionaryText, icCancel, inputEditText, midGuide,
          binding_nativeAdLayoutMedium, recyclerViewAttributes, spinnerContainer, toolbarTitle);
    }
    // Reached only through a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
