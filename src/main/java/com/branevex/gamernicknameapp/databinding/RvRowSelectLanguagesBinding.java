/*
 * View binding for one language row. inflate creates rv_row_select_languages and passes its root
 * to bind. bind finds the icon and title children by id and uses the root itself as the card. If a
 * child is missing, bind throws a NullPointerException carrying that id's resource name, so a
 * layout that drops or renames a view fails at the first inflate.
 */
package com.branevex.gamernicknameapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.branevex.gamernicknameapp.R;

/**
 * Holds the views of one rv_row_select_languages row. mcvItem and the root are the same card.
 */
public final class RvRowSelectLanguagesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MaterialCardView mcvItem;

  @NonNull
  public final TextView tvTitle;

  private RvRowSelectLanguagesBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull MaterialCardView mcvItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.mcvItem = mcvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRowSelectLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRowSelectLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand when asked, so the parent still supplies layout
    // params; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rv_row_select_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRowSelectLanguagesBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the message after the labelled block names the child
    // that was missing.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // mcvItem needs no lookup because the root is the card; a layout whose root is another type
      // makes this cast throw ClassCastException.
      MaterialCardView mcvItem = (MaterialCardView) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvRowSelectLanguagesBinding((MaterialCardView) rootView, ivImg, mcvItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
