/*
 * Gives typed access to the views of the activity_expert_home layout, including an AppBarLayout, a
 * ViewPager, a SlidingTabLayout and a MagicIndicator alongside text and image views. The inflate
 * overloads turn the layout into a view tree and pass its root to bind, which can also be called
 * on a root inflated elsewhere. bind looks up each required view by id in a fixed order and stops
 * at the first absent one, throwing with that id's resource name. Otherwise it passes every view
 * to the private constructor. An instance holds nothing beyond these final references and the root
 * returned by getRoot.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 专家主页
 */
public final class ActivityExpertHomeBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material AppBarLayout, so the view with this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnFollowTop;

  @NonNull
  public final TextView btnFree;

  @NonNull
  public final MagicIndicator detailsMagicIndiacator;

  /**
   * SlidingTabLayout and MagicIndicator are library widgets. bind only locates them and applies no
   * configuration, so any setup is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout detailsTypeTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpertHead;

  @NonNull
  public final ImageView ivExpertHeadBg;

  @NonNull
  public final ImageView ivExpertHeadTop;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlColumnTop;

  @NonNull
  public final RelativeLayout rlExpertInfo;

  @NonNull
  public final RelativeLayout rlIsLive;

  @NonNull
  public final RelativeLayout rlTabBg;

  @NonNull
  public final TextView subDesc;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvExpertContent;

  @NonNull
  public final TextView tvExpertFans;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertNameTop;

  @NonNull
  public final TextView tvExpertSchemeNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * vwCircleLive1 and vwCircleLive2 are typed as plain View, so any view class under those ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View vwCircleLive1;

  @NonNull
  public final View vwCircleLive2;

  /**
   * Private, so instances come only from bind. Argument order must match the call in bind, where
   * seven TextView parameters run in a row from subDesc to tvExpertSchemeNum and four more from
   * btnCharge to btnFree. Swapping two of them would compile and bind the wrong views.
   */
  private ActivityExpertHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnCharge, @NonNull TextView btnFollow,
      @NonNull TextView btnFollowTop, @NonNull TextView btnFree,
      @NonNull MagicIndicator detailsMagicIndiacator, @NonNull SlidingTabLayout detailsTypeTab,
      @NonNull ImageView ivBack, @NonNull ImageView ivExpertHead, @NonNull ImageView ivExpertHeadBg,
      @NonNull ImageView ivExpertHeadTop, @NonNull LinearLayout llSub,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlColumnTop,
      @NonNull RelativeLayout rlExpertInfo, @NonNull RelativeLayout rlIsLive,
      @NonNull RelativeLayout rlTabBg, @NonNull TextView subDesc, @NonNull TextView subTitle,
      @NonNull TextView tvExpertContent, @NonNull TextView tvExpertFans,
      @NonNull TextView tvExpertName, @NonNull TextView tvExpertNameTop,
      @NonNull TextView tvExpertSchemeNum, @NonNull ViewPager viewPager,
      @NonNull View vwCircleLive1, @NonNull View vwCircleLive2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCharge = btnCharge;
    this.btnFollow = btnFollow;
    this.btnFollowTop = btnFollowTop;
    this.btnFree = btnFree;
    this.detailsMagicIndiacator = detailsMagicIndiacator;
    this.detailsTypeTab = detailsTypeTab;
    this.ivBack = ivBack;
    this.ivExpertHead = ivExpertHead;
    this.ivExpertHeadBg = ivExpertHeadBg;
    this.ivExpertHeadTop = ivExpertHeadTop;
    this.llSub = llSub;
    this.rlBack = rlBack;
    this.rlColumnTop = rlColumnTop;
    this.rlExpertInfo = rlExpertInfo;
    this.rlIsLive = rlIsLive;
    this.rlTabBg = rlTabBg;
    this.subDesc = subDesc;
    this.subTitle = subTitle;
    this.tvExpertContent = tvExpertContent;
    this.tvExpertFans = tvExpertFans;
    this.tvExpertName = tvExpertName;
    this.tvExpertNameTop = tvExpertNameTop;
    this.tvExpertSchemeNum = tvExpertSchemeNum;
    this.viewPager = viewPager;
    this.vwCircleLive1 = vwCircleLive1;
    this.vwCircleLive2 = vwCircleLive2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object bind received, narrowed to LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityExpertHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added manually instead. Passing parent
    // still lets the inflater create layout params for it. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_expert_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish in bind, so a missing view fails identically whether the
    // layout was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityExpertHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first absent view in
    // this order. For example, if appBarLayout through btn_follow are found but btn_follow_top is
    // absent, the message ends in package:id/btn_follow_top, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      TextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_follow_top;
      TextView btnFollowTop = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowTop == null) {
        break missingId;
      }

      id = R.id.btn_free;
      TextView btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.details_magic_indiacator;
      // The generic lookup is cast to MagicIndicator at this assignment. A view with this id of
      // another class throws ClassCastException rather than reaching the missing-id path.
      MagicIndicator detailsMagicIndiacator = ViewBindings.findChildViewById(rootView, id);
      if (detailsMagicIndiacator == null) {
        break missingId;
      }

      id = R.id.details_type_tab;
      SlidingTabLayout detailsTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (detailsTypeTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expert_head;
      ImageView ivExpertHead = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertHead == null) {
        break missingId;
      }

      id = R.id.iv_expert_head_bg;
      ImageView ivExpertHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_expert_head_top;
      ImageView ivExpertHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertHeadTop == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_column_top;
      RelativeLayout rlColumnTop = ViewBindings.findChildViewById(rootView, id);
      if (rlColumnTop == null) {
        break missingId;
      }

      id = R.id.rl_expert_info;
      RelativeLayout rlExpertInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertInfo == null) {
        break missingId;
      }

      id = R.id.rl_is_live;
      RelativeLayout rlIsLive = ViewBindings.findChildViewById(rootView, id);
      if (rlIsLive == null) {
        break missingId;
      }

      id = R.id.rl_tab_bg;
      RelativeLayout rlTabBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTabBg == null) {
        break missingId;
      }

      id = R.id.sub_desc;
      TextView subDesc = ViewBindings.findChildViewById(rootView, id);
      if (subDesc == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_expert_content;
      TextView tvExpertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertContent == null) {
        break missingId;
      }

      id = R.id.tv_expert_fans;
      TextView tvExpertFans = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertFans == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_expert_name_top;
      TextView tvExpertNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertNameTop == null) {
        break missingId;
      }

      id = R.id.tv_expert_scheme_num;
      TextView tvExpertSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertSchemeNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Typed as the androidx ViewPager, so the layout's view under view_pager must be that class
      // or a subclass.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vw_circle_live1;
      View vwCircleLive1 = ViewBindings.findChildViewById(rootView, id);
      if (vwCircleLive1 == null) {
        break missingId;
      }

      id = R.id.vw_circle_live2;
      View vwCircleLive2 = ViewBindings.findChildViewById(rootView, id);
      if (vwCircleLive2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityExpertHomeBinding((LinearLayout) rootView, appBarLayout, btnCharge,
          btnFollow, btnFollowTop, btnFree, detailsMagicIndiacator, detailsTypeTab, ivBack,
          ivExpertHead, ivExpertHeadBg, ivExpertHeadTop, llSub, rlBack, rlColumnTop, rlExpertInfo,
          rlIsLive, rlTabBg, subDesc, subTitle, tvExpertContent, tvExpertFans, tvExpertName,
          tvExpertNameTop, tvExpertSchemeNum, viewPager, vwCircleLive1, vwCircleLive2);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message. The local missingId does not conflict with the block label of the
    // same name, since labels use their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
