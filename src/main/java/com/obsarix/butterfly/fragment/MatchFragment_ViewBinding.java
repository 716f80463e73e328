/*
 * Connects MatchFragment's annotated fields to views in the given layout and routes search icon
 * clicks to onBindClick. unbind clears both. The constructor fails if a required view is missing
 * or of the wrong type, naming the field in the message.
 */
package com.obsarix.butterfly.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  /**
   * Holds the search view so that unbind can remove the click listener set on it.
   */
  private View view7f080240;

  @UiThread
  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    View view;
    target.vBar = Utils.findRequiredView(source, R.id.vBar, "field 'vBar'");
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.match_magic_indiacator = Utils.findRequiredViewAsType(source, R.id.match_magic_indiacator, "field 'match_magic_indiacator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onBindClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view7f080240 = view;
    // The debouncing listener ignores a click that arrives before its posted reset has run, then
    // passes the clicked view to onBindClick.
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
    MatchFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBar = null;
    target.view_pager = null;
    target.match_magic_indiacator = null;
    target.iv_search = null;

    // Clearing the listener releases the anonymous class's reference to target.
    view7f080240.setOnClickListener(null);
    view7f080240 = null;
  }
}
