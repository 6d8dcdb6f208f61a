/*
 * Gives typed access to the activity_localization layout. inflate creates the view tree, and bind
 * resolves four child IDs in order, wrapping the two included layouts in their own bindings. The
 * instance exists only if all four are present; a missing ID ends bind with a NullPointerException
 * naming that resource.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ActivityLocalizationBinding
  implements ViewBinding
{
  public final ConstraintLayout adsCL;
  /**
   * A nested binding over the view found under nativeAdLayout, not a view itself.
   */
  public final IncludeSmallNativeAdLayoutBinding nativeAdLayout;
  private final ConstraintLayout rootView;
  public final RecyclerView rvLocalization;
  public final CustomToolbarBinding toolbar;
  
  private ActivityLocalizationBinding(ConstraintLayout rootView, ConstraintLayout adsCL, IncludeSmallNativeAdLayoutBinding nativeAdLayout, RecyclerView rvLocalization, CustomToolbarBinding toolbar)
  {
    this.rootView = rootView;
    this.adsCL = adsCL;
    this.nativeAdLayout = nativeAdLayout;
    this.rvLocalization = rvLocalization;
    this.toolbar = toolbar;
  }
  
  /**
   * i tracks the ID currently being looked up, so when the chain of ifs falls through it names the
   * first missing one. For example, with adsCL and nativeAdLayout present but no rvLocalization,
   * the message names rvLocalization.
   */
  public static ActivityLocalizationBinding bind(View rootView)
  {
    String prefix = "Missing required view with ID: ";
    int i = R.id.adsCL;
    ConstraintLayout adsLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, i);
    if (adsLayout != null)
    {
      i = R.id.nativeAdLayout;
      View nativeAdView = ViewBindings.findChildViewById(rootView, i);
      if (nativeAdView != null)
      {
        IncludeSmallNativeAdLayoutBinding nativeAdBinding = IncludeSmallNativeAdLayoutBinding.bind(nativeAdView);
        i = R.id.rvLocalization;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null)
        {
          i = R.id.toolbar;
          View toolbarView = ViewBindings.findChildViewById(rootView, i);
          if (toolbarView != null)
          {
            CustomToolbarBinding toolbarBinding = CustomToolbarBinding.bind(toolbarView);
            // rootView is cast to ConstraintLayout only here; a root of another type throws
            // ClassCastException.
            return new ActivityLocalizationBinding((ConstraintLayout)rootView, adsLayout, nativeAdBinding, recyclerView, toolbarBinding);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException(prefix.concat(resourceName));
  }
  
  public static ActivityLocalizationBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  public static ActivityLocalizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // parent supplies layout params only, and attaching is done by addView below when requested,
    // which needs a non-null parent.
    View view = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }
}
