/*
 * Binds a dictionary entry layout: text views for the definition, the example and synonyms with
 * their headings, plus icons for copy, share and two speaker actions, and the layout around the
 * definition. inflate builds the tree and forwards its root to bind, which looks up the twelve
 * required children in a fixed order and throws on the first one missing. No instance can be made
 * from a layout lacking any of them. The fields are final and non-null, so code that fills them
 * needs no null checks of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ItemDictionaryLayoutBinding implements ViewBinding {
  /**
   * Top view of the entry, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyDic;

  @NonNull
  public final TextView definition;

  @NonNull
  public final TextView definitionHeading;

  @NonNull
  public final LinearLayout definitionLayout;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleHeading;

  @NonNull
  public final TextView leftSyno;

  @NonNull
  public final TextView rightSyno;

  @NonNull
  public final ImageView shareDic;

  @NonNull
  public final ImageView speakerExample;

  @NonNull
  public final ImageView speakerHeading;

  @NonNull
  public final TextView synonymsHeading;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private ItemDictionaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyDic, @NonNull TextView definition,
      @NonNull TextView definitionHeading, @NonNull LinearLayout definitionLayout,
      @NonNull TextView example, @NonNull TextView exampleHeading, @NonNull TextView leftSyno,
      @NonNull TextView rightSyno, @NonNull ImageView shareDic, @NonNull ImageView speakerExample,
      @NonNull ImageView speakerHeading, @NonNull TextView synonymsHeading) {
    this.rootView = rootView;
    this.copyDic = copyDic;
    this.definition = definition;
    this.definitionHeading = definitionHeading;
    this.definitionLayout = definitionLayout;
    this.example = example;
    this.exampleHeading = exampleHeading;
    this.leftSyno = leftSyno;
    this.rightSyno = rightSyno;
    this.shareDic = shareDic;
    this.speakerExample = speakerExample;
    this.speakerHeading = speakerHeading;
    this.synonymsHeading = synonymsHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dictionary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that failed; e.g. if
    // the first eleven lookups succeed and synonyms_heading is missing, id equals
    // R.id.synonyms_heading and the message reports that resource.
    int id;
    missingId: {
      id = R.id.copyDic;
      ImageView copyDic = ViewBindings.findChildViewById(rootView, id);
      if (copyDic == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definition_heading;
      TextView definitionHeading = ViewBindings.findChildViewById(rootView, id);
      if (definitionHeading == null) {
        break missingId;
      }

      id = R.id.definitionLayout;
      LinearLayout definitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (definitionLayout == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_heading;
      TextView exampleHeading = ViewBindings.findChildViewById(rootView, id);
      if (exampleHeading == null) {
        break missingId;
      }

      id = R.id.left_syno;
      TextView leftSyno = ViewBindings.findChildViewById(rootView, id);
      if (leftSyno == null) {
        break missingId;
      }

      id = R.id.right_syno;
      TextView rightSyno = ViewBindings.findChildViewById(rootView, id);
      if (rightSyno == null) {
        break missingId;
      }

      id = R.id.shareDic;
      ImageView shareDic = ViewBindings.findChildViewById(rootView, id);
      if (shareDic == null) {
        break missingId;
      }

      id = R.id.speakerExample;
      ImageView speakerExample = ViewBindings.findChildViewById(rootView, id);
      if (speakerExample == null) {
        break missingId;
      }

      id = R.id.speakerHeading;
      ImageView speakerHeading = ViewBindings.findChildViewById(rootView, id);
      if (speakerHeading == null) {
        break missingId;
      }

      id = R.id.synonyms_heading;
      TextView synonymsHeading = ViewBindings.findChildViewById(rootView, id);
      if (synonymsHeading == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView or
      // ImageView type, so swapping two of them would still compile but bind the wrong views.
      return new ItemDictionaryLayoutBinding((ConstraintLayout) rootView, copyDic, definition,
          definitionHeading, definitionLayout, example, exampleHeading, leftSyno, rightSyno,
          shareDic, speakerExample, speakerHeading, synonymsHeading);
    }
    // A missing view is reported as a NullPointerException that carries the full resource name of
    // the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
