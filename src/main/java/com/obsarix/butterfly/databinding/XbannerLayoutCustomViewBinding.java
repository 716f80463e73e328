/*
 * Binds the views of the xbanner_layout_custom_view layout, a LinearLayout root with seven child
 * views, to typed final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also be called on a view that is already inflated. It looks up every child by ID
 * and creates the instance through the private constructor. A missing child makes bind throw, so a
 * returned instance has every field set.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

public final class XbannerLayoutCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnWatchLive;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Private, so an instance is created only by bind, after all seven lookups have succeeded.
   */
  private XbannerLayoutCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnWatchLive, @NonNull ImageView ivAnchorHead,
      @NonNull ImageView ivLiveCover, @NonNull TextView tvAnchorName,
      @NonNull TextView tvLiveStartTime, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.btnWatchLive = btnWatchLive;
    this.ivAnchorHead = ivAnchorHead;
    this.ivLiveCover = ivLiveCover;
    this.tvAnchorName = tvAnchorName;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static XbannerLayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbannerLayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving the attaching to the next step. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xbanner_layout_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbannerLayoutCustomViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup failed, and the error names the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null result breaks out and skips the rest.
      id = R.id.btn_watch_live;
      TextView btnWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchLive == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      ImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      ImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time;
      TextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new XbannerLayoutCustomViewBinding((LinearLayout) rootView, btnWatchLive,
          ivAnchorHead, ivLiveCover, tvAnchorName, tvLiveStartTime, tvLiveStatus, tvLiveTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tv_live_title
    // is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
