/*
 * Binds the activity_main layout, whose root is a DrawerLayout, into typed fields. bind resolves
 * five child IDs in order, wraps the included toolbar in a ToolbarBinding, and throws a
 * NullPointerException naming the first missing ID. inflate builds the view tree and delegates to
 * bind. The root is exposed twice, through getRoot and through the public drawerLayout field.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.google.android.material.navigation.NavigationView;
import com.tenclouds.fluidbottomnavigation.FluidBottomNavigation;

public final class ActivityMainBinding
  implements ViewBinding
{
  public final FluidBottomNavigation fluidBottomNavigation;
  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  public final DrawerLayout drawerLayout;
  public final NavigationView navView;
  /**
   * A second NavigationView, found under the ID navView131, separately from nav_view.
   */
  public final NavigationView navView131;
  private final DrawerLayout rootView;
  public final ToolbarBinding toolbarMain;
  public final TextView versionTextView;
  
  private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout, FluidBottomNavigation fluidBottomNavigation, NavigationView navView, NavigationView navView131, ToolbarBinding toolbarMain, TextView versionTextView)
  {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fluidBottomNavigation = fluidBottomNavigation;
    this.navView = navView;
    this.navView131 = navView131;
    this.toolbarMain = toolbarMain;
    this.versionTextView = versionTextView;
  }
  
  public static ActivityMainBinding bind(View rootView)
  {
    String prefix = "Missing required view with ID: ";
    // The root is cast before any lookup, so a layout whose root is not a DrawerLayout fails with
    // ClassCastException even when all children exist.
    DrawerLayout drawer = (DrawerLayout)rootView;
    int i = R.id.fluidBottomNavigation;
    FluidBottomNavigation bottomNavigation = (FluidBottomNavigation)ViewBindings.findChildViewById(rootView, i);
    if (bottomNavigation != null)
    {
      i = R.id.nav_view;
      NavigationView navigationView = (NavigationView)ViewBindings.findChildViewById(rootView, i);
      if (navigationView != null)
      {
        i = R.id.navView131;
        NavigationView secondNavigationView = (NavigationView)ViewBindings.findChildViewById(rootView, i);
        if (secondNavigationView != null)
        {
          i = R.id.toolbarMain;
          View toolbarView = ViewBindings.findChildViewById(rootView, i);
          if (toolbarView != null)
          {
            // The toolbar view is wrapped in its own binding before versionTextView is looked up.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            i = R.id.versionTextView;
            TextView versionView = (TextView)ViewBindings.findChildViewById(rootView, i);
            if (versionView != null)
            {
              return new ActivityMainBinding(drawer, drawer, bottomNavigation, navigationView, secondNavigationView, toolbarBinding, versionView);
            }
          }
        }
      }
    }
    // i holds the ID of the first lookup that returned null. For example, if nav_view is found but
    // navView131 is not, the message names navView131.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException(prefix.concat(resourceName));
  }
  
  public static ActivityMainBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates against parent without attaching, so bind always receives the layout root. When
   * attachToParent is true the view is added afterwards, which requires parent to be non-null.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    View view = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  public DrawerLayout getRoot()
  {
    return this.rootView;
  }
}
