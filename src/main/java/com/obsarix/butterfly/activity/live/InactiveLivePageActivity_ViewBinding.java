/*
 * Wires the views of InactiveLivePageActivity: each required id is looked up in source, cast to
 * its field's type and stored on the activity. Four of them, rl_back, iv_column_right, btn_follow
 * and btn_subscribe, also get a debounced click listener that calls target.onBindClick with the
 * tapped view. The constructor must run after the activity's content view is set, because a
 * missing id or a wrong type throws at once. unbind() nulls every field it set and then strips the
 * four listeners; the saved View fields exist only for that second step.
 */
package com.obsarix.butterfly.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of InactiveLivePageActivity to its fields and sends 4 of them to onBindClick. unbind() undoes it and may run only once.
 */
public class InactiveLivePageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private InactiveLivePageActivity target;

  /**
   * Kept so unbind can remove the listener after target.rl_back has already been nulled.
   */
  private View rlBackView;

  private View btnFollowView;

  private View btnSubscribeView;

  private View ivColumnRightView;

  @UiThread
  public InactiveLivePageActivity_ViewBinding(InactiveLivePageActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window are found;
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InactiveLivePageActivity_ViewBinding(final InactiveLivePageActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The view is fetched once and used for both the field and the listener, which is why find and
    // cast are split here but combined for plain fields.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores a tap that comes before its re-enable post has run on the
    // main thread, so a fast double tap reaches onBindClick once. All four listeners call the same
    // method, which gets the view and so can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
    target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
    target.tv_column_right = Utils.findRequiredViewAsType(source, R.id.tv_column_right, "field 'tv_column_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_column_right, "field 'iv_column_right' and method 'onBindClick'");
    target.iv_column_right = Utils.castView(view, R.id.iv_column_right, "field 'iv_column_right'", ImageView.class);
    ivColumnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.iv_live_bg = Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'iv_live_bg'", ImageView.class);
    target.iv_anchor_head = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head, "field 'iv_anchor_head'", ImageView.class);
    target.tv_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btn_follow' and method 'onBindClick'");
    target.btn_follow = Utils.castView(view, R.id.btn_follow, "field 'btn_follow'", TextView.class);
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btn_subscribe' and method 'onBindClick'");
    target.btn_subscribe = Utils.castView(view, R.id.btn_subscribe, "field 'btn_subscribe'", TextView.class);
    btnSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_more_live = Utils.findRequiredViewAsType(source, R.id.tv_more_live, "field 'tv_more_live'", TextView.class);
    target.rv_wonderful_live_list = Utils.findRequiredViewAsType(source, R.id.rv_wonderful_live_list, "field 'rv_wonderful_live_list'", RecyclerView.class);
    target.ll_count_down = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'll_count_down'", LinearLayout.class);
    target.tv_days_tens = Utils.findRequiredViewAsType(source, R.id.tv_days_tens, "field 'tv_days_tens'", TextView.class);
    target.tv_days_ones = Utils.findRequiredViewAsType(source, R.id.tv_days_ones, "field 'tv_days_ones'", TextView.class);
    target.tv_hours_tens = Utils.findRequiredViewAsType(source, R.id.tv_hours_tens, "field 'tv_hours_tens'", TextView.class);
    target.tv_hours_ones = Utils.findRequiredViewAsType(source, R.id.tv_hours_ones, "field 'tv_hours_ones'", TextView.class);
    target.tv_minutes_tens = Utils.findRequiredViewAsType(source, R.id.tv_minutes_tens, "field 'tv_minutes_tens'", TextView.class);
    target.tv_minutes_ones = Utils.findRequiredViewAsType(source, R.id.tv_minutes_ones, "field 'tv_minutes_ones'", TextView.class);
    target.tv_seconds_tens = Utils.findRequiredViewAsType(source, R.id.tv_seconds_tens, "field 'tv_seconds_tens'", TextView.class);
    target.tv_seconds_ones = Utils.findRequiredViewAsType(source, R.id.tv_seconds_ones, "field 'tv_seconds_ones'", TextView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InactiveLivePageActivity target = this.target;
    // A second call throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the binding stops holding the activity.
    this.target = null;

    target.iv_back = null;
    target.rl_back = null;
    target.rl_column_top = null;
    target.tv_column_title = null;
    target.tv_column_right = null;
    target.iv_column_right = null;
    target.iv_live_bg = null;
    target.iv_anchor_head = null;
    target.tv_anchor_name = null;
    target.btn_follow = null;
    target.tv_live_title = null;
    target.btn_subscribe = null;
    target.tv_more_live = null;
    target.rv_wonderful_live_list = null;
    target.ll_count_down = null;
    target.tv_days_tens = null;
    target.tv_days_ones = null;
    target.tv_hours_tens = null;
    target.tv_hours_ones = null;
    target.tv_minutes_tens = null;
    target.tv_minutes_ones = null;
    target.tv_seconds_tens = null;
    target.tv_seconds_ones = null;
    target.smart_refresh_layout = null;

    // The anonymous listeners capture target, so they are removed to stop the views keeping the
    // activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView = null;
    ivColumnRightView.setOnClickListener(null);
    ivColumnRightView = null;
  }
}
