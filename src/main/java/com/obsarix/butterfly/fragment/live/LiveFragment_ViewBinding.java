/*
 * Binds the views of a LiveFragment's inflated layout to that fragment's fields by resource id,
 * and sends clicks from seven of those views to the fragment's one onBindClick handler. The
 * constructor does every lookup and listener setup in one pass. unbind undoes it by nulling the
 * fragment's fields and then removing the click listeners. The seven private View fields keep the
 * clickable views so unbind can still reach them after the fragment's fields are cleared. A second
 * unbind throws, because target is null after the first.
 */
package com.obsarix.butterfly.fragment.live;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private LiveFragment target;

  /**
   * Kept apart from the fragment's own fields because unbind clears those first; only these
   * references let it detach the listeners afterwards.
   */
  private View tvMoreLiveView;
  private View btnHomeSearchView;
  private View rbAllSchemeView;
  private View rbAnchorSchemeView;
  private View btnFootballView;
  private View btnBasketballView;
  private View btnUnfoldView;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the description string, when the id is not in source. A
    // layout without any of these ids therefore fails here instead of leaving a null field.
    target.vBar = Utils.findRequiredView(source, R.id.vBar, "field 'vBar'");
    target.home_scheme_banner = Utils.findRequiredViewAsType(source, R.id.home_scheme_banner, "field 'home_scheme_banner'", XBanner.class);
    target.rv_wonderful_live_list = Utils.findRequiredViewAsType(source, R.id.rv_wonderful_live_list, "field 'rv_wonderful_live_list'", RecyclerView.class);
    target.scheme_type_tab = Utils.findRequiredViewAsType(source, R.id.scheme_type_tab, "field 'scheme_type_tab'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // Clickable views are first looked up as plain Views and then type-checked by castView. The
    // description names both the field and the method, so a lookup error points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_more_live, "field 'tv_more_live' and method 'onBindClick'");
    target.tv_more_live = Utils.castView(view, R.id.tv_more_live, "field 'tv_more_live'", TextView.class);
    tvMoreLiveView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every listener here passes the clicked
    // view to the same onBindClick, so the fragment tells the sources apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_search, "field 'btn_home_search' and method 'onBindClick'");
    target.btn_home_search = Utils.castView(view, R.id.btn_home_search, "field 'btn_home_search'", TextView.class);
    btnHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_all_scheme, "field 'rb_all_scheme' and method 'onBindClick'");
    target.rb_all_scheme = Utils.castView(view, R.id.rb_all_scheme, "field 'rb_all_scheme'", RadioButton.class);
    rbAllSchemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_anchor_scheme, "field 'rb_anchor_scheme' and method 'onBindClick'");
    target.rb_anchor_scheme = Utils.castView(view, R.id.rb_anchor_scheme, "field 'rb_anchor_scheme'", RadioButton.class);
    rbAnchorSchemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_football, "field 'btn_football' and method 'onBindClick'");
    target.btn_football = Utils.castView(view, R.id.btn_football, "field 'btn_football'", TextView.class);
    btnFootballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_basketball, "field 'btn_basketball' and method 'onBindClick'");
    target.btn_basketball = Utils.castView(view, R.id.btn_basketball, "field 'btn_basketball'", TextView.class);
    btnBasketballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // tv_unfold_status is bound without a listener; clicks for unfolding come only from the
    // btn_unfold container bound below.
    target.tv_unfold_status = Utils.findRequiredViewAsType(source, R.id.tv_unfold_status, "field 'tv_unfold_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_unfold, "field 'btn_unfold' and method 'onBindClick'");
    // btn_unfold is cast to RelativeLayout, so the click target is the whole layout and not a
    // single text or button view.
    target.btn_unfold = Utils.castView(view, R.id.btn_unfold, "field 'btn_unfold'", RelativeLayout.class);
    btnUnfoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // A repeated call fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding no longer refers to the fragment.
    this.target = null;

    target.vBar = null;
    target.home_scheme_banner = null;
    target.rv_wonderful_live_list = null;
    target.scheme_type_tab = null;
    target.view_pager = null;
    target.tv_more_live = null;
    target.btn_home_search = null;
    target.smart_refresh_layout = null;
    target.rb_all_scheme = null;
    target.rb_anchor_scheme = null;
    target.radio_group = null;
    target.btn_football = null;
    target.btn_basketball = null;
    target.tv_unfold_status = null;
    target.btn_unfold = null;

    // Each anonymous listener captures target. Removing them stops a view that outlives the
    // fragment from keeping the fragment reachable through its listener.
    tvMoreLiveView.setOnClickListener(null);
    tvMoreLiveView = null;
    btnHomeSearchView.setOnClickListener(null);
    btnHomeSearchView = null;
    rbAllSchemeView.setOnClickListener(null);
    rbAllSchemeView = null;
    rbAnchorSchemeView.setOnClickListener(null);
    rbAnchorSchemeView = null;
    btnFootballView.setOnClickListener(null);
    btnFootballView = null;
    btnBasketballView.setOnClickListener(null);
    btnBasketballView = null;
    btnUnfoldView.setOnClickListener(null);
    btnUnfoldView = null;
  }
}
