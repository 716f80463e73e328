/*
 * Wires AuthenticationResultActivity's fields to its layout views and routes taps on the back row
 * to onBindClick. The constructor resolves each view by id and throws if a required one is missing
 * or has the wrong type. unbind nulls every field and detaches the single click listener. A second
 * call to unbind throws.
 */
package com.obsarix.butterfly.activity.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

public class AuthenticationResultActivity_ViewBinding implements Unbinder {
  private AuthenticationResultActivity target;

  /**
   * This is the only listener this screen needs, because the back row is its only clickable view.
   */
  private View view7f0803a6;

  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target) {
    // Without an explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationResultActivity_ViewBinding(final AuthenticationResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The back row is looked up with a plain view lookup and then cast, so the untyped reference
    // can be kept for detaching its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view7f0803a6 = view;
    // Debouncing stops a fast double tap from calling onBindClick, and so finish(), twice.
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
    // The two result text views are resolved like the others and filled later by viewSuccess.
    target.tv_user_real_name = Utils.findRequiredViewAsType(source, R.id.tv_user_real_name, "field 'tv_user_real_name'", TextView.class);
    target.tv_user_real_id = Utils.findRequiredViewAsType(source, R.id.tv_user_real_id, "field 'tv_user_real_id'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationResultActivity target = this.target;
    // The null check plus clearing target makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_back = null;
    target.tv_column_title = null;
    target.tv_column_right = null;
    target.iv_column_right = null;
    target.rl_column_top = null;
    target.tv_user_real_name = null;
    target.tv_user_real_id = null;

    // The listener is detached through the kept reference, since target.rl_back is already null at
    // this point.
    view7f0803a6.setOnClickListener(null);
    view7f0803a6 = null;
  }
}
