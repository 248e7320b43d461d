/*
 * Binds the activity_mainagg layout, which exposes no child views: the binding holds only its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, which checks for
 * null and casts without any ID lookups.
 */
package com.branevex.gamernicknameapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branevex.gamernicknameapp.R;

public final class ActivityMainaggBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainaggBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainaggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainaggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mainagg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainaggBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView; a root that is not a
    // ConstraintLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainaggBinding((ConstraintLayout) rootView);
  }
}
