/*
 * Connects ActivePageActivity's image and skip views to its fields and routes clicks on both to
 * onBindClick. The constructor looks up each view by id and fails if the view is absent or of the
 * wrong type. It keeps its own reference to each view so that unbind can later clear the listeners
 * and the activity's fields.
 */
package com.obsarix.butterfly.activity.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

public class ActivePageActivity_ViewBinding implements Unbinder {
  private ActivePageActivity target;

  private View ivActivePageView;
  private View tvActiveSkipView;

  public ActivePageActivity_ViewBinding(ActivePageActivity target) {
    // The one-argument form searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ActivePageActivity_ViewBinding(final ActivePageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_active_page, "field 'iv_active_page' and method 'onBindClick'");
    target.iv_active_page = Utils.castView(view, R.id.iv_active_page, "field 'iv_active_page'", ImageView.class);
    ivActivePageView = view;
    // DebouncingOnClickListener drops clicks that follow a previous one too closely, so a fast
    // double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_skip, "field 'tv_active_skip' and method 'onBindClick'");
    target.tv_active_skip = Utils.castView(view, R.id.tv_active_skip, "field 'tv_active_skip'", TextView.class);
    tvActiveSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivePageActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_active_page = null;
    target.tv_active_skip = null;

    ivActivePageView.setOnClickListener(null);
    ivActivePageView = null;
    tvActiveSkipView.setOnClickListener(null);
    tvActiveSkipView = null;
  }
}
