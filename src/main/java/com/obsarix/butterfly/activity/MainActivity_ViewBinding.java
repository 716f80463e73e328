/*
 * Binds MainActivity's view fields from a root view and routes clicks on the four tab buttons to
 * onBindClick, then undoes all of it in unbind. The constructor looks up each id and fails if a
 * required view is missing or has the wrong type. It keeps the four button views so their
 * listeners can be removed later. Only the first call to unbind succeeds; a second one throws.
 */
package com.obsarix.butterfly.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.widght.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * The button views are kept only so unbind can detach their click listeners.
   */
  private View rbSchemeView;

  private View rbMatchView;

  private View rbMessageView;

  private View rbMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // For an activity, the window's decor view serves as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.rb_scheme, "field 'rb_scheme' and method 'onBindClick'");
    target.rb_scheme = Utils.castView(view, R.id.rb_scheme, "field 'rb_scheme'", RadioButton.class);
    rbSchemeView = view;
    // ButterKnife's debouncing listener drops further clicks until a reset posted to the main
    // thread runs, so a quick double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_match, "field 'rb_match' and method 'onBindClick'");
    target.rb_match = Utils.castView(view, R.id.rb_match, "field 'rb_match'", RadioButton.class);
    rbMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_message, "field 'rb_message' and method 'onBindClick'");
    target.rb_message = Utils.castView(view, R.id.rb_message, "field 'rb_message'", RadioButton.class);
    rbMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rb_mine' and method 'onBindClick'");
    target.rb_mine = Utils.castView(view, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // The group is bound as a field only; it gets no click handling here.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind after the fields and listeners have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.rb_scheme = null;
    target.rb_match = null;
    target.rb_message = null;
    target.rb_mine = null;
    target.radio_group = null;

    // Clearing the listeners stops the buttons from holding a reference back to the activity.
    rbSchemeView.setOnClickListener(null);
    rbSchemeView = null;
    rbMatchView.setOnClickListener(null);
    rbMatchView = null;
    rbMessageView.setOnClickListener(null);
    rbMessageView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
