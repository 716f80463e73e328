/*
 * Connects a MatchFBFollowFragment to its inflated layout. The constructor looks up eight required
 * views by id and stores them in the fragment's fields. It gives five of them click listeners that
 * pass the clicked view to the fragment's onBindClick. Those five views are also kept in this
 * object's own fields so that unbind can detach their listeners later. unbind clears the
 * fragment's view fields and the listeners, and a second call throws.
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

public class MatchFBFollowFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MatchFBFollowFragment target;

  /**
   * Each of these five fields holds one clickable view, kept only so unbind can remove its
   * listener without going through the fragment's fields, which unbind nulls first.
   */
  private View view7f0800d4;

  private View view7f0800e3;

  private View view7f0800e5;

  private View view7f0800e4;

  private View view7f0800e6;

  public MatchFBFollowFragment_ViewBinding(final MatchFBFollowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing from source
    // or the view has another type, so every view bound here must exist in the layout.
    target.rv_immediately_list = Utils.findRequiredViewAsType(source, R.id.rv_immediately_list, "field 'rv_immediately_list'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.ll_match_menu = Utils.findRequiredViewAsType(source, R.id.ll_match_menu, "field 'll_match_menu'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so the view is found once and then
    // cast, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_open_menu, "field 'btn_open_menu' and method 'onBindClick'");
    target.btn_open_menu = Utils.castView(view, R.id.btn_open_menu, "field 'btn_open_menu'", ImageView.class);
    view7f0800d4 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the earlier click has been fully
    // handled, so a quick double tap reaches onBindClick once.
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
    MatchFBFollowFragment target = this.target;
    // The target is read into a local and the field is nulled before cleanup, so any later unbind
    // hits this check.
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

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // views no longer keep it reachable.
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
