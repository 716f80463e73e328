/*
 * Turns the fragment_live_content layout into a binding object with one final field per required
 * child. inflate builds the tree, attaches it to a parent only when asked, and hands the root to
 * bind. bind resolves thirteen children by id, casts the root to RelativeLayout and passes
 * everything to the private constructor. Its ids overlap with FragmentLiveBinding's, except that
 * it needs rl_scheme_banner and none of the three top buttons, so the same id constants resolve in
 * either layout.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * All fields point into one inflated tree and are set once; rebinding means calling inflate or
 * bind again.
 */
public final class FragmentLiveContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnUnfold;

  @NonNull
  public final XBanner homeSchemeBanner;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAllScheme;

  @NonNull
  public final RadioButton rbAnchorScheme;

  @NonNull
  public final RelativeLayout rlSchemeBanner;

  @NonNull
  public final RecyclerView rvWonderfulLiveList;

  @NonNull
  public final SlidingTabLayout schemeTypeTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMoreLive;

  @NonNull
  public final TextView tvUnfoldStatus;

  @NonNull
  public final View vBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before it gets here.
   */
  private FragmentLiveContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnUnfold, @NonNull XBanner homeSchemeBanner,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAllScheme,
      @NonNull RadioButton rbAnchorScheme, @NonNull RelativeLayout rlSchemeBanner,
      @NonNull RecyclerView rvWonderfulLiveList, @NonNull SlidingTabLayout schemeTypeTab,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvMoreLive,
      @NonNull TextView tvUnfoldStatus, @NonNull View vBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnUnfold = btnUnfold;
    this.homeSchemeBanner = homeSchemeBanner;
    this.radioGroup = radioGroup;
    this.rbAllScheme = rbAllScheme;
    this.rbAnchorScheme = rbAnchorScheme;
    this.rlSchemeBanner = rlSchemeBanner;
    this.rvWonderfulLiveList = rvWonderfulLiveList;
    this.schemeTypeTab = schemeTypeTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMoreLive = tvMoreLive;
    this.tvUnfoldStatus = tvUnfoldStatus;
    this.vBar = vBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that root is always the layout's own root view, which bind
    // expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_live_content, parent, false);
    // attachToParent true requires a non-null parent, or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveContentBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // Leaving this block by break means a lookup failed and id names the culprit; reaching the
    // return means all succeeded.
    missingId: {
      // The first absent id in this order is the one reported; later ones are not checked once a
      // break happens.
      id = R.id.btn_unfold;
      RelativeLayout btnUnfold = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfold == null) {
        break missingId;
      }

      id = R.id.home_scheme_banner;
      XBanner homeSchemeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeSchemeBanner == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all_scheme;
      RadioButton rbAllScheme = ViewBindings.findChildViewById(rootView, id);
      if (rbAllScheme == null) {
        break missingId;
      }

      id = R.id.rb_anchor_scheme;
      RadioButton rbAnchorScheme = ViewBindings.findChildViewById(rootView, id);
      if (rbAnchorScheme == null) {
        break missingId;
      }

      // rl_scheme_banner is the one id here that FragmentLiveBinding does not look up.
      id = R.id.rl_scheme_banner;
      RelativeLayout rlSchemeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlSchemeBanner == null) {
        break missingId;
      }

      id = R.id.rv_wonderful_live_list;
      RecyclerView rvWonderfulLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvWonderfulLiveList == null) {
        break missingId;
      }

      id = R.id.scheme_type_tab;
      SlidingTabLayout schemeTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (schemeTypeTab == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_more_live;
      TextView tvMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLive == null) {
        break missingId;
      }

      id = R.id.tv_unfold_status;
      TextView tvUnfoldStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfoldStatus == null) {
        break missingId;
      }

      id = R.id.vBar;
      // Plain View type: whatever class holds this id is accepted.
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a non-RelativeLayout root with all children
      // present throws ClassCastException instead of the missing-view error.
      return new FragmentLiveContentBinding((RelativeLayout) rootView, btnUnfold, homeSchemeBanner,
          radioGroup, rbAllScheme, rbAnchorScheme, rlSchemeBanner, rvWonderfulLiveList,
          schemeTypeTab, smartRefreshLayout, tvMoreLive, tvUnfoldStatus, vBar, viewPager);
    }
    // Example: if tv_more_live is missing, id equals R.id.tv_more_live at the break and the
    // message ends with a resource name such as package:id/tv_more_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
