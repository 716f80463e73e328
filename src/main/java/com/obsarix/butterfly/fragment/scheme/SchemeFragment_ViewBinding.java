/*
 * Connects a SchemeFragment's view fields to views inside a root view, sends clicks on seven of
 * them to the fragment's onBindClick, and undoes both in unbind. The constructor looks up every id
 * in source and casts where a field has a specific type, so the layout must contain all of these
 * ids or construction fails. Each view that gets a click listener is also kept in this object's
 * own fields, because unbind clears the fragment's fields before it detaches the listeners. The
 * constructor runs once per binding, and unbind may be called only once after it.
 */
package com.obsarix.butterfly.fragment.scheme;

import android.view.View;
import android.widget.LinearLayout;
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

public class SchemeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this back to null, which is how a second
   * unbind is detected.
   */
  private SchemeFragment target;

  /**
   * Each of these seven fields holds the same view that received a click listener. This lets
   * unbind remove the listener without using the fragment's fields, which it has already cleared.
   */
  private View tvMoreExpertClickView;
  private View llExpertRank1ClickView;
  private View llExpertRank2ClickView;
  private View llExpertRank3ClickView;
  private View btnHomeSearchClickView;
  private View btnFootballClickView;
  private View btnBasketballClickView;

  public SchemeFragment_ViewBinding(final SchemeFragment target, View source) {
    this.target = target;

    // vBar is typed as a plain View in the fragment, so it needs no cast.
    target.vBar = Utils.findRequiredView(source, R.id.vBar, "field 'vBar'");
    target.home_scheme_banner = Utils.findRequiredViewAsType(source, R.id.home_scheme_banner, "field 'home_scheme_banner'", XBanner.class);
    target.rv_expert_scheme_list = Utils.findRequiredViewAsType(source, R.id.rv_expert_scheme_list, "field 'rv_expert_scheme_list'", RecyclerView.class);
    target.scheme_type_tab = Utils.findRequiredViewAsType(source, R.id.scheme_type_tab, "field 'scheme_type_tab'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.rv_hot_match = Utils.findRequiredViewAsType(source, R.id.rv_hot_match, "field 'rv_hot_match'", RecyclerView.class);
    // This variable is reused for each clickable view. The view is found once as a plain View,
    // then cast into the fragment field, stored for unbind and given the listener.
    View view;
    // The description names both the field and the method, and it appears in the exception thrown
    // when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_more_expert, "field 'tv_more_expert' and method 'onBindClick'");
    target.tv_more_expert = Utils.castView(view, R.id.tv_more_expert, "field 'tv_more_expert'", TextView.class);
    tvMoreExpertClickView = view;
    // The debouncing listener drops further clicks until a runnable it posts to the main thread
    // has run, so a fast double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views call the same handler and pass the clicked view, so onBindClick must
        // tell them apart by that view.
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expert_rank1, "field 'll_expert_rank1' and method 'onBindClick'");
    target.ll_expert_rank1 = Utils.castView(view, R.id.ll_expert_rank1, "field 'll_expert_rank1'", LinearLayout.class);
    llExpertRank1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expert_rank2, "field 'll_expert_rank2' and method 'onBindClick'");
    target.ll_expert_rank2 = Utils.castView(view, R.id.ll_expert_rank2, "field 'll_expert_rank2'", LinearLayout.class);
    llExpertRank2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expert_rank3, "field 'll_expert_rank3' and method 'onBindClick'");
    target.ll_expert_rank3 = Utils.castView(view, R.id.ll_expert_rank3, "field 'll_expert_rank3'", LinearLayout.class);
    llExpertRank3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_search, "field 'btn_home_search' and method 'onBindClick'");
    target.btn_home_search = Utils.castView(view, R.id.btn_home_search, "field 'btn_home_search'", TextView.class);
    btnHomeSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The refresh layout gets a field but no click listener, so it has no entry in unbind's
    // listener cleanup.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_football, "field 'btn_football' and method 'onBindClick'");
    target.btn_football = Utils.castView(view, R.id.btn_football, "field 'btn_football'", TextView.class);
    btnFootballClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_basketball, "field 'btn_basketball' and method 'onBindClick'");
    target.btn_basketball = Utils.castView(view, R.id.btn_basketball, "field 'btn_basketball'", TextView.class);
    btnBasketballClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchemeFragment target = this.target;
    // The target is read into a local and the field is nulled first, so a repeated unbind finds
    // null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding on to these views once the
    // binding is released.
    target.vBar = null;
    target.home_scheme_banner = null;
    target.rv_expert_scheme_list = null;
    target.scheme_type_tab = null;
    target.view_pager = null;
    target.rv_hot_match = null;
    target.tv_more_expert = null;
    target.ll_expert_rank1 = null;
    target.ll_expert_rank2 = null;
    target.ll_expert_rank3 = null;
    target.btn_home_search = null;
    target.smart_refresh_layout = null;
    target.btn_football = null;
    target.btn_basketball = null;

    // Listeners are removed through the stored views, which is why the constructor kept them
    // separately.
    tvMoreExpertClickView.setOnClickListener(null);
    tvMoreExpertClickView = null;
    llExpertRank1ClickView.setOnClickListener(null);
    llExpertRank1ClickView = null;
    llExpertRank2ClickView.setOnClickListener(null);
    llExpertRank2ClickView = null;
    llExpertRank3ClickView.setOnClickListener(null);
    llExpertRank3ClickView = null;
    btnHomeSearchClickView.setOnClickListener(null);
    btnHomeSearchClickView = null;
    btnFootballClickView.setOnClickListener(null);
    btnFootballClickView = null;
    btnBasketballClickView.setOnClickListener(null);
    btnBasketballClickView = null;
  }
}
