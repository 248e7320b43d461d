/*
 * Binds the activity_random_agg layout to typed fields: a FrameLayout, five MaterialButton fields,
 * an ImageView, a LinearLayout, two RelativeLayouts, a Toolbar, a TextView and an AutofitTextView.
 * inflate builds the layout and passes the root to bind, and bind also works on a tree inflated
 * elsewhere. bind checks thirteen child IDs in field order and throws at the first one absent,
 * naming it, so a constructed instance has no null field. The root is cast to ConstraintLayout
 * only after every lookup succeeds.
 */
package com.branevex.gamernicknameapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.branevex.gamernicknameapp.R;

import me.grantland.widget.AutofitTextView;

public final class ActivityRandomAggBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewFrameLayout;

  @NonNull
  public final MaterialButton btn1SaveResults;

  @NonNull
  public final MaterialButton btn2ShareResults;

  @NonNull
  public final MaterialButton btn3CopyResults;

  @NonNull
  public final MaterialButton btn5EditRandom;

  @NonNull
  public final MaterialButton btnGenerateAutoGen;

  @NonNull
  public final ImageView ivTopViewCat;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final AutofitTextView tvTitleResults;

  /**
   * Private, so instances come only from bind after all thirteen lookups return non-null.
   */
  private ActivityRandomAggBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewFrameLayout, @NonNull MaterialButton btn1SaveResults,
      @NonNull MaterialButton btn2ShareResults, @NonNull MaterialButton btn3CopyResults,
      @NonNull MaterialButton btn5EditRandom, @NonNull MaterialButton btnGenerateAutoGen,
      @NonNull ImageView ivTopViewCat, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull Toolbar toolbar, @NonNull TextView tv, @NonNull AutofitTextView tvTitleResults) {
    this.rootView = rootView;
    this.adViewFrameLayout = adViewFrameLayout;
    this.btn1SaveResults = btn1SaveResults;
    this.btn2ShareResults = btn2ShareResults;
    this.btn3CopyResults = btn3CopyResults;
    this.btn5EditRandom = btn5EditRandom;
    this.btnGenerateAutoGen = btnGenerateAutoGen;
    this.ivTopViewCat = ivTopViewCat;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvTitleResults = tvTitleResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomAggBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomAggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is done by the explicit addView below, only when
    // requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_random_agg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomAggBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so the throw after the block can name the missing view.
    int id;
    // A break from any check below skips the return and goes straight to the throw.
    missingId: {
      id = R.id.adViewFrameLayout;
      FrameLayout adViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn1_save_results;
      MaterialButton btn1SaveResults = ViewBindings.findChildViewById(rootView, id);
      if (btn1SaveResults == null) {
        break missingId;
      }

      id = R.id.btn2_share_results;
      MaterialButton btn2ShareResults = ViewBindings.findChildViewById(rootView, id);
      if (btn2ShareResults == null) {
        break missingId;
      }

      id = R.id.btn3_copy_results;
      MaterialButton btn3CopyResults = ViewBindings.findChildViewById(rootView, id);
      if (btn3CopyResults == null) {
        break missingId;
      }

      id = R.id.btn5_edit_random;
      MaterialButton btn5EditRandom = ViewBindings.findChildViewById(rootView, id);
      if (btn5EditRandom == null) {
        break missingId;
      }

      // If both btn3_copy_results and btn_generate_auto_gen were missing, the message would name
      // btn3_copy_results, because it is checked first.
      id = R.id.btn_generate_auto_gen;
      MaterialButton btnGenerateAutoGen = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateAutoGen == null) {
        break missingId;
      }

      id = R.id.iv_top_view_cat;
      ImageView ivTopViewCat = ViewBindings.findChildViewById(rootView, id);
      if (ivTopViewCat == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The short ID tv is looked up under this root only, so views with the same ID in other
      // layouts do not affect it.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title_results;
      AutofitTextView tvTitleResults = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResults == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ActivityRandomAggBinding((ConstraintLayout) rootView, adViewFrameLayout,
          btn1SaveResults, btn2ShareResults, btn3CopyResults, btn5EditRandom, btnGenerateAutoGen,
          ivTopViewCat, linearLayout, relativeLayout, relativeLayout2, toolbar, tv,
          tvTitleResults);
    }
    // Converts the last tried ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
