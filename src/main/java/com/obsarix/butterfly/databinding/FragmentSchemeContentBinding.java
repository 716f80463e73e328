/*
 * Binds the views of the fragment_scheme_content layout to typed final fields, so callers reach
 * each view without their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up thirteen required descendants in a fixed order. It then either
 * builds an instance holding all of them or throws, naming the first id it could not find. Nothing
 * is looked up again after bind, and no field can be reassigned.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentSchemeContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so the layout's top element must be
   * a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner homeSchemeBanner;

  @NonNull
  public final LinearLayout llExpertRank1;

  @NonNull
  public final LinearLayout llExpertRank2;

  @NonNull
  public final LinearLayout llExpertRank3;

  @NonNull
  public final TextView rmTvTitle;

  @NonNull
  public final View rmTvTitleLine;

  @NonNull
  public final RecyclerView rvExpertSchemeList;

  @NonNull
  public final RelativeLayout rvHomeBanner;

  @NonNull
  public final RecyclerView rvHotMatch;

  @NonNull
  public final SlidingTabLayout schemeTypeTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMoreExpert;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private FragmentSchemeContentBinding(@NonNull LinearLayout rootView,
      @NonNull XBanner homeSchemeBanner, @NonNull LinearLayout llExpertRank1,
      @NonNull LinearLayout llExpertRank2, @NonNull LinearLayout llExpertRank3,
      @NonNull TextView rmTvTitle, @NonNull View rmTvTitleLine,
      @NonNull RecyclerView rvExpertSchemeList, @NonNull RelativeLayout rvHomeBanner,
      @NonNull RecyclerView rvHotMatch, @NonNull SlidingTabLayout schemeTypeTab,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvMoreExpert,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.homeSchemeBanner = homeSchemeBanner;
    this.llExpertRank1 = llExpertRank1;
    this.llExpertRank2 = llExpertRank2;
    this.llExpertRank3 = llExpertRank3;
    this.rmTvTitle = rmTvTitle;
    this.rmTvTitleLine = rmTvTitleLine;
    this.rvExpertSchemeList = rvExpertSchemeList;
    this.rvHomeBanner = rvHomeBanner;
    this.rvHotMatch = rvHotMatch;
    this.schemeTypeTab = schemeTypeTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMoreExpert = tvMoreExpert;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that bind received, which is the view a caller attaches or hands back to
   * the framework.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentSchemeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build layout params during inflation; attaching happens afterwards
   * through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentSchemeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is always the layout's own root
    // view and never the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_scheme_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well as one from inflate, as long as it is the root of
   * this layout.
   */
  @NonNull
  public static FragmentSchemeContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the failing one. For
    // example, if ll_expert_rank1 is found but ll_expert_rank2 is not, id stays at
    // R.id.ll_expert_rank2 and the message names that view.
    missingId: {
      id = R.id.home_scheme_banner;
      // findChildViewById searches only beneath rootView, so a view with the same id in another
      // tree is never picked up.
      XBanner homeSchemeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeSchemeBanner == null) {
        break missingId;
      }

      id = R.id.ll_expert_rank1;
      LinearLayout llExpertRank1 = ViewBindings.findChildViewById(rootView, id);
      if (llExpertRank1 == null) {
        break missingId;
      }

      id = R.id.ll_expert_rank2;
      LinearLayout llExpertRank2 = ViewBindings.findChildViewById(rootView, id);
      if (llExpertRank2 == null) {
        break missingId;
      }

      id = R.id.ll_expert_rank3;
      LinearLayout llExpertRank3 = ViewBindings.findChildViewById(rootView, id);
      if (llExpertRank3 == null) {
        break missingId;
      }

      id = R.id.rm_tv_title;
      TextView rmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rmTvTitle == null) {
        break missingId;
      }

      id = R.id.rm_tv_title_line;
      View rmTvTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (rmTvTitleLine == null) {
        break missingId;
      }

      id = R.id.rv_expert_scheme_list;
      RecyclerView rvExpertSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertSchemeList == null) {
        break missingId;
      }

      id = R.id.rv_home_banner;
      RelativeLayout rvHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeBanner == null) {
        break missingId;
      }

      id = R.id.rv_hot_match;
      RecyclerView rvHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotMatch == null) {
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

      id = R.id.tv_more_expert;
      TextView tvMoreExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreExpert == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view, so none of the fields can be
      // null.
      return new FragmentSchemeContentBinding((LinearLayout) rootView, homeSchemeBanner,
          llExpertRank1, llExpertRank2, llExpertRank3, rmTvTitle, rmTvTitleLine,
          rvExpertSchemeList, rvHomeBanner, rvHotMatch, schemeTypeTab, smartRefreshLayout,
          tvMoreExpert, viewPager);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout lacking a required view fails when it is bound
    // rather than later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
