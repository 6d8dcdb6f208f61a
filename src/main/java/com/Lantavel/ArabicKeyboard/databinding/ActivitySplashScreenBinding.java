/*
 * Gives typed access to the views of the splash screen layout, including a nested binding for its
 * small native ad section. Both inflate overloads end in bind, which checks the six required
 * children in declaration order. bind either builds the binding or throws with the first id that
 * is missing.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final Button getStartedBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Nested binding that bind creates from the child found under nativeAdLayout. The included
   * layout's views are reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdLayout;

  @NonNull
  public final LottieAnimationView progressLoading;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appname,
      @NonNull Button getStartedBtn, @NonNull Guideline guideline, @NonNull ImageView imgIcon,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdLayout,
      @NonNull LottieAnimationView progressLoading) {
    this.rootView = rootView;
    this.appname = appname;
    this.getStartedBtn = getStartedBtn;
    this.guideline = guideline;
    this.imgIcon = imgIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params while returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if appname, getStartedBtn, guideline and imgIcon are found but nativeAdLayout is
    // missing, the break leaves id set to R.id.nativeAdLayout, and progressLoading is never looked
    // up.
    missingId: {
      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.getStartedBtn;
      Button getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeAdLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeAdLayout);

      id = R.id.progressLoading;
      LottieAnimationView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and raises ClassCastException
      // otherwise.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, appname, getStartedBtn,
          guideline, imgIcon, binding_nativeAdLayout, progressLoading);
    }
    // This is reached only by a break out of the block above. The resource name makes the failing
    // id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
