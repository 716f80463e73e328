/*
 * Binds a layout whose root is a CoordinatorLayout holding an XBanner, a RecyclerView, a
 * SlidingTabLayout and a ViewPager. All four are required: bind checks them in order and throws
 * naming the first one absent, and both inflate overloads end in bind. The binding only holds
 * references; nothing here links the tab strip to the pager or gives the list or banner any data.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.stx.xhb.xbanner.XBanner;

public final class AdapterItemHomeSchemeList2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XBanner homeSchemeBanner;

  @NonNull
  public final RecyclerView rvExpertSchemeList;

  /**
   * Only the reference is held here; bind does not connect this tab strip to viewPager.
   */
  @NonNull
  public final SlidingTabLayout schemeTypeTab;

  @NonNull
  public final ViewPager viewPager;

  private AdapterItemHomeSchemeList2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull XBanner homeSchemeBanner, @NonNull RecyclerView rvExpertSchemeList,
      @NonNull SlidingTabLayout schemeTypeTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.homeSchemeBanner = homeSchemeBanner;
    this.rvExpertSchemeList = rvExpertSchemeList;
    this.schemeTypeTab = schemeTypeTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeSchemeList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeSchemeList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attaching is not delegated to it, and a
    // non-null parent only supplies LayoutParams. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_item_home_scheme_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeSchemeList2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, and a null result skips the return with that id
    // kept. For example, if the banner and the list are found but the tab strip is not, the
    // exception names scheme_type_tab.
    missingId: {
      id = R.id.home_scheme_banner;
      XBanner homeSchemeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeSchemeBanner == null) {
        break missingId;
      }

      id = R.id.rv_expert_scheme_list;
      RecyclerView rvExpertSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertSchemeList == null) {
        break missingId;
      }

      id = R.id.scheme_type_tab;
      SlidingTabLayout schemeTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (schemeTypeTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind must receive the CoordinatorLayout root of
      // this layout or it throws ClassCastException.
      return new AdapterItemHomeSchemeList2Binding((CoordinatorLayout) rootView, homeSchemeBanner,
          rvExpertSchemeList, schemeTypeTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
