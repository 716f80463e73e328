/*
 * Connects a fragment's layout views to its fields and routes taps on four of those views to the
 * fragment's onBindClick method. The constructor finds each view by id in the source view, casts
 * it to its field's type and stores it on the target fragment. For the four clickable views it
 * also keeps its own reference and attaches a debouncing click listener. unbind reverses all of
 * this: it nulls every field, detaches the listeners and marks the binding as cleared, so it may
 * run only once per binding.
 */
package com.obsarix.butterfly.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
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

public class SchemeContentFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads this to detect a second call.
   */
  private SchemeContentFragment target;

  /**
   * Kept here as well as on the fragment so unbind can still detach the listener after it has
   * nulled the fragment's own field.
   */
  private View tvMoreExpertView;

  private View llExpertRank1View;

  private View llExpertRank2View;

  private View llExpertRank3View;

  public SchemeContentFragment_ViewBinding(final SchemeContentFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the cast field and the listener share
    // one looked-up instance.
    View view;
    // Throws if the id is missing or the view is not a RelativeLayout; the quoted description
    // appears in that error message.
    target.rv_home_banner = Utils.findRequiredViewAsType(source, R.id.rv_home_banner, "field 'rv_home_banner'", RelativeLayout.class);
    target.home_scheme_banner = Utils.findRequiredViewAsType(source, R.id.home_scheme_banner, "field 'home_scheme_banner'", XBanner.class);
    target.rv_expert_scheme_list = Utils.findRequiredViewAsType(source, R.id.rv_expert_scheme_list, "field 'rv_expert_scheme_list'", RecyclerView.class);
    target.scheme_type_tab = Utils.findRequiredViewAsType(source, R.id.scheme_type_tab, "field 'scheme_type_tab'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.rv_hot_match = Utils.findRequiredViewAsType(source, R.id.rv_hot_match, "field 'rv_hot_match'", RecyclerView.class);
    target.rm_tv_title = Utils.findRequiredViewAsType(source, R.id.rm_tv_title, "field 'rm_tv_title'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.rm_tv_title_line = Utils.findRequiredView(source, R.id.rm_tv_title_line, "field 'rm_tv_title_line'");
    // The description names both the field and the handler, because a missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_more_expert, "field 'tv_more_expert' and method 'onBindClick'");
    target.tv_more_expert = Utils.castView(view, R.id.tv_more_expert, "field 'tv_more_expert'", TextView.class);
    tvMoreExpertView = view;
    // All four listeners call the same onBindClick, so that method must tell the sources apart by
    // the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expert_rank1, "field 'll_expert_rank1' and method 'onBindClick'");
    target.ll_expert_rank1 = Utils.castView(view, R.id.ll_expert_rank1, "field 'll_expert_rank1'", LinearLayout.class);
    llExpertRank1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expert_rank2, "field 'll_expert_rank2' and method 'onBindClick'");
    target.ll_expert_rank2 = Utils.castView(view, R.id.ll_expert_rank2, "field 'll_expert_rank2'", LinearLayout.class);
    llExpertRank2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expert_rank3, "field 'll_expert_rank3' and method 'onBindClick'");
    target.ll_expert_rank3 = Utils.castView(view, R.id.ll_expert_rank3, "field 'll_expert_rank3'", LinearLayout.class);
    llExpertRank3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchemeContentFragment target = this.target;
    // A second unbind fails fast instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its layout without keeping the old views
    // alive.
    target.rv_home_banner = null;
    target.home_scheme_banner = null;
    target.rv_expert_scheme_list = null;
    target.scheme_type_tab = null;
    target.view_pager = null;
    target.rv_hot_match = null;
    target.rm_tv_title = null;
    target.rm_tv_title_line = null;
    target.tv_more_expert = null;
    target.ll_expert_rank1 = null;
    target.ll_expert_rank2 = null;
    target.ll_expert_rank3 = null;
    target.smart_refresh_layout = null;

    // Each listener captures the fragment, so clearing it stops the old views from holding on to
    // the fragment.
    tvMoreExpertView.setOnClickListener(null);
    tvMoreExpertView = null;
    llExpertRank1View.setOnClickListener(null);
    llExpertRank1View = null;
    llExpertRank2View.setOnClickListener(null);
    llExpertRank2View = null;
    llExpertRank3View.setOnClickListener(null);
    llExpertRank3View = null;
  }
}
