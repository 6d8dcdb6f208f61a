/*
 * Binds the activity_speak_and_translate layout: a FragmentContainerView and an included toolbar
 * wrapped in SpeakIncludeBinding. bind checks the two IDs in order and throws a
 * NullPointerException naming the first missing one, while inflate creates the view tree and calls
 * bind.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ActivitySpeakAndTranslateBinding
  implements ViewBinding
{
  public final FragmentContainerView TransFragRef;
  private final ConstraintLayout rootView;
  public final SpeakIncludeBinding toolbar;
  
  private ActivitySpeakAndTranslateBinding(ConstraintLayout rootView, FragmentContainerView TransFragRef, SpeakIncludeBinding toolbar)
  {
    this.rootView = rootView;
    this.TransFragRef = TransFragRef;
    this.toolbar = toolbar;
  }
  
  /**
   * If Trans_Frag_Ref is missing, toolbar is never looked up and the message names Trans_Frag_Ref.
   * If only toolbar is missing, i has already moved on and the message names toolbar.
   */
  public static ActivitySpeakAndTranslateBinding bind(View rootView)
  {
    String prefix = "Missing required view with ID: ";
    int i = R.id.Trans_Frag_Ref;
    FragmentContainerView fragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(rootView, i);
    if (fragmentContainer != null)
    {
      i = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, i);
      if (toolbarView != null)
      {
        SpeakIncludeBinding toolbarBinding = SpeakIncludeBinding.bind(toolbarView);
        // The root is cast to ConstraintLayout only after both children are found, so a root of
        // another type throws ClassCastException here.
        return new ActivitySpeakAndTranslateBinding((ConstraintLayout)rootView, fragmentContainer, toolbarBinding);
      }
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException(prefix.concat(resourceName));
  }
  
  public static ActivitySpeakAndTranslateBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates without attaching, so bind receives the layout root. When attachToParent is true,
   * parent must be non-null for the addView call.
   */
  public static ActivitySpeakAndTranslateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    View view = inflater.inflate(R.layout.activity_speak_and_translate, parent, false);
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
