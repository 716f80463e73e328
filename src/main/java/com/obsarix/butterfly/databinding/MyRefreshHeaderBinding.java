/*
 * Binds the custom refresh-header layout, exposing its centre image and its text as typed fields.
 * Unlike the popup bindings, its root is a RelativeLayout, and getRoot returns that type. inflate
 * builds the tree from R.layout.my_refresh_header and passes the root to bind. bind finds both
 * children in order and throws on the first one missing.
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

/**
 * Holds only view references; any animation or text change for the refresh states is done by
 * whoever uses this binding.
 */
public final class MyRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefreshCenter;

  @NonNull
  public final TextView textview;

  private MyRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRefreshCenter, @NonNull TextView textview) {
    this.rootView = rootView;
    this.ivRefreshCenter = ivRefreshCenter;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then added with parent.addView.
   */
  @NonNull
  public static MyRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachToRoot is false, so the branch below decides
    // whether to attach.
    View root = inflater.inflate(R.layout.my_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRefreshHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.iv_refresh_center;
      ImageView ivRefreshCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshCenter == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new MyRefreshHeaderBinding((RelativeLayout) rootView, ivRefreshCenter, textview);
    }
    // Example: with iv_refresh_center present and textview absent, the message ends in
    // id/textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
