/*
 * Wraps the include_live_controller layout, a FrameLayout root with fifteen required child views,
 * among them text and image controls, layouts, a ScrollView, an AutoScrollMessagesView and a plain
 * View. Callers reach it through either inflate overload or bind. bind looks up all fifteen ids
 * one after another and constructs the holder only when none is missing. Since the constructor is
 * private, every instance comes from bind and has all sixteen fields non-null.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.live.AutoScrollMessagesView;

public final class IncludeLiveControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final EditText editSendMsg;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivLiveMatch;

  @NonNull
  public final ImageView ivSaleScheme;

  @NonNull
  public final LinearLayout llJianpan;

  @NonNull
  public final LinearLayout llOnlinePeople;

  @NonNull
  public final LinearLayout llSendMsg;

  @NonNull
  public final RelativeLayout rlAnchorInfo;

  /**
   * The layout must declare exactly this class, or a subclass, for rv_auto_scroll_view; otherwise
   * the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final AutoScrollMessagesView rvAutoScrollView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCurrentLivePeople;

  @NonNull
  public final TextView tvNickName;

  /**
   * Kept as a bare View, so only View methods are available on vBar without a cast.
   */
  @NonNull
  public final View vBar;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so a
   * swapped pair would compile and bind the wrong views.
   */
  private IncludeLiveControllerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnFollow,
      @NonNull EditText editSendMsg, @NonNull ImageView ivFinish, @NonNull ImageView ivHeadImg,
      @NonNull ImageView ivLiveMatch, @NonNull ImageView ivSaleScheme,
      @NonNull LinearLayout llJianpan, @NonNull LinearLayout llOnlinePeople,
      @NonNull LinearLayout llSendMsg, @NonNull RelativeLayout rlAnchorInfo,
      @NonNull AutoScrollMessagesView rvAutoScrollView, @NonNull ScrollView scrollView,
      @NonNull TextView tvCurrentLivePeople, @NonNull TextView tvNickName, @NonNull View vBar) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.editSendMsg = editSendMsg;
    this.ivFinish = ivFinish;
    this.ivHeadImg = ivHeadImg;
    this.ivLiveMatch = ivLiveMatch;
    this.ivSaleScheme = ivSaleScheme;
    this.llJianpan = llJianpan;
    this.llOnlinePeople = llOnlinePeople;
    this.llSendMsg = llSendMsg;
    this.rlAnchorInfo = rlAnchorInfo;
    this.rvAutoScrollView = rvAutoScrollView;
    this.scrollView = scrollView;
    this.tvCurrentLivePeople = tvCurrentLivePeople;
    this.tvNickName = tvNickName;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout bound in bind, the same object the fifteen lookups searched under.
    return rootView;
  }

  @NonNull
  public static IncludeLiveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to produce layout
    // params, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_live_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fifteen lookups sets id before calling findChildViewById, so whichever lookup
    // first returns null leaves its own id for the error message. For example, if iv_finish and
    // vBar are both absent, the exception names iv_finish.
    missingId: {
      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.edit_send_msg;
      EditText editSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (editSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_live_match;
      ImageView ivLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMatch == null) {
        break missingId;
      }

      id = R.id.iv_sale_scheme;
      ImageView ivSaleScheme = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleScheme == null) {
        break missingId;
      }

      id = R.id.ll_jianpan;
      LinearLayout llJianpan = ViewBindings.findChildViewById(rootView, id);
      if (llJianpan == null) {
        break missingId;
      }

      id = R.id.ll_online_people;
      LinearLayout llOnlinePeople = ViewBindings.findChildViewById(rootView, id);
      if (llOnlinePeople == null) {
        break missingId;
      }

      id = R.id.ll_send_msg;
      LinearLayout llSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSendMsg == null) {
        break missingId;
      }

      id = R.id.rl_anchor_info;
      RelativeLayout rlAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAnchorInfo == null) {
        break missingId;
      }

      id = R.id.rv_auto_scroll_view;
      AutoScrollMessagesView rvAutoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoScrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_current_live_people;
      TextView tvCurrentLivePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLivePeople == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The FrameLayout cast throws
      // ClassCastException if the layout root has another type.
      return new IncludeLiveControllerBinding((FrameLayout) rootView, btnFollow, editSendMsg,
          ivFinish, ivHeadImg, ivLiveMatch, ivSaleScheme, llJianpan, llOnlinePeople, llSendMsg,
          rlAnchorInfo, rvAutoScrollView, scrollView, tvCurrentLivePeople, tvNickName, vBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
