/*
 * Binds the activity_loading_fake layout: two FrameLayout containers, two LottieAnimationView
 * fields, a ConstraintLayout, a heading TextView and the root exposed again as main. inflate
 * creates the layout and passes the root to bind, which checks six child IDs in order and throws
 * on the first missing one, naming it by resource name. The fields are set once in the private
 * constructor, so every instance holds all of the views.
 */
package com.branevex.gamernicknameapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branevex.gamernicknameapp.R;

public final class ActivityLoadingFakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout adViewContainer2;

  /**
   * Two animation views are kept as separate fields, and binding fails if either is absent.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LottieAnimationView animView0;

  @NonNull
  public final ConstraintLayout constrainNext;

  /**
   * Same object as rootView and the result of getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvHeading;

  private ActivityLoadingFakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout adViewContainer2,
      @NonNull LottieAnimationView animView, @NonNull LottieAnimationView animView0,
      @NonNull ConstraintLayout constrainNext, @NonNull ConstraintLayout main,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adViewContainer2 = adViewContainer2;
    this.animView = animView;
    this.animView0 = animView0;
    this.constrainNext = constrainNext;
    this.main = main;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached below only if asked; bind receives the root whether or not
    // it was attached.
    View root = inflater.inflate(R.layout.activity_loading_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: ad_view_container, ad_view_container2, animView, animView0,
   * constrainNext, then tv_heading.
   */
  @NonNull
  public static ActivityLoadingFakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ad_view_container2;
      FrameLayout adViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer2 == null) {
        break missingId;
      }

      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.animView0;
      LottieAnimationView animView0 = ViewBindings.findChildViewById(rootView, id);
      if (animView0 == null) {
        break missingId;
      }

      id = R.id.constrainNext;
      ConstraintLayout constrainNext = ViewBindings.findChildViewById(rootView, id);
      if (constrainNext == null) {
        break missingId;
      }

      // The root is cast only after five lookups. With a root of the wrong type, a missing earlier
      // ID reports the NullPointerException first; otherwise this line throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ActivityLoadingFakeBinding((ConstraintLayout) rootView, adViewContainer,
          adViewContainer2, animView, animView0, constrainNext, main, tvHeading);
    }
    // id still holds the failed lookup, so for a missing tv_heading the message ends with
    // id/tv_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
