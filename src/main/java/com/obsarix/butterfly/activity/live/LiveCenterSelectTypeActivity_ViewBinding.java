/*
 * Wires LiveCenterSelectTypeActivity's views: each id is looked up in source, cast to its field's
 * type and stored on the activity. Twelve of them get debounced listeners that all call the one
 * onBindClick, which receives the tapped view and can tell them apart by its id. The constructor
 * throws at the first missing id or wrong type. unbind() nulls all 24 fields, then clears the
 * twelve listeners through the saved views.
 */
package com.obsarix.butterfly.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obsarix.butterfly.R;

/**
 * Binds the views of LiveCenterSelectTypeActivity to its fields and sends 12 of them to onBindClick. unbind() undoes it and may run only once.
 */
public class LiveCenterSelectTypeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used to refuse a second call.
   */
  private LiveCenterSelectTypeActivity target;

  /**
   * Each of the twelve View fields below is kept only so unbind can remove its listener after the
   * matching activity field has been nulled.
   */
  private View rlBackView;

  private View ivLiveCoverView;

  private View btnOpenLiveView;

  private View btnSelectGameTypeView;

  private View btnSelectPlayTypeView;

  private View rlSelectMatchView;

  private View btnSelectLiveNowView;

  private View btnSelectLiveTypeView;

  private View btnMatchSelectFbView;

  private View btnMatchSelectBbView;

  private View btnSubscribeLiveView;

  private View btnSelectLiveSubscribeView;

  @UiThread
  public LiveCenterSelectTypeActivity_ViewBinding(LiveCenterSelectTypeActivity target) {
    // Searches the whole window, so call it only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCenterSelectTypeActivity_ViewBinding(final LiveCenterSelectTypeActivity target, View source) {
    // The lookups below run in order and stop at the first failing one with IllegalStateException.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
    target.ll_live_cover = Utils.findRequiredViewAsType(source, R.id.ll_live_cover, "field 'll_live_cover'", RelativeLayout.class);
    target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
    target.tv_column_right = Utils.findRequiredViewAsType(source, R.id.tv_column_right, "field 'tv_column_right'", TextView.class);
    target.iv_column_right = Utils.findRequiredViewAsType(source, R.id.iv_column_right, "field 'iv_column_right'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_live_now, "field 'btn_select_live_now' and method 'onBindClick'");
    target.btn_select_live_now = Utils.castView(view, R.id.btn_select_live_now, "field 'btn_select_live_now'", TextView.class);
    btnSelectLiveNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // btn_select_live_subscribe is bound as a RelativeLayout, so the whole row takes the tap.
    view = Utils.findRequiredView(source, R.id.btn_select_live_subscribe, "field 'btn_select_live_subscribe' and method 'onBindClick'");
    target.btn_select_live_subscribe = Utils.castView(view, R.id.btn_select_live_subscribe, "field 'btn_select_live_subscribe'", RelativeLayout.class);
    btnSelectLiveSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_live_type, "field 'btn_select_live_type' and method 'onBindClick'");
    target.btn_select_live_type = Utils.castView(view, R.id.btn_select_live_type, "field 'btn_select_live_type'", TextView.class);
    btnSelectLiveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The fb and bb match buttons share onBindClick with every other clickable view here; only the
    // view id passed in tells them apart.
    view = Utils.findRequiredView(source, R.id.btn_match_select_fb, "field 'btn_match_select_fb' and method 'onBindClick'");
    target.btn_match_select_fb = Utils.castView(view, R.id.btn_match_select_fb, "field 'btn_match_select_fb'", TextView.class);
    btnMatchSelectFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_match_select_bb, "field 'btn_match_select_bb' and method 'onBindClick'");
    target.btn_match_select_bb = Utils.castView(view, R.id.btn_match_select_bb, "field 'btn_match_select_bb'", TextView.class);
    btnMatchSelectBbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The game type and play type buttons follow the same steps as the rest: find, cast, keep the
    // view, then attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_select_game_type, "field 'btn_select_game_type' and method 'onBindClick'");
    target.btn_select_game_type = Utils.castView(view, R.id.btn_select_game_type, "field 'btn_select_game_type'", TextView.class);
    btnSelectGameTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_play_type, "field 'btn_select_play_type' and method 'onBindClick'");
    target.btn_select_play_type = Utils.castView(view, R.id.btn_select_play_type, "field 'btn_select_play_type'", TextView.class);
    btnSelectPlayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // btn_open_live and btn_subscribe_live also go through the debounced listener, so a double tap
    // on either yields one onBindClick call.
    view = Utils.findRequiredView(source, R.id.btn_open_live, "field 'btn_open_live' and method 'onBindClick'");
    target.btn_open_live = Utils.castView(view, R.id.btn_open_live, "field 'btn_open_live'", TextView.class);
    btnOpenLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subscribe_live, "field 'btn_subscribe_live' and method 'onBindClick'");
    target.btn_subscribe_live = Utils.castView(view, R.id.btn_subscribe_live, "field 'btn_subscribe_live'", TextView.class);
    btnSubscribeLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // These three text views, like tv_event_name below, are plain fields with no listener.
    target.tv_select_live_subscribe = Utils.findRequiredViewAsType(source, R.id.tv_select_live_subscribe, "field 'tv_select_live_subscribe'", TextView.class);
    target.tv_select_live_subscribe_time = Utils.findRequiredViewAsType(source, R.id.tv_select_live_subscribe_time, "field 'tv_select_live_subscribe_time'", TextView.class);
    target.tv_live_tag = Utils.findRequiredViewAsType(source, R.id.tv_live_tag, "field 'tv_live_tag'", TextView.class);
    // The cover image is clickable. btn_editor_cover, bound next, gets no listener, so its taps do
    // not reach onBindClick.
    view = Utils.findRequiredView(source, R.id.iv_live_cover, "field 'iv_live_cover' and method 'onBindClick'");
    target.iv_live_cover = Utils.castView(view, R.id.iv_live_cover, "field 'iv_live_cover'", ImageView.class);
    ivLiveCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.btn_editor_cover = Utils.findRequiredViewAsType(source, R.id.btn_editor_cover, "field 'btn_editor_cover'", TextView.class);
    // edit_live_title is bound as an EditText; reading its text is left to the activity.
    target.edit_live_title = Utils.findRequiredViewAsType(source, R.id.edit_live_title, "field 'edit_live_title'", EditText.class);
    // rl_select_match is bound as a LinearLayout and takes taps as a whole.
    view = Utils.findRequiredView(source, R.id.rl_select_match, "field 'rl_select_match' and method 'onBindClick'");
    target.rl_select_match = Utils.castView(view, R.id.rl_select_match, "field 'rl_select_match'", LinearLayout.class);
    rlSelectMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_event_name = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tv_event_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCenterSelectTypeActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer points at the activity.
    this.target = null;

    target.rl_back = null;
    target.rl_column_top = null;
    target.ll_live_cover = null;
    target.tv_column_title = null;
    target.tv_column_right = null;
    target.iv_column_right = null;
    target.iv_back = null;
    target.btn_select_live_now = null;
    target.btn_select_live_subscribe = null;
    target.btn_select_live_type = null;
    target.btn_match_select_fb = null;
    target.btn_match_select_bb = null;
    target.btn_select_game_type = null;
    target.btn_select_play_type = null;
    target.btn_open_live = null;
    target.btn_subscribe_live = null;
    target.tv_select_live_subscribe = null;
    target.tv_select_live_subscribe_time = null;
    target.tv_live_tag = null;
    target.iv_live_cover = null;
    target.btn_editor_cover = null;
    target.edit_live_title = null;
    target.rl_select_match = null;
    target.tv_event_name = null;

    // Listeners are removed after the fields, through the saved views, because the activity's
    // fields are already null. The anonymous listeners capture target and would otherwise keep it
    // reachable from the views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivLiveCoverView.setOnClickListener(null);
    ivLiveCoverView = null;
    btnOpenLiveView.setOnClickListener(null);
    btnOpenLiveView = null;
    btnSelectGameTypeView.setOnClickListener(null);
    btnSelectGameTypeView = null;
    btnSelectPlayTypeView.setOnClickListener(null);
    btnSelectPlayTypeView = null;
    rlSelectMatchView.setOnClickListener(null);
    rlSelectMatchView = null;
    btnSelectLiveNowView.setOnClickListener(null);
    btnSelectLiveNowView = null;
    btnSelectLiveTypeView.setOnClickListener(null);
    btnSelectLiveTypeView = null;
    btnMatchSelectFbView.setOnClickListener(null);
    btnMatchSelectFbView = null;
    btnMatchSelectBbView.setOnClickListener(null);
    btnMatchSelectBbView = null;
    btnSubscribeLiveView.setOnClickListener(null);
    btnSubscribeLiveView = null;
    btnSelectLiveSubscribeView.setOnClickListener(null);
    btnSelectLiveSubscribeView = null;
  }
}
