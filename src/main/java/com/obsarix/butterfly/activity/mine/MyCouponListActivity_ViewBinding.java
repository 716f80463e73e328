/*
 * Connects MyCouponListActivity to its layout. The two-argument constructor finds every annotated
 * view under the given root, casts it to the field's type and assigns it. For the three clickable
 * views it also installs a listener that forwards to onBindClick. Those three views are kept in
 * fields so unbind can detach their listeners before it clears every field on the activity.
 * Construction and unbind run on the UI thread, and unbind works only once per binding.
 */
package com.obsarix.butterfly.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

/**
 * Binds MyCouponListActivity's views and sends clicks on rl_back, rb_usable and rb_not_usable to
 * onBindClick.
 */
public class MyCouponListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, which is how a second unbind is detected.
   */
  private MyCouponListActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View rlBackView;

  private View rbUsableView;

  private View rbNotUsableView;

  @UiThread
  public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponListActivity_ViewBinding(final MyCouponListActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // findRequiredView throws if the id is absent under the root; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // finished being handled. This keeps a quick double tap from running onBindClick twice.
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
    view = Utils.findRequiredView(source, R.id.rb_usable, "field 'rb_usable' and method 'onBindClick'");
    target.rb_usable = Utils.castView(view, R.id.rb_usable, "field 'rb_usable'", RadioButton.class);
    rbUsableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_not_usable, "field 'rb_not_usable' and method 'onBindClick'");
    target.rb_not_usable = Utils.castView(view, R.id.rb_not_usable, "field 'rb_not_usable'", RadioButton.class);
    rbNotUsableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.radio_group_follow = Utils.findRequiredViewAsType(source, R.id.radio_group_follow, "field 'radio_group_follow'", RadioGroup.class);
    target.rv_use_coupon_list = Utils.findRequiredViewAsType(source, R.id.rv_use_coupon_list, "field 'rv_use_coupon_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_back = null;
    target.tv_column_title = null;
    target.tv_column_right = null;
    target.iv_column_right = null;
    target.rl_column_top = null;
    target.rb_usable = null;
    target.rb_not_usable = null;
    target.radio_group_follow = null;
    target.rv_use_coupon_list = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // captured.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rbUsableView.setOnClickListener(null);
    rbUsableView = null;
    rbNotUsableView.setOnClickListener(null);
    rbNotUsableView = null;
  }
}
