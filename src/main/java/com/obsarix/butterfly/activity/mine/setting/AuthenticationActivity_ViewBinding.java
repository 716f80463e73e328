/*
 * Wires AuthenticationActivity's fields to the views in its layout and routes clicks on the back
 * row and submit button into onBindClick. The constructor looks up every view by id and throws if
 * a required one is missing or has the wrong type. It must therefore run after the layout is set.
 * unbind nulls the fields, detaches both listeners and can run only once.
 */
package com.obsarix.butterfly.activity.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * The back row is kept here as well as in the target, because unbind has to detach its listener
   * after the target's fields are nulled.
   */
  private View view7f0803a6;

  private View view7f0800f0;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The description string only goes into the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view7f0803a6 = view;
    // A debouncing listener collapses rapid repeated taps, so one press gives one onBindClick call
    // and one request.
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
    // The submit button is found with the same two steps as the back row, so its click listener
    // can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onBindClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.edit_real_name = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'edit_real_name'", EditText.class);
    target.edit_real_id = Utils.findRequiredViewAsType(source, R.id.edit_real_id, "field 'edit_real_id'", EditText.class);
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_back = null;
    target.tv_column_title = null;
    target.tv_column_right = null;
    target.iv_column_right = null;
    target.rl_column_top = null;
    target.btn_submit = null;
    target.edit_real_name = null;
    target.edit_real_id = null;

    // Listeners are removed through the stored references so the views no longer call into a
    // finished activity.
    view7f0803a6.setOnClickListener(null);
    view7f0803a6 = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
  }
}
