/*
 * Binds views from an inflated layout into a MatchFBImmediatelyFragment's fields and routes clicks
 * on five of them to the fragment's onBindClick, then undoes all of it in unbind. The constructor
 * looks up each view by id and keeps the clickable ones in its own fields. unbind uses those
 * fields to remove the listeners after the fragment's references are cleared. unbind may run once;
 * a second call throws.
 */
package com.obsarix.butterfly.fragment.match.football;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MatchFBImmediatelyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MatchFBImmediatelyFragment target;

  /**
   * Holds the open-menu button so unbind can detach its click listener; the four view fields below
   * do the same for the screen buttons.
   */
  private View view7f0800d4;

  private View view7f0800e3;

  private View view7f0800e5;

  private View view7f0800e4;

  private View view7f0800e6;

  public MatchFBImmediatelyFragment_ViewBinding(final MatchFBImmediatelyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.rv_immediately_list = Utils.findRequiredViewAsType(source, R.id.rv_immediately_list, "field 'rv_immediately_list'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.ll_match_menu = Utils.findRequiredViewAsType(source, R.id.ll_match_menu, "field 'll_match_menu'", LinearLayout.class);
    // The button is fetched once as a plain View and then cast, so the same instance gets both the
    // fragment field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_open_menu, "field 'btn_open_menu' and method 'onBindClick'");
    target.btn_open_menu = Utils.castView(view, R.id.btn_open_menu, "field 'btn_open_menu'", ImageView.class);
    view7f0800d4 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // re-enabled it, so a fast double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screen_all, "field 'btn_screen_all' and method 'onBindClick'");
    target.btn_screen_all = Utils.castView(view, R.id.btn_screen_all, "field 'btn_screen_all'", TextView.class);
    view7f0800e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screen_hot, "field 'btn_screen_hot' and method 'onBindClick'");
    target.btn_screen_hot = Utils.castView(view, R.id.btn_screen_hot, "field 'btn_screen_hot'", TextView.class);
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screen_bd, "field 'btn_screen_bd' and method 'onBindClick'");
    target.btn_screen_bd = Utils.castView(view, R.id.btn_screen_bd, "field 'btn_screen_bd'", TextView.class);
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screen_jz, "field 'btn_screen_jz' and method 'onBindClick'");
    target.btn_screen_jz = Utils.castView(view, R.id.btn_screen_jz, "field 'btn_screen_jz'", TextView.class);
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchFBImmediatelyFragment target = this.target;
    // The check runs before anything is cleared, so a second unbind fails at once instead of
    // working on fields that are already null.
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

    // The anonymous listeners hold the fragment, so removing them stops the views from keeping it
    // reachable after unbind.
    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
    view7f0800e3.setOnClickListener(null);
    view7f0800e3 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
  }
}
