/*
 * Finds GuidePageActivity's view_pager under a root view, throws an IllegalStateException if it is
 * missing or not a ViewPager, and writes it into the activity's field. unbind nulls that field and
 * throws on a second call.
 */
package com.obsarix.butterfly.activity.splash;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

/**
 * Connects GuidePageActivity's pager (the generated binding the first commit lacks).
 */
public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuidePageActivity_ViewBinding(final GuidePageActivity target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuidePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view_pager is null, so no later code may use it.
    target.view_pager = null;
  }
}
