/*
 * Wires a HomeTabFragment to its layout. The constructor finds the four views by id in the source
 * view and stores them in the fragment's fields. unbind clears those fields and also drops this
 * binding's reference to the fragment.
 */
package com.obsarix.butterfly.fragment.home;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeTabFragment_ViewBinding implements Unbinder {
  private HomeTabFragment target;

  public HomeTabFragment_ViewBinding(HomeTabFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when its id is absent from the layout.
    target.vBar = Utils.findRequiredView(source, R.id.vBar, "field 'vBar'");
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    HomeTabFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBar = null;
    target.tab_layout = null;
    target.view_pager = null;
    target.scroll_view = null;
  }
}
