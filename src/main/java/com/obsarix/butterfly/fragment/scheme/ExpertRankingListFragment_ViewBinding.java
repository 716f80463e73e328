/*
 * Binds the views of an expert ranking fragment to that fragment's fields and routes clicks on
 * four of them to its onBindClick method. The constructor looks up each view in the source tree by
 * resource id, assigns it to the matching target field, and attaches a debounced listener to the
 * two type buttons and the two sport buttons. Those four views are also kept here, so unbind can
 * detach their listeners after it has cleared every target field. The constructor must run first,
 * and unbind may run only once, since a second call throws.
 */
package com.obsarix.butterfly.fragment.scheme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

public class ExpertRankingListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where it is set to null to mark the bindings as cleared and
   * to make any later unbind call fail.
   */
  private ExpertRankingListFragment target;

  /**
   * The four views with click listeners are kept apart from the target's fields, so unbind can
   * still reach them after those fields are nulled.
   */
  private View btnChangeType1View;
  private View btnChangeType2View;
  private View btnFootballView;
  private View btnBasketballView;

  public ExpertRankingListFragment_ViewBinding(final ExpertRankingListFragment target,
      View source) {
    this.target = target;

    // If the id is absent from the source tree, or the view there is not of the given class, the
    // lookup fails with an exception whose message uses the quoted field description.
    target.rv_expert_ranking = Utils.findRequiredViewAsType(source, R.id.rv_expert_ranking, "field 'rv_expert_ranking'", RecyclerView.class);
    View view;
    // A single lookup serves both the field cast and the listener, which is why the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_change_type1, "field 'btn_change_type1' and method 'onBindClick'");
    target.btn_change_type1 = Utils.castView(view, R.id.btn_change_type1, "field 'btn_change_type1'", TextView.class);
    btnChangeType1View = view;
    // The debouncing listener suppresses rapid repeat clicks. All four buttons call the same
    // onBindClick, so the fragment must tell them apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_type2, "field 'btn_change_type2' and method 'onBindClick'");
    target.btn_change_type2 = Utils.castView(view, R.id.btn_change_type2, "field 'btn_change_type2'", TextView.class);
    btnChangeType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // These views get a field only and no listener, so unbind needs no stored reference for them.
    target.tv_hit_title1 = Utils.findRequiredViewAsType(source, R.id.tv_hit_title1, "field 'tv_hit_title1'", TextView.class);
    target.tv_hit_content1 = Utils.findRequiredViewAsType(source, R.id.tv_hit_content1, "field 'tv_hit_content1'", TextView.class);
    target.ll_hit1 = Utils.findRequiredViewAsType(source, R.id.ll_hit1, "field 'll_hit1'", LinearLayout.class);
    target.tv_hit_title2 = Utils.findRequiredViewAsType(source, R.id.tv_hit_title2, "field 'tv_hit_title2'", TextView.class);
    target.tv_hit_content2 = Utils.findRequiredViewAsType(source, R.id.tv_hit_content2, "field 'tv_hit_content2'", TextView.class);
    target.ll_hit2 = Utils.findRequiredViewAsType(source, R.id.ll_hit2, "field 'll_hit2'", LinearLayout.class);
    target.tv_hit_title3 = Utils.findRequiredViewAsType(source, R.id.tv_hit_title3, "field 'tv_hit_title3'", TextView.class);
    target.tv_hit_content3 = Utils.findRequiredViewAsType(source, R.id.tv_hit_content3, "field 'tv_hit_content3'", TextView.class);
    target.ll_hit3 = Utils.findRequiredViewAsType(source, R.id.ll_hit3, "field 'll_hit3'", LinearLayout.class);
    target.iv_rank_head2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_head2, "field 'iv_rank_head2'", ImageView.class);
    target.tv_rank_name2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name2, "field 'tv_rank_name2'", TextView.class);
    target.iv_rank_head1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_head1, "field 'iv_rank_head1'", ImageView.class);
    target.tv_rank_name1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name1, "field 'tv_rank_name1'", TextView.class);
    target.iv_rank_head3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_head3, "field 'iv_rank_head3'", ImageView.class);
    target.tv_rank_name3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name3, "field 'tv_rank_name3'", TextView.class);
    // The three follow buttons are bound as plain fields with no click handler here, so any click
    // behaviour for them has to be set up by the fragment itself.
    target.btn_follow2 = Utils.findRequiredViewAsType(source, R.id.btn_follow2, "field 'btn_follow2'", TextView.class);
    target.btn_follow1 = Utils.findRequiredViewAsType(source, R.id.btn_follow1, "field 'btn_follow1'", TextView.class);
    target.btn_follow3 = Utils.findRequiredViewAsType(source, R.id.btn_follow3, "field 'btn_follow3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_football, "field 'btn_football' and method 'onBindClick'");
    target.btn_football = Utils.castView(view, R.id.btn_football, "field 'btn_football'", TextView.class);
    btnFootballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_basketball, "field 'btn_basketball' and method 'onBindClick'");
    target.btn_basketball = Utils.castView(view, R.id.btn_basketball, "field 'btn_basketball'", TextView.class);
    btnBasketballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.ll_match_menu = Utils.findRequiredViewAsType(source, R.id.ll_match_menu, "field 'll_match_menu'", LinearLayout.class);
    target.tv_follow_total1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_total1, "field 'tv_follow_total1'", TextView.class);
    target.tv_follow_total2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_total2, "field 'tv_follow_total2'", TextView.class);
    target.tv_follow_total3 = Utils.findRequiredViewAsType(source, R.id.tv_follow_total3, "field 'tv_follow_total3'", TextView.class);
    target.iv_hit_title2 = Utils.findRequiredViewAsType(source, R.id.iv_hit_title2, "field 'iv_hit_title2'", ImageView.class);
    target.iv_hit_title1 = Utils.findRequiredViewAsType(source, R.id.iv_hit_title1, "field 'iv_hit_title1'", ImageView.class);
    target.iv_hit_title3 = Utils.findRequiredViewAsType(source, R.id.iv_hit_title3, "field 'iv_hit_title3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the field be nulled at once while the rest of the method
    // still clears the fragment's fields.
    ExpertRankingListFragment target = this.target;
    // Calling unbind twice throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field drops the fragment's references to the views, so the fragment no
    // longer holds on to a view tree it has finished with.
    target.rv_expert_ranking = null;
    target.btn_change_type1 = null;
    target.btn_change_type2 = null;
    target.tv_hit_title1 = null;
    target.tv_hit_content1 = null;
    target.ll_hit1 = null;
    target.tv_hit_title2 = null;
    target.tv_hit_content2 = null;
    target.ll_hit2 = null;
    target.tv_hit_title3 = null;
    target.tv_hit_content3 = null;
    target.ll_hit3 = null;
    target.iv_rank_head2 = null;
    target.tv_rank_name2 = null;
    target.iv_rank_head1 = null;
    target.tv_rank_name1 = null;
    target.iv_rank_head3 = null;
    target.tv_rank_name3 = null;
    target.btn_follow2 = null;
    target.btn_follow1 = null;
    target.btn_follow3 = null;
    target.btn_football = null;
    target.btn_basketball = null;
    target.ll_match_menu = null;
    target.tv_follow_total1 = null;
    target.tv_follow_total2 = null;
    target.tv_follow_total3 = null;
    target.iv_hit_title2 = null;
    target.iv_hit_title1 = null;
    target.iv_hit_title3 = null;

    // Removing each listener stops the view from calling back into the fragment. The stored view
    // is then nulled so this binding object also lets go of it.
    btnChangeType1View.setOnClickListener(null);
    btnChangeType1View = null;
    btnChangeType2View.setOnClickListener(null);
    btnChangeType2View = null;
    btnFootballView.setOnClickListener(null);
    btnFootballView = null;
    btnBasketballView.setOnClickListener(null);
    btnBasketballView = null;
  }
}
