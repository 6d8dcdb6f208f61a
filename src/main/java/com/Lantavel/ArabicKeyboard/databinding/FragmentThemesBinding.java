/*
 * Binds the fragment_themes layout to typed fields: a RecyclerView, a TabLayout and two included
 * layouts, each wrapped in its own binding. inflate creates the tree from R.layout.fragment_themes
 * and passes its root to bind. bind checks the four IDs in order. It returns a new instance only
 * when all four are present, and otherwise throws a NullPointerException that names the first
 * missing ID.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutSmall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Uses the same toolbar_main ID and CustomToolbarBinding type as the settings binding, so a
   * change to that included layout affects both classes.
   */
  @NonNull
  public final CustomToolbarBinding toolbarMain;

  private FragmentThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayoutSmall,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull CustomToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.adLayoutSmall = adLayoutSmall;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching happens separately through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayoutSmall;
      View adLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutSmall == null) {
        break missingId;
      }
      // The included layout's binding runs its own lookups right away, so a child missing inside
      // it throws before recyclerView is checked.
      IncludeSmallNativeAdLayoutBinding binding_adLayoutSmall = IncludeSmallNativeAdLayoutBinding.bind(adLayoutSmall);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarMain = CustomToolbarBinding.bind(toolbarMain);

      // The root must be a ConstraintLayout; otherwise this cast throws after all lookups pass.
      return new FragmentThemesBinding((ConstraintLayout) rootView, binding_adLayoutSmall,
          recyclerView, tabLayout, binding_toolbarMain);
    }
    // If tabLayout is missing, id is left at R.id.tabLayout, and getResourceName turns it into the
    // readable package:id/tabLayout name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
