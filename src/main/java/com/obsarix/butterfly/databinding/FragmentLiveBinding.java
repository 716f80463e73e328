/*
 * Turns the fragment_live layout into an object with one typed, final field per required child
 * view. inflate builds the view tree, adds it to a parent only on request, and passes the root to
 * bind. bind looks up fifteen children by id and casts the root to RelativeLayout before the
 * private constructor stores them all. A caller either gets a binding whose fields are all
 * non-null or an exception naming the first id that could not be found, so no half-filled binding
 * exists.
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
 * Holds references into a single inflated tree; the fields never change, so a new tree needs a new
 * binding from inflate or bind.
 */
public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view a fragment or parent actually
   * displays.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBasketball;

  @NonNull
  public final TextView btnFootball;

  @NonNull
  public final TextView btnHomeSearch;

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
   * Private, so bind is the only way to build an instance and every field has passed bind's null
   * check first.
   */
  private FragmentLiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBasketball,
      @NonNull TextView btnFootball, @NonNull TextView btnHomeSearch,
      @NonNull RelativeLayout btnUnfold, @NonNull XBanner homeSchemeBanner,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAllScheme,
      @NonNull RadioButton rbAnchorScheme, @NonNull RecyclerView rvWonderfulLiveList,
      @NonNull SlidingTabLayout schemeTypeTab, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvMoreLive, @NonNull TextView tvUnfoldStatus, @NonNull View vBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBasketball = btnBasketball;
    this.btnFootball = btnFootball;
    this.btnHomeSearch = btnHomeSearch;
    this.btnUnfold = btnUnfold;
    this.homeSchemeBanner = homeSchemeBanner;
    this.radioGroup = radioGroup;
    this.rbAllScheme = rbAllScheme;
    this.rbAnchorScheme = rbAnchorScheme;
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
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the layout's
    // root layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies LayoutParams, and attaching is done
    // by hand below so the same root view reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_live tree, or at least a RelativeLayout containing
   * every id below.
   */
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it was looking for;
    // the success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in a fixed order, and that order decides what is reported: if both
      // btn_football and view_pager are absent, the error names btn_football.
      id = R.id.btn_basketball;
      TextView btnBasketball = ViewBindings.findChildViewById(rootView, id);
      if (btnBasketball == null) {
        break missingId;
      }

      id = R.id.btn_football;
      TextView btnFootball = ViewBindings.findChildViewById(rootView, id);
      if (btnFootball == null) {
        break missingId;
      }

      id = R.id.btn_home_search;
      TextView btnHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeSearch == null) {
        break missingId;
      }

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
      // Typed as plain View, so a view of any class carrying this id is accepted.
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only after all fifteen children are found; a root of another class fails
      // here with ClassCastException, not the missing-view message.
      return new FragmentLiveBinding((RelativeLayout) rootView, btnBasketball, btnFootball,
          btnHomeSearch, btnUnfold, homeSchemeBanner, radioGroup, rbAllScheme, rbAnchorScheme,
          rvWonderfulLiveList, schemeTypeTab, smartRefreshLayout, tvMoreLive, tvUnfoldStatus, vBar,
          viewPager);
    }
    // Example: if btn_home_search is absent, id is R.id.btn_home_search at the break,
    // getResourceName yields a name like package:id/btn_home_search, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through inflate to the caller without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
