/*
 * Binds the views of one screen layout to typed fields: a ConstraintLayout root holding an ad
 * container, a floating action button, an image, a RecyclerView and a toolbar. Callers either
 * inflate the layout, which then calls bind, or call bind on a view that is already inflated. bind
 * looks up each child by id and builds the holder, or throws an error naming the first id it
 * cannot find.
 */
package com.branevex.gamernicknameapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branevex.gamernicknameapp.R;

public final class ActivityCnamesAgggBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewFrameLayout;

  @NonNull
  public final FloatingActionButton fabTop;

  @NonNull
  public final ImageView ivTopViewCat;

  @NonNull
  public final RecyclerView rvCatnames;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCnamesAgggBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewFrameLayout, @NonNull FloatingActionButton fabTop,
      @NonNull ImageView ivTopViewCat, @NonNull RecyclerView rvCatnames,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adViewFrameLayout = adViewFrameLayout;
    this.fabTop = fabTop;
    this.ivTopViewCat = ivTopViewCat;
    this.rvCatnames = rvCatnames;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCnamesAgggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCnamesAgggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params matching it, but attaching is left false
    // and done by hand below; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cnames_aggg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnamesAgggBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the first in
    // this order, e.g. adViewFrameLayout before fab_top.
    missingId: {
      id = R.id.adViewFrameLayout;
      FrameLayout adViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.fab_top;
      FloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.iv_top_view_cat;
      ImageView ivTopViewCat = ViewBindings.findChildViewById(rootView, id);
      if (ivTopViewCat == null) {
        break missingId;
      }

      id = R.id.rv_catnames;
      RecyclerView rvCatnames = ViewBindings.findChildViewById(rootView, id);
      if (rvCatnames == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCnamesAgggBinding((ConstraintLayout) rootView, adViewFrameLayout, fabTop,
          ivTopViewCat, rvCatnames, toolbar);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
