/*
 * Binds the views of the activity_first_time_keyboard layout into typed fields, so callers reach
 * each widget without doing their own lookups. Either inflate overload creates the view tree and
 * passes it to bind. bind resolves fourteen child IDs in a fixed order, wraps three included
 * layouts in their own binding classes, and builds the instance only once every lookup succeeds. A
 * missing view stops binding with a NullPointerException naming that view's resource, so a layout
 * edit that drops or renames an ID fails at bind time rather than later. getRoot returns the
 * layout's root as a ConstraintLayout.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityFirstTimeKeyboardBinding
  implements ViewBinding
{
  /**
   * Not a view but a nested binding over the included small native ad layout, built by
   * IncludeSmallNativeAdLayoutBinding.bind from the view found under adLayoutSmall; reach the
   * inner widgets through its own fields.
   */
  public final IncludeSmallNativeAdLayoutBinding adLayoutSmall;
  public final ConstraintLayout adsCL;
  public final LottieAnimationView animationView;
  public final AppCompatButton doneBtn;
  public final ImageView image;
  public final ImageView leftIcon;
  public final ImageView middleIcon;
  /**
   * Like adLayoutSmall, a nested binding rather than a view, here over the view found under
   * nativeAdLayoutMedium.
   */
  public final IncludeNativeAdLayoutBinding nativeAdLayoutMedium;
  public final ImageView rightIcon;
  /**
   * The view passed to bind, kept private and exposed only through getRoot with the
   * ConstraintLayout type.
   */
  private final ConstraintLayout rootView;
  public final ScrollView scrollView2;
  public final AppCompatButton settingsBtn;
  public final TextView status;
  public final TextView text;
  /**
   * Nested KeyboardToolbarBinding built over the view with the ID toolbar_main.
   */
  public final KeyboardToolbarBinding toolbarMain;
  
  /**
   * Only bind calls this, and only after every lookup has returned non-null, so every field it
   * sets is non-null.
   */
  private ActivityFirstTimeKeyboardBinding(ConstraintLayout rootView, IncludeSmallNativeAdLayoutBinding adLayoutSmall, ConstraintLayout adsCL, LottieAnimationView animationView, AppCompatButton doneBtn, ImageView image, ImageView leftIcon, ImageView middleIcon, IncludeNativeAdLayoutBinding nativeAdLayoutMedium, ImageView rightIcon, ScrollView scrollView2, AppCompatButton settingsBtn, TextView status, TextView text, KeyboardToolbarBinding toolbarMain)
  {
    this.rootView = rootView;
    this.adLayoutSmall = adLayoutSmall;
    this.adsCL = adsCL;
    this.animationView = animationView;
    this.doneBtn = doneBtn;
    this.image = image;
    this.leftIcon = leftIcon;
    this.middleIcon = middleIcon;
    this.nativeAdLayoutMedium = nativeAdLayoutMedium;
    this.rightIcon = rightIcon;
    this.scrollView2 = scrollView2;
    this.settingsBtn = settingsBtn;
    this.status = status;
    this.text = text;
    this.toolbarMain = toolbarMain;
  }
  
  /**
   * Looks up each required view in a nested chain of checks. i is reassigned before every lookup,
   * so when a lookup returns null, control falls out of all the ifs with i still holding the
   * missing ID. Example: if adLayoutSmall and adsCL are found but animationView is not, the
   * exception message ends with animationView's resource name, and the later IDs are never
   * checked. Each cast assumes the view type declared in the XML; a different type throws
   * ClassCastException instead of the missing-view error.
   */
  public static ActivityFirstTimeKeyboardBinding bind(View rootView)
  {
    String prefix = "Missing required view with ID: ";
    int i = R.id.adLayoutSmall;
    View adLayoutSmallView = ViewBindings.findChildViewById(rootView, i);
    if (adLayoutSmallView != null)
    {
      // The included view is wrapped right away, before the remaining lookups of this layout run.
      IncludeSmallNativeAdLayoutBinding adLayoutSmallBinding = IncludeSmallNativeAdLayoutBinding.bind(adLayoutSmallView);
      i = R.id.adsCL;
      ConstraintLayout adsLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, i);
      if (adsLayout != null)
      {
        i = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, i);
        if (animationView != null)
        {
          i = R.id.doneBtn;
          AppCompatButton doneButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, i);
          if (doneButton != null)
          {
            i = R.id.image;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, i);
            if (imageView != null)
            {
              i = R.id.left_icon;
              ImageView leftIconView = (ImageView)ViewBindings.findChildViewById(rootView, i);
              if (leftIconView != null)
              {
                i = R.id.middle_icon;
                ImageView middleIconView = (ImageView)ViewBindings.findChildViewById(rootView, i);
                if (middleIconView != null)
                {
                  i = R.id.nativeAdLayoutMedium;
                  View nativeAdView = ViewBindings.findChildViewById(rootView, i);
                  if (nativeAdView != null)
                  {
                    IncludeNativeAdLayoutBinding nativeAdBinding = IncludeNativeAdLayoutBinding.bind(nativeAdView);
                    i = R.id.right_icon;
                    ImageView rightIconView = (ImageView)ViewBindings.findChildViewById(rootView, i);
                    if (rightIconView != null)
                    {
                      i = R.id.scrollView2;
                      ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(rootView, i);
                      if (scrollView != null)
                      {
                        i = R.id.settingsBtn;
                        AppCompatButton settingsButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, i);
                        if (settingsButton != null)
                        {
                          i = R.id.status;
                          TextView statusView = (TextView)ViewBindings.findChildViewById(rootView, i);
                          if (statusView != null)
                          {
                            i = R.id.text;
                            TextView textView = (TextView)ViewBindings.findChildViewById(rootView, i);
                            if (textView != null)
                            {
                              i = R.id.toolbar_main;
                              View toolbarView = ViewBindings.findChildViewById(rootView, i);
                              if (toolbarView != null)
                              {
                                KeyboardToolbarBinding toolbarBinding = KeyboardToolbarBinding.bind(toolbarView);
                                // The root itself is cast to ConstraintLayout only here, after all
                                // children were found; a root of another type would throw
                                // ClassCastException at this point.
                                return new ActivityFirstTimeKeyboardBinding((ConstraintLayout)rootView, adLayoutSmallBinding, adsLayout, animationView, doneButton, imageView, leftIconView, middleIconView, nativeAdBinding, rightIconView, scrollView, settingsButton, statusView, textView, toolbarBinding);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup; getResourceName turns the ID left in i into its full
    // resource name for the message.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException(prefix.concat(resourceName));
  }
  
  /**
   * Inflates without a parent, so nothing is attached and the root's layout params from the XML
   * are not applied.
   */
  public static ActivityFirstTimeKeyboardBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates with attachToRoot false, so parent only supplies layout params and bind always
   * receives the inflated layout root. The view is then added by hand when attachToParent is true,
   * which needs a non-null parent.
   */
  public static ActivityFirstTimeKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    View view = inflater.inflate(R.layout.activity_first_time_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  /**
   * Returns the same ConstraintLayout that bind received.
   */
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }
}
