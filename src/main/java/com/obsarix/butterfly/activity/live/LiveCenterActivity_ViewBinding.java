/*
 * Wires LiveCenterActivity's views: each id is found in source, cast to its field's type and
 * stored on the activity. rl_back and btn_ready also get a debounced listener that calls
 * onBindClick with the tapped view. A missing id or a wrong type throws in the constructor, so it
 * must run after the content view is set. unbind() nulls the 21 fields and then removes the two
 * listeners through rlBackView and btnReadyView, which are kept for that step alone.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obsarix.butterfly.R;

/**
 * Binds the views of LiveCenterActivity to its fields and sends 2 of them to onBindClick. unbind() undoes it and may run only once.
 */
public class LiveCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees the null and throws.
   */
  private LiveCenterActivity target;

  private View rlBackView;

  private View btnReadyView;

  @UiThread
  public LiveCenterActivity_ViewBinding(LiveCenterActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCenterActivity_ViewBinding(final LiveCenterActivity target, View source) {
    // Set first so unbind can reach the activity. Every lookup below throws on a missing id and
    // stops the binding partway.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // The debounced listener ignores a tap that comes before its re-enable post has run, so a fast
    // double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
    target.iv_column_right = Utils.findRequiredViewAsType(source, R.id.iv_column_right, "field 'iv_column_right'", ImageView.class);
    target.tv_column_right = Utils.findRequiredViewAsType(source, R.id.tv_column_right, "field 'tv_column_right'", TextView.class);
    target.tv_gmv_count = Utils.findRequiredViewAsType(source, R.id.tv_gmv_count, "field 'tv_gmv_count'", TextView.class);
    target.tv_gmv_average = Utils.findRequiredViewAsType(source, R.id.tv_gmv_average, "field 'tv_gmv_average'", TextView.class);
    target.tv_total_order = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tv_total_order'", TextView.class);
    target.tv_live_session = Utils.findRequiredViewAsType(source, R.id.tv_live_session, "field 'tv_live_session'", TextView.class);
    target.tv_duration_average = Utils.findRequiredViewAsType(source, R.id.tv_duration_average, "field 'tv_duration_average'", TextView.class);
    target.tv_average_uv = Utils.findRequiredViewAsType(source, R.id.tv_average_uv, "field 'tv_average_uv'", TextView.class);
    // btn_ready is bound as an ImageView, so the layout view with this id must be one.
    view = Utils.findRequiredView(source, R.id.btn_ready, "field 'btn_ready' and method 'onBindClick'");
    target.btn_ready = Utils.castView(view, R.id.btn_ready, "field 'btn_ready'", ImageView.class);
    btnReadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.rv_live_center_list = Utils.findRequiredViewAsType(source, R.id.rv_live_center_list, "field 'rv_live_center_list'", RecyclerView.class);
    target.tv_live_ban_title = Utils.findRequiredViewAsType(source, R.id.tv_live_ban_title, "field 'tv_live_ban_title'", TextView.class);
    target.ll_live_ban_content = Utils.findRequiredViewAsType(source, R.id.ll_live_ban_content, "field 'll_live_ban_content'", LinearLayout.class);
    target.tv_ban_duration = Utils.findRequiredViewAsType(source, R.id.tv_ban_duration, "field 'tv_ban_duration'", TextView.class);
    target.tv_ban_time = Utils.findRequiredViewAsType(source, R.id.tv_ban_time, "field 'tv_ban_time'", TextView.class);
    target.tv_ban_reason = Utils.findRequiredViewAsType(source, R.id.tv_ban_reason, "field 'tv_ban_reason'", TextView.class);
    target.tv_ban_live_name = Utils.findRequiredViewAsType(source, R.id.tv_ban_live_name, "field 'tv_ban_live_name'", TextView.class);
    // The refresh view must be the androidx SwipeRefreshLayout; any other type fails the cast
    // here.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the loop so later calls throw and the binding lets go of the activity.
    this.target = null;

    target.rl_back = null;
    target.iv_back = null;
    target.tv_column_title = null;
    target.iv_column_right = null;
    target.tv_column_right = null;
    target.tv_gmv_count = null;
    target.tv_gmv_average = null;
    target.tv_total_order = null;
    target.tv_live_session = null;
    target.tv_duration_average = null;
    target.tv_average_uv = null;
    target.btn_ready = null;
    target.rv_live_center_list = null;
    target.tv_live_ban_title = null;
    target.ll_live_ban_content = null;
    target.tv_ban_duration = null;
    target.tv_ban_time = null;
    target.tv_ban_reason = null;
    target.tv_ban_live_name = null;
    target.swipe_refresh_layout = null;
    target.rl_column_top = null;

    // The anonymous listeners capture target, so they are removed to stop the views keeping the
    // activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnReadyView.setOnClickListener(null);
    btnReadyView = null;
  }
}
