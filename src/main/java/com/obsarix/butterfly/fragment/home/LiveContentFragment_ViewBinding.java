/*
 * Binds the views of the live-content fragment's layout onto that fragment's fields and sends
 * clicks from four of them to its onBindClick handler. The constructor looks up each view by
 * resource id inside the given root view and casts it to the field's type. For each clickable view
 * it also keeps the View in a field of this class, so the listener can be removed later. unbind
 * may run only once; after it, the fragment's view fields are null and the four listeners are
 * cleared.
 */
package com.obsarix.butterfly.fragment.home;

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

public class LiveContentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, which is how a second call is
   * detected.
   */
  private LiveContentFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the three view
   * fields below.
   */
  private View tvMoreLiveView;

  private View rbAllSchemeView;

  private View rbAnchorSchemeView;

  private View btnUnfoldView;

  public LiveContentFragment_ViewBinding(final LiveContentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type.
    // The quoted description names the field in that error.
    target.rl_scheme_banner = Utils.findRequiredViewAsType(source, R.id.rl_scheme_banner, "field 'rl_scheme_banner'", RelativeLayout.class);
    target.home_scheme_banner = Utils.findRequiredViewAsType(source, R.id.home_scheme_banner, "field 'home_scheme_banner'", XBanner.class);
    target.rv_wonderful_live_list = Utils.findRequiredViewAsType(source, R.id.rv_wonderful_live_list, "field 'rv_wonderful_live_list'", RecyclerView.class);
    target.scheme_type_tab = Utils.findRequiredViewAsType(source, R.id.scheme_type_tab, "field 'scheme_type_tab'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // For clickable views, the view is found first and cast separately, so the same View object
    // can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_more_live, "field 'tv_more_live' and method 'onBindClick'");
    target.tv_more_live = Utils.castView(view, R.id.tv_more_live, "field 'tv_more_live'", TextView.class);
    tvMoreLiveView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers call the same method and pass the clicked view, so the fragment tells
        // them apart by view id.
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
    target.tv_unfold_status = Utils.findRequiredViewAsType(source, R.id.tv_unfold_status, "field 'tv_unfold_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_unfold, "field 'btn_unfold' and method 'onBindClick'");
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
    LiveContentFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_scheme_banner = null;
    target.home_scheme_banner = null;
    target.rv_wonderful_live_list = null;
    target.scheme_type_tab = null;
    target.view_pager = null;
    target.tv_more_live = null;
    target.smart_refresh_layout = null;
    target.rb_all_scheme = null;
    target.rb_anchor_scheme = null;
    target.radio_group = null;
    target.tv_unfold_status = null;
    target.btn_unfold = null;

    // Clearing the listeners drops the anonymous listeners, which capture the fragment, so these
    // views stop referring to it.
    tvMoreLiveView.setOnClickListener(null);
    tvMoreLiveView = null;
    rbAllSchemeView.setOnClickListener(null);
    rbAllSchemeView = null;
    rbAnchorSchemeView.setOnClickListener(null);
    rbAnchorSchemeView = null;
    btnUnfoldView.setOnClickListener(null);
    btnUnfoldView = null;
  }
}
