/*
 * Gives typed, final references to the views of the activity_editor_aggg layout so callers need no
 * lookups of their own. An instance comes either from inflate, which builds the layout and passes
 * its root to bind, or from bind called on a view tree that already exists. bind checks fifteen
 * child IDs in a fixed order, stops at the first one not found and throws with that ID's resource
 * name, so no instance is built with a null field. The root must be a ConstraintLayout, because
 * bind casts it before constructing.
 */
package com.branevex.gamernicknameapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.branevex.gamernicknameapp.R;

import me.grantland.widget.AutofitTextView;

public final class ActivityEditorAgggBinding implements ViewBinding {
  /**
   * Root passed to bind and handed out by getRoot; it is the view inflate created or the one the
   * caller supplied, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewFrameLayout;

  @NonNull
  public final ConstraintLayout btn2LeftCns;

  @NonNull
  public final ConstraintLayout btn4RightCns;

  @NonNull
  public final CardView btnDoneCns;

  @NonNull
  public final CardView c;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView comingvalue;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView dropdownrv;

  @NonNull
  public final RecyclerView fontsrv;

  @NonNull
  public final RecyclerView rectanglesCns;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutofitTextView tvNameCns;

  /**
   * Private so the only way in is bind, which passes each argument only after checking that it is
   * non-null.
   */
  private ActivityEditorAgggBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewFrameLayout, @NonNull ConstraintLayout btn2LeftCns,
      @NonNull ConstraintLayout btn4RightCns, @NonNull CardView btnDoneCns, @NonNull CardView c,
      @NonNull CardView cardView, @NonNull TextView comingvalue,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView dropdownrv,
      @NonNull RecyclerView fontsrv, @NonNull RecyclerView rectanglesCns,
      @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull Toolbar toolbar,
      @NonNull AutofitTextView tvNameCns) {
    this.rootView = rootView;
    this.adViewFrameLayout = adViewFrameLayout;
    this.btn2LeftCns = btn2LeftCns;
    this.btn4RightCns = btn4RightCns;
    this.btnDoneCns = btnDoneCns;
    this.c = c;
    this.cardView = cardView;
    this.comingvalue = comingvalue;
    this.constraintLayout = constraintLayout;
    this.dropdownrv = dropdownrv;
    this.fontsrv = fontsrv;
    this.rectanglesCns = rectanglesCns;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvNameCns = tvNameCns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: with a null parent the inflater has no container to build the
   * root's layout parameters from.
   */
  @NonNull
  public static ActivityEditorAgggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorAgggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // leaves the attach step to the code below; bind then runs on the root either way.
    View root = inflater.inflate(R.layout.activity_editor_aggg, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorAgggBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break leaves this block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.adViewFrameLayout;
      // findChildViewById returns null when no child of rootView has this ID; each such null ends
      // binding at once.
      FrameLayout adViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn2_left_cns;
      ConstraintLayout btn2LeftCns = ViewBindings.findChildViewById(rootView, id);
      if (btn2LeftCns == null) {
        break missingId;
      }

      id = R.id.btn4_right_cns;
      ConstraintLayout btn4RightCns = ViewBindings.findChildViewById(rootView, id);
      if (btn4RightCns == null) {
        break missingId;
      }

      id = R.id.btn_done_cns;
      CardView btnDoneCns = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneCns == null) {
        break missingId;
      }

      id = R.id.c;
      CardView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comingvalue;
      TextView comingvalue = ViewBindings.findChildViewById(rootView, id);
      if (comingvalue == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dropdownrv;
      ImageView dropdownrv = ViewBindings.findChildViewById(rootView, id);
      if (dropdownrv == null) {
        break missingId;
      }

      id = R.id.fontsrv;
      RecyclerView fontsrv = ViewBindings.findChildViewById(rootView, id);
      if (fontsrv == null) {
        break missingId;
      }

      id = R.id.rectangles_cns;
      RecyclerView rectanglesCns = ViewBindings.findChildViewById(rootView, id);
      if (rectanglesCns == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last check. If both toolbar and tv_name_cns were absent, the error would name toolbar,
      // because it is checked first.
      id = R.id.tv_name_cns;
      AutofitTextView tvNameCns = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCns == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityEditorAgggBinding((ConstraintLayout) rootView, adViewFrameLayout,
          btn2LeftCns, btn4RightCns, btnDoneCns, c, cardView, comingvalue, constraintLayout,
          dropdownrv, fontsrv, rectanglesCns, tabLayout, textView, toolbar, tvNameCns);
    }
    // getResourceName turns the numeric ID into its package:type/name form, for example
    // com.branevex.gamernicknameapp:id/tv_name_cns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding: callers get either every view or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
