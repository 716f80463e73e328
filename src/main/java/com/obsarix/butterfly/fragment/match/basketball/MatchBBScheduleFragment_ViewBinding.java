/*
 * Connects the fragment's annotated view fields and its `onBindClick` handler to the inflated
 * layout. The constructor finds each view by id, casts it to the field's type and assigns it to
 * the fragment. The four menu buttons also get a debouncing click listener that forwards to
 * `onBindClick`. `unbind` reverses all of this and can be called only once.
 */
package com.obsarix.butterfly.fragment.match.basketball;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.widght.DynamicCircularRingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MatchBBScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second call is detected.
   */
  private MatchBBScheduleFragment target;

  /**
   * The button views are kept so `unbind` can remove their listeners after the fragment's fields
   * have been cleared.
   */
  private View btnScreenAllView;

  private View btnScreenHotView;

  private View btnScreenJzView;

  private View btnOpenMenuView;

  @UiThread
  public MatchBBScheduleFragment_ViewBinding(MatchBBScheduleFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type; the quoted
    // text names the field in the error message.
    target.rv_immediately_list = Utils.findRequiredViewAsType(source, R.id.rv_immediately_list, "field 'rv_immediately_list'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.circularRingView = Utils.findRequiredViewAsType(source, R.id.circularRingView, "field 'circularRingView'", DynamicCircularRingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_screen_all, "field 'btn_screen_all' and method 'onBindClick'");
    target.btn_screen_all = Utils.castView(view, R.id.btn_screen_all, "field 'btn_screen_all'", TextView.class);
    btnScreenAllView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding the click
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screen_hot, "field 'btn_screen_hot' and method 'onBindClick'");
    target.btn_screen_hot = Utils.castView(view, R.id.btn_screen_hot, "field 'btn_screen_hot'", TextView.class);
    btnScreenHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screen_jz, "field 'btn_screen_jz' and method 'onBindClick'");
    target.btn_screen_jz = Utils.castView(view, R.id.btn_screen_jz, "field 'btn_screen_jz'", TextView.class);
    btnScreenJzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.ll_match_menu = Utils.findRequiredViewAsType(source, R.id.ll_match_menu, "field 'll_match_menu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_open_menu, "field 'btn_open_menu' and method 'onBindClick'");
    target.btn_open_menu = Utils.castView(view, R.id.btn_open_menu, "field 'btn_open_menu'", ImageView.class);
    btnOpenMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MatchBBScheduleFragment target = this.target;
    // Clearing `target` first makes any later call fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_immediately_list = null;
    target.smart_refresh_layout = null;
    target.circularRingView = null;
    target.btn_screen_all = null;
    target.btn_screen_hot = null;
    target.btn_screen_jz = null;
    target.ll_match_menu = null;
    target.btn_open_menu = null;

    // Removing the listeners drops the button views' references to the fragment, so the fragment
    // is not kept alive through them.
    btnScreenAllView.setOnClickListener(null);
    btnScreenAllView = null;
    btnScreenHotView.setOnClickListener(null);
    btnScreenHotView = null;
    btnScreenJzView.setOnClickListener(null);
    btnScreenJzView = null;
    btnOpenMenuView.setOnClickListener(null);
    btnOpenMenuView = null;
  }
}
