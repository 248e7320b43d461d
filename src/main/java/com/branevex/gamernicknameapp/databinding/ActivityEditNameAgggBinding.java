/*
 * Binds the views of a name-editing screen layout. Under a ConstraintLayout root sit an ad
 * container, a done button, a text input with its layout, two LinearLayouts, three NumberPickers,
 * a ScrollView, an appcompat Toolbar and an auto-fitting title text view. inflate loads the layout
 * and passes it to bind. bind finds each of the twelve child views by id in a fixed order and
 * returns a holder of final references, or throws a NullPointerException naming the first id not
 * found.
 */
package com.branevex.gamernicknameapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branevex.gamernicknameapp.R;

import me.grantland.widget.AutofitTextView;

public final class ActivityEditNameAgggBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewFrameLayout;

  @NonNull
  public final MaterialButton btn1Done;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout layout1;

  @NonNull
  public final LinearLayout linearEt;

  @NonNull
  public final LinearLayout linearNums;

  @NonNull
  public final NumberPicker np1Edit;

  @NonNull
  public final NumberPicker np2Edit;

  @NonNull
  public final NumberPicker np3Edit;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The type is androidx.appcompat.widget.Toolbar, unlike the MaterialToolbar in the other
   * bindings. If the layout's view with this id is not a Toolbar or a subclass of it, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * AutofitTextView comes from the me.grantland autofit library, so that dependency must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final AutofitTextView tvTitle;

  private ActivityEditNameAgggBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewFrameLayout, @NonNull MaterialButton btn1Done,
      @NonNull TextInputEditText etName, @NonNull TextInputLayout layout1,
      @NonNull LinearLayout linearEt, @NonNull LinearLayout linearNums,
      @NonNull NumberPicker np1Edit, @NonNull NumberPicker np2Edit, @NonNull NumberPicker np3Edit,
      @NonNull ScrollView scrollView2, @NonNull Toolbar toolbar, @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.adViewFrameLayout = adViewFrameLayout;
    this.btn1Done = btn1Done;
    this.etName = etName;
    this.layout1 = layout1;
    this.linearEt = linearEt;
    this.linearNums = linearNums;
    this.np1Edit = np1Edit;
    this.np2Edit = np2Edit;
    this.np3Edit = np3Edit;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameAgggBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameAgggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled below, so bind receives the inflated layout itself;
    // with attach set to true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_edit_name_aggg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameAgggBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the constructor's field order, e.g. if both np2_edit and tv_title are absent,
    // the error names np2_edit because it is checked first.
    missingId: {
      id = R.id.adViewFrameLayout;
      FrameLayout adViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn1_done;
      MaterialButton btn1Done = ViewBindings.findChildViewById(rootView, id);
      if (btn1Done == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout1;
      TextInputLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.linear_et;
      LinearLayout linearEt = ViewBindings.findChildViewById(rootView, id);
      if (linearEt == null) {
        break missingId;
      }

      id = R.id.linear_nums;
      LinearLayout linearNums = ViewBindings.findChildViewById(rootView, id);
      if (linearNums == null) {
        break missingId;
      }

      id = R.id.np1_edit;
      NumberPicker np1Edit = ViewBindings.findChildViewById(rootView, id);
      if (np1Edit == null) {
        break missingId;
      }

      id = R.id.np2_edit;
      NumberPicker np2Edit = ViewBindings.findChildViewById(rootView, id);
      if (np2Edit == null) {
        break missingId;
      }

      id = R.id.np3_edit;
      NumberPicker np3Edit = ViewBindings.findChildViewById(rootView, id);
      if (np3Edit == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast assumes a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new ActivityEditNameAgggBinding((ConstraintLayout) rootView, adViewFrameLayout,
          btn1Done, etName, layout1, linearEt, linearNums, np1Edit, np2Edit, np3Edit, scrollView2,
          toolbar, tvTitle);
    }
    // id holds whichever lookup broke out of the block, and getResourceName gives its full name
    // for the exception text, e.g. com.branevex.gamernicknameapp:id/np3_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
