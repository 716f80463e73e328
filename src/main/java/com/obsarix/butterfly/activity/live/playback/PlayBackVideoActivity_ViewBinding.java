/*
 * Wires PlayBackVideoActivity's layout into the activity's own fields, so the activity reads its
 * views as plain fields instead of looking them up. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any given root. Fields are filled in a fixed
 * order, and the first id that is missing or has the wrong view type throws, so the layout must
 * hold every id listed. The three clickable views are also kept in this binding's own fields,
 * because unbind() needs them to detach their listeners after the activity's fields are already
 * nulled.
 */
package com.obsarix.butterfly.activity.live.playback;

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
import com.obsarix.butterfly.widght.video.CustomVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of PlayBackVideoActivity to its fields and sends 3 of them to onBindClick. unbind() undoes it and may run only once.
 */
public class PlayBackVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here is what makes a second unbind() throw.
   */
  private PlayBackVideoActivity target;

  /**
   * Kept apart from target.rl_back so unbind() can still remove the click listener after the
   * activity's field is cleared.
   */
  private View rlBackView;

  private View ivHeadImgView;

  private View btnFollowView;

  @UiThread
  public PlayBackVideoActivity_ViewBinding(PlayBackVideoActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayBackVideoActivity_ViewBinding(final PlayBackVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks the view up and casts it; the quoted text only names the
    // field in the exception thrown when the view is absent or of another type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", CustomVideoView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Clickable views are found and cast in two steps so the uncast View can be kept for the
    // listener and for unbind().
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap calls onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity tells the three views apart in onBindClick by the id of the view passed in.
        target.onBindClick(p0);
      }
    });
    target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
    target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
    target.iv_column_right = Utils.findRequiredViewAsType(source, R.id.iv_column_right, "field 'iv_column_right'", ImageView.class);
    target.tv_column_right = Utils.findRequiredViewAsType(source, R.id.tv_column_right, "field 'tv_column_right'", TextView.class);
    target.rl_expert_item = Utils.findRequiredViewAsType(source, R.id.rl_expert_item, "field 'rl_expert_item'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'iv_head_img' and method 'onBindClick'");
    target.iv_head_img = Utils.castView(view, R.id.iv_head_img, "field 'iv_head_img'", ImageView.class);
    ivHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_expert_name = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tv_expert_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btn_follow' and method 'onBindClick'");
    target.btn_follow = Utils.castView(view, R.id.btn_follow, "field 'btn_follow'", TextView.class);
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.ll_play_all = Utils.findRequiredViewAsType(source, R.id.ll_play_all, "field 'll_play_all'", LinearLayout.class);
    target.rv_playback_live_list = Utils.findRequiredViewAsType(source, R.id.rv_playback_live_list, "field 'rv_playback_live_list'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackVideoActivity target = this.target;
    // Guards against a double unbind; nulling target first means any later call fails here before
    // touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.iv_back = null;
    target.rl_back = null;
    target.rl_column_top = null;
    target.tv_column_title = null;
    target.iv_column_right = null;
    target.tv_column_right = null;
    target.rl_expert_item = null;
    target.iv_head_img = null;
    target.tv_expert_name = null;
    target.btn_follow = null;
    target.ll_play_all = null;
    target.rv_playback_live_list = null;
    target.smart_refresh_layout = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so views that
    // outlive it do not keep it alive.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
  }
}
