/*
 * Wraps the include_top layout, whose RelativeLayout root holds two ImageViews, a RelativeLayout
 * and two TextViews found by id. bind checks them in field order and also stores the root as
 * rlColumnTop, so getRoot and rlColumnTop return the same RelativeLayout. Any missing child stops
 * binding with a NullPointerException naming that child's id.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

public final class IncludeTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColumnRight;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Not a separate child: bind fills it with the root view.
   */
  @NonNull
  public final RelativeLayout rlColumnTop;

  @NonNull
  public final TextView tvColumnRight;

  @NonNull
  public final TextView tvColumnTitle;

  private IncludeTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivColumnRight, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlColumnTop, @NonNull TextView tvColumnRight,
      @NonNull TextView tvColumnTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivColumnRight = ivColumnRight;
    this.rlBack = rlBack;
    this.rlColumnTop = rlColumnTop;
    this.tvColumnRight = tvColumnRight;
    this.tvColumnTitle = tvColumnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.include_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_column_right;
      ImageView ivColumnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnRight == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Sits between lookups but leaves id untouched, so it can never be the cause of the error.
      // The cast throws ClassCastException first if the root is not a RelativeLayout.
      RelativeLayout rlColumnTop = (RelativeLayout) rootView;

      id = R.id.tv_column_right;
      TextView tvColumnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnRight == null) {
        break missingId;
      }

      // If both tv_column_right and tv_column_title are missing, the earlier tv_column_right
      // lookup fails first and is the one reported.
      id = R.id.tv_column_title;
      TextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      return new IncludeTopBinding((RelativeLayout) rootView, ivBack, ivColumnRight, rlBack,
          rlColumnTop, tvColumnRight, tvColumnTitle);
    }
    // Resolves the failing id to its resource name, so the message identifies the view and not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
