/*
 * Binds the views of a screen layout under a ConstraintLayout root: an ad container, a generate
 * button, a text field, six LinearLayout entries (girl, historic, legendery, popular, squad,
 * warrior) and a toolbar. The inflate overloads load the layout and hand it to bind. bind resolves
 * each id and returns one holder of final fields, or throws a NullPointerException naming the
 * first id that cannot be found.
 */
package com.branevex.gamernicknameapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.branevex.gamernicknameapp.R;

/**
 * Fields are final and set once in the constructor, so inflating the layout again needs a new
 * binding.
 */
public final class ActivityCreateNamesAggggBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewFrameLayout;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final EditText edittvname;

  @NonNull
  public final LinearLayout girl;

  @NonNull
  public final LinearLayout historic;

  @NonNull
  public final LinearLayout legendery;

  @NonNull
  public final LinearLayout popular;

  @NonNull
  public final LinearLayout squad;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout warrior;

  private ActivityCreateNamesAggggBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewFrameLayout, @NonNull Button btnGenerate,
      @NonNull EditText edittvname, @NonNull LinearLayout girl, @NonNull LinearLayout historic,
      @NonNull LinearLayout legendery, @NonNull LinearLayout popular, @NonNull LinearLayout squad,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout warrior) {
    this.rootView = rootView;
    this.adViewFrameLayout = adViewFrameLayout;
    this.btnGenerate = btnGenerate;
    this.edittvname = edittvname;
    this.girl = girl;
    this.historic = historic;
    this.legendery = legendery;
    this.popular = popular;
    this.squad = squad;
    this.toolbar = toolbar;
    this.warrior = warrior;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNamesAggggBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNamesAggggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled by the check below, so bind receives the inflated
    // layout itself rather than the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_create_names_agggg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNamesAggggBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ten lookups run in a fixed order; the first one to return null decides which id the error
    // reports.
    missingId: {
      id = R.id.adViewFrameLayout;
      FrameLayout adViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.edittvname;
      EditText edittvname = ViewBindings.findChildViewById(rootView, id);
      if (edittvname == null) {
        break missingId;
      }

      id = R.id.girl;
      LinearLayout girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.historic;
      LinearLayout historic = ViewBindings.findChildViewById(rootView, id);
      if (historic == null) {
        break missingId;
      }

      id = R.id.legendery;
      LinearLayout legendery = ViewBindings.findChildViewById(rootView, id);
      if (legendery == null) {
        break missingId;
      }

      id = R.id.popular;
      LinearLayout popular = ViewBindings.findChildViewById(rootView, id);
      if (popular == null) {
        break missingId;
      }

      id = R.id.squad;
      LinearLayout squad = ViewBindings.findChildViewById(rootView, id);
      if (squad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warrior;
      LinearLayout warrior = ViewBindings.findChildViewById(rootView, id);
      if (warrior == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException.
      return new ActivityCreateNamesAggggBinding((ConstraintLayout) rootView, adViewFrameLayout,
          btnGenerate, edittvname, girl, historic, legendery, popular, squad, toolbar, warrior);
    }
    // id still holds the failed lookup, e.g. R.id.squad if only that view is absent, and
    // getResourceName expands it to the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
