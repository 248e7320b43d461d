/*
 * Binds the activity_rare_names_agg layout to five typed views (a FrameLayout, a TextView, an
 * ImageView, a RecyclerView and a Toolbar) plus the ConstraintLayout root. inflate creates the
 * layout and passes its root to bind, which checks the five IDs in order and throws with the
 * resource name of the first one missing. Only after all five succeed does it cast the root and
 * build the instance, so each field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branevex.gamernicknameapp.R;

public final class ActivityRareNamesAggBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewFrameLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView ivTopViewCat;

  @NonNull
  public final RecyclerView recyclerviewSaved;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRareNamesAggBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewFrameLayout, @NonNull TextView emptyTv,
      @NonNull ImageView ivTopViewCat, @NonNull RecyclerView recyclerviewSaved,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewFrameLayout = adViewFrameLayout;
    this.emptyTv = emptyTv;
    this.ivTopViewCat = ivTopViewCat;
    this.recyclerviewSaved = recyclerviewSaved;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRareNamesAggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRareNamesAggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent below only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rare_names_agg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRareNamesAggBinding bind(@NonNull View rootView) {
    // After a break, id is the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.adViewFrameLayout;
      FrameLayout adViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewFrameLayout == null) {
        break missingId;
      }

      // If adViewFrameLayout is present but empty_tv is absent, the break here leaves id set to
      // empty_tv, and the message names it.
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.iv_top_view_cat;
      ImageView ivTopViewCat = ViewBindings.findChildViewById(rootView, id);
      if (ivTopViewCat == null) {
        break missingId;
      }

      id = R.id.recyclerview_saved;
      RecyclerView recyclerviewSaved = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSaved == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after the five lookups.
      return new ActivityRareNamesAggBinding((ConstraintLayout) rootView, adViewFrameLayout,
          emptyTv, ivTopViewCat, recyclerviewSaved, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
