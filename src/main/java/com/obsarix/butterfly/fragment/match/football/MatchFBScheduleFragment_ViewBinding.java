/*
 * Wires MatchFBScheduleFragment's view fields and its five clickable controls to the inflated
 * layout, and later undoes that wiring. The constructor looks up each id in source and assigns the
 * view to the fragment's field. For the open-menu button and the four screen buttons, it also
 * keeps the raw view here and installs a listener that forwards every click to the fragment's
 * single onBindClick(View). unbind can succeed only once, after construction: it nulls the
 * fragment's fields, then detaches and drops the five kept views.
 */
package com.obsarix.butterfly.fragment.match.football;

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

/**
 * Binds the fields and click handlers of MatchFBScheduleFragment to its views; unbind undoes this.
 */
public class MatchFBScheduleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MatchFBScheduleFragment target;

  /**
   * Raw views kept only so unbind can remove the click listeners installed on them; each of the
   * five button fields below has one.
   */
  private View btnOpenMenuView;

  private View btnScreenAllView;

  private View btnScreenHotView;

  private View btnScreenBdView;

  private View btnScreenJzView;

  @UiThread
  public MatchFBScheduleFragment_ViewBinding(MatchFBScheduleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.rv_immediately_list = Utils.findRequiredViewAsType(source, R.id.rv_immediately_list, "field 'rv_immediately_list'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.ll_match_menu = Utils.findRequiredViewAsType(source, R.id.ll_match_menu, "field 'll_match_menu'", LinearLayout.class);
    // Finding the plain View first and casting it afterwards lets the same object fill the typed
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_open_menu, "field 'btn_open_menu' and method 'onBindClick'");
    target.btn_open_menu = Utils.castView(view, R.id.btn_open_menu, "field 'btn_open_menu'", ImageView.class);
    btnOpenMenuView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending in the same frame, so a fast double tap reaches onBindClick once. onBindClick
    // has to tell the buttons apart by the View it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screen_all, "field 'btn_screen_all' and method 'onBindClick'");
    target.btn_screen_all = Utils.castView(view, R.id.btn_screen_all, "field 'btn_screen_all'", TextView.class);
    btnScreenAllView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_screen_bd, "field 'btn_screen_bd' and method 'onBindClick'");
    target.btn_screen_bd = Utils.castView(view, R.id.btn_screen_bd, "field 'btn_screen_bd'", TextView.class);
    btnScreenBdView = view;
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
    target.circularRingView = Utils.findRequiredViewAsType(source, R.id.circularRingView, "field 'circularRingView'", DynamicCircularRingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFBScheduleFragment target = this.target;
    // Reading target and clearing it first makes a repeated call fail here, before it can touch
    // the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_immediately_list = null;
    target.smart_refresh_layout = null;
    target.ll_match_menu = null;
    target.btn_open_menu = null;
    target.btn_screen_all = null;
    target.btn_screen_hot = null;
    target.btn_screen_bd = null;
    target.btn_screen_jz = null;
    target.circularRingView = null;

    // Each listener captures target, so a listener left on a view would keep the fragment
    // reachable from the view tree after unbinding.
    btnOpenMenuView.setOnClickListener(null);
    btnOpenMenuView = null;
    btnScreenAllView.setOnClickListener(null);
    btnScreenAllView = null;
    btnScreenHotView.setOnClickListener(null);
    btnScreenHotView = null;
    btnScreenBdView.setOnClickListener(null);
    btnScreenBdView = null;
    btnScreenJzView.setOnClickListener(null);
    btnScreenJzView = null;
  }
}
