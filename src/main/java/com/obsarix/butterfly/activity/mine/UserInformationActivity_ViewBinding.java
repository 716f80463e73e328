/*
 * Connects UserInformationActivity's annotated fields to the views of its layout and sends clicks
 * on the back, nickname and head rows to onBindClick. The constructor looks up each id under the
 * root, checks its type and stores it on the activity. The three clickable views are also kept
 * here, so unbind can take their listeners off before clearing every field.
 */
package com.obsarix.butterfly.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

/**
 * Holds the activity and its three clickable views from binding until unbind; each instance serves
 * one bind.
 */
public class UserInformationActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here means the bindings are already cleared.
   */
  private UserInformationActivity target;

  private View rlBackView;

  private View rlUpdateNicknameView;

  private View rlUpdateHeadView;

  @UiThread
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    // Searches from the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // findRequiredView throws if rl_back is missing, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // Each click goes to onBindClick, which picks the action by view id. A click arriving before
    // the previous one has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
    target.tv_column_right = Utils.findRequiredViewAsType(source, R.id.tv_column_right, "field 'tv_column_right'", TextView.class);
    target.iv_column_right = Utils.findRequiredViewAsType(source, R.id.iv_column_right, "field 'iv_column_right'", ImageView.class);
    target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_update_nickname, "field 'rl_update_nickname' and method 'onBindClick'");
    target.rl_update_nickname = Utils.castView(view, R.id.rl_update_nickname, "field 'rl_update_nickname'", RelativeLayout.class);
    rlUpdateNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Plain lookups with a type check and no listener.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_head, "field 'rl_update_head' and method 'onBindClick'");
    target.rl_update_head = Utils.castView(view, R.id.rl_update_head, "field 'rl_update_head'", RelativeLayout.class);
    rlUpdateHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInformationActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_back = null;
    target.tv_column_title = null;
    target.tv_column_right = null;
    target.iv_column_right = null;
    target.rl_column_top = null;
    target.rl_update_nickname = null;
    target.iv_head_img = null;
    target.tv_user_name = null;
    target.rl_update_head = null;

    // Detaching the listeners drops the reference to the activity that each anonymous listener
    // holds.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlUpdateNicknameView.setOnClickListener(null);
    rlUpdateNicknameView = null;
    rlUpdateHeadView.setOnClickListener(null);
    rlUpdateHeadView = null;
  }
}
