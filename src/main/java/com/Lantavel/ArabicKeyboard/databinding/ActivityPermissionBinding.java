/*
 * Binds the activity_permission layout into typed fields for one button container, five images and
 * six text views. bind looks up each of the twelve child IDs in a fixed order and constructs the
 * binding only once all of them are found; the first missing ID ends it with a
 * NullPointerException naming that resource. The inflate overloads build the view tree and pass it
 * to bind, and getRoot hands back the root ConstraintLayout. Unlike the other activity bindings
 * shown, this layout has no included layouts, so every field is a plain view.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ActivityPermissionBinding
  implements ViewBinding
{
  /**
   * Typed as a ConstraintLayout found under the ID button, not as a Button widget.
   */
  public final ConstraintLayout button;
  public final ImageView imageView3;
  public final ImageView imageView4;
  public final ImageView imageView5;
  public final ImageView imageView6;
  public final ImageView imageView7;
  public final TextView notNow;
  /**
   * The root view given to bind, returned by getRoot.
   */
  private final ConstraintLayout rootView;
  public final TextView textView3;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;
  public final TextView textView9;
  
  /**
   * Called only from bind, after every lookup returned non-null, so all public fields are
   * non-null.
   */
  private ActivityPermissionBinding(ConstraintLayout rootView, ConstraintLayout button, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, TextView notNow, TextView textView3, TextView textView6, TextView textView7, TextView textView8, TextView textView9)
  {
    this.rootView = rootView;
    this.button = button;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.notNow = notNow;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }
  
  /**
   * Twelve nested checks, one for each required child. i is set just before each lookup, so on
   * fall-through it names the first failure. Example: if every view through textView6 exists but
   * textView7 is missing, the exception message uses textView7's resource name, and textView8 and
   * textView9 are never checked.
   */
  public static ActivityPermissionBinding bind(View rootView)
  {
    String prefix = "Missing required view with ID: ";
    int i = R.id.button;
    // Each cast assumes the view type declared in the layout XML; a different type throws
    // ClassCastException here rather than the missing-view error.
    ConstraintLayout buttonLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, i);
    if (buttonLayout != null)
    {
      i = R.id.imageView3;
      ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, i);
      if (imageView3 != null)
      {
        i = R.id.imageView4;
        ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(rootView, i);
        if (imageView4 != null)
        {
          i = R.id.imageView5;
          ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(rootView, i);
          if (imageView5 != null)
          {
            i = R.id.imageView6;
            ImageView imageView6 = (ImageView)ViewBindings.findChildViewById(rootView, i);
            if (imageView6 != null)
            {
              i = R.id.imageView7;
              ImageView imageView7 = (ImageView)ViewBindings.findChildViewById(rootView, i);
              if (imageView7 != null)
              {
                i = R.id.notNow;
                TextView notNowView = (TextView)ViewBindings.findChildViewById(rootView, i);
                if (notNowView != null)
                {
                  i = R.id.textView3;
                  TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, i);
                  if (textView3 != null)
                  {
                    i = R.id.textView6;
                    TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, i);
                    if (textView6 != null)
                    {
                      i = R.id.textView7;
                      TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, i);
                      if (textView7 != null)
                      {
                        i = R.id.textView8;
                        TextView textView8 = (TextView)ViewBindings.findChildViewById(rootView, i);
                        if (textView8 != null)
                        {
                          i = R.id.textView9;
                          TextView textView9 = (TextView)ViewBindings.findChildViewById(rootView, i);
                          if (textView9 != null)
                          {
                            // The root itself is cast to ConstraintLayout only at this point,
                            // after every child was found.
                            return new ActivityPermissionBinding((ConstraintLayout)rootView, buttonLayout, imageView3, imageView4, imageView5, imageView6, imageView7, notNowView, textView3, textView6, textView7, textView8, textView9);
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
    // Reached only when a lookup returned null; getResourceName converts the ID in i into its full
    // resource name.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException(prefix.concat(resourceName));
  }
  
  /**
   * Parentless inflate: nothing is attached, and the root's layout params from the XML are not
   * applied.
   */
  public static ActivityPermissionBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  /**
   * Passing false to inflate makes the returned view the layout root rather than parent. The view
   * is attached by addView when attachToParent is true, which needs a non-null parent.
   */
  public static ActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    View view = inflater.inflate(R.layout.activity_permission, parent, false);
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
