/*
 * Binds one card of the pos_data_list layout: a CardView root holding six TextViews, six
 * ImageViews, three LinearLayouts and a bottom ConstraintLayout. inflate builds the tree and hands
 * it to bind. bind looks up the sixteen child ids in the order the fields are declared and builds
 * the holder only when every one is present. The first missing id is reported by name in a
 * NullPointerException. The typed public fields let callers fill in text and attach listeners
 * without casting.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class PosDataListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final ImageView copyIV;

  @NonNull
  public final TextView definition;

  @NonNull
  public final LinearLayout definitionBg;

  @NonNull
  public final TextView definitionHeading;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final TextView example;

  @NonNull
  public final LinearLayout exampleBg;

  @NonNull
  public final TextView exampleHeading;

  @NonNull
  public final TextView leftSyno;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final ImageView speakerExample;

  @NonNull
  public final ImageView speakerHeading;

  @NonNull
  public final ImageView speakerSynonyms;

  @NonNull
  public final LinearLayout synonymsBg;

  @NonNull
  public final TextView synonymsHeading;

  /**
   * Private and taking all sixteen views, so a holder exists only after bind has found every one
   * of them.
   */
  private PosDataListBinding(@NonNull CardView rootView, @NonNull ConstraintLayout bottomLay,
      @NonNull ImageView copyIV, @NonNull TextView definition,
      @NonNull LinearLayout definitionBg, @NonNull TextView definitionHeading,
      @NonNull ImageView deleteIV, @NonNull TextView example, @NonNull LinearLayout exampleBg,
      @NonNull TextView exampleHeading, @NonNull TextView leftSyno, @NonNull ImageView shareIV,
      @NonNull ImageView speakerExample, @NonNull ImageView speakerHeading,
      @NonNull ImageView speakerSynonyms, @NonNull LinearLayout synonymsBg,
      @NonNull TextView synonymsHeading) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.copyIV = copyIV;
    this.definition = definition;
    this.definitionBg = definitionBg;
    this.definitionHeading = definitionHeading;
    this.deleteIV = deleteIV;
    this.example = example;
    this.exampleBg = exampleBg;
    this.exampleHeading = exampleHeading;
    this.leftSyno = leftSyno;
    this.shareIV = shareIV;
    this.speakerExample = speakerExample;
    this.speakerHeading = speakerHeading;
    this.speakerSynonyms = speakerSynonyms;
    this.synonymsBg = synonymsBg;
    this.synonymsHeading = synonymsHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the card the parent's layout params while attachToRoot
    // stays false. Adding the card to the parent happens below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.pos_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosDataListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each failed lookup leaves the block at once, so later ids are not searched and only the
      // first absent one is reported.
      id = R.id.bottomLay;
      ConstraintLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.copyIV;
      ImageView copyIV = ViewBindings.findChildViewById(rootView, id);
      if (copyIV == null) {
        break missingId;
      }

      id = R.id.definition;
      // A view under this id that is not a TextView fails with ClassCastException on assignment,
      // before the null check, because findChildViewById returns its type parameter.
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definitionBg;
      LinearLayout definitionBg = ViewBindings.findChildViewById(rootView, id);
      if (definitionBg == null) {
        break missingId;
      }

      id = R.id.definition_heading;
      TextView definitionHeading = ViewBindings.findChildViewById(rootView, id);
      if (definitionHeading == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_bg;
      LinearLayout exampleBg = ViewBindings.findChildViewById(rootView, id);
      if (exampleBg == null) {
        break missingId;
      }

      id = R.id.example_heading;
      TextView exampleHeading = ViewBindings.findChildViewById(rootView, id);
      if (exampleHeading == null) {
        break missingId;
      }

      // Example: if every id through example_heading is found but left_syno is absent, the block
      // is left here with id set to R.id.left_syno. The message then names id/left_syno even if
      // later ids are also absent.
      id = R.id.left_syno;
      TextView leftSyno = ViewBindings.findChildViewById(rootView, id);
      if (leftSyno == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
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

      id = R.id.speakerSynonyms;
      ImageView speakerSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (speakerSynonyms == null) {
        break missingId;
      }

      id = R.id.synonymsBg;
      LinearLayout synonymsBg = ViewBindings.findChildViewById(rootView, id);
      if (synonymsBg == null) {
        break missingId;
      }

      id = R.id.synonyms_heading;
      TextView synonymsHeading = ViewBindings.findChildViewById(rootView, id);
      if (synonymsHeading == null) {
        break missingId;
      }

      // The cast requires a CardView root. A layout rooted in anything else throws
      // ClassCastException, but only after all sixteen lookups have succeeded.
      return new PosDataListBinding((CardView) rootView, bottomLay, copyIV, definition,
          definitionBg, definitionHeading, deleteIV, example, exampleBg, exampleHeading, leftSyno,
          shareIV, speakerExample, speakerHeading, speakerSynonyms, synonymsBg, synonymsHeading);
    }
    // Reached only through a break, so id is always the last one assigned before the failing
    // check; getResourceName turns it into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
