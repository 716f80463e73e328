/*
 * Connects MatchBBDataFragment to its layout. The constructor looks up every view by id, stores
 * each in the fragment's matching field and attaches a click handler to seventeen TextView
 * buttons, and unbind undoes all of it. Every button routes its clicks through a
 * DebouncingOnClickListener into the one method target.onBindClick, so the fragment must tell
 * buttons apart by the view it receives. The binding keeps its own reference to each clickable
 * view, because unbind still needs those views to remove their listeners after it has nulled the
 * fragment's fields. Construct it once per inflated view and call unbind once, since a second call
 * throws.
 */
package com.obsarix.butterfly.fragment.match.basketball.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fields and click handlers of MatchBBDataFragment to its views; unbind undoes this.
 */
public class MatchBBDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private MatchBBDataFragment target;

  /**
   * Each of these seventeen private View fields holds the same view that is cast into a button
   * field on the target. They exist so unbind can reach the views after clearing the target's
   * fields.
   */
  private View btnTeamComparisonView;

  private View btnAverageComparisonView;

  /**
   * The five history filter buttons (six, ten, fifteen, home and away, peer event) keep their
   * views here, in the same order as the home and away groups below.
   */
  private View btnHistorySixView;

  private View btnHistoryTenView;

  private View btnHistoryFifteenView;

  private View btnHistoryHomeAndAwayView;

  private View btnHistoryPeerEventView;

  private View btnHomeRecentSixView;

  private View btnHomeRecentTenView;

  private View btnHomeRecentFifteenView;

  private View btnHomeRecentHomeAndAwayView;

  private View btnHomeRecentPeerEventView;

  private View btnAwayRecentSixView;

  private View btnAwayRecentTenView;

  private View btnAwayRecentFifteenView;

  private View btnAwayRecentHomeAndAwayView;

  private View btnAwayRecentPeerEventView;

  @UiThread
  public MatchBBDataFragment_ViewBinding(MatchBBDataFragment target, View source) {
    this.target = target;

    // Reused for each button: it is fetched without a type, so the same reference can be cast into
    // the target's field and also kept for removing the listener later.
    View view;
    // Looks up the view and casts it in one step. The quoted text names the field in the error
    // raised if the id is absent or the view is not an ImageView.
    target.iv_home_team_logo1 = Utils.findRequiredViewAsType(source, R.id.iv_home_team_logo1, "field 'iv_home_team_logo1'", ImageView.class);
    target.tv_home_team_name1 = Utils.findRequiredViewAsType(source, R.id.tv_home_team_name1, "field 'tv_home_team_name1'", TextView.class);
    target.iv_away_team_logo1 = Utils.findRequiredViewAsType(source, R.id.iv_away_team_logo1, "field 'iv_away_team_logo1'", ImageView.class);
    target.tv_away_team_name1 = Utils.findRequiredViewAsType(source, R.id.tv_away_team_name1, "field 'tv_away_team_name1'", TextView.class);
    // The description names both the field and onBindClick because this one view feeds both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_team_comparison, "field 'btn_team_comparison' and method 'onBindClick'");
    // castView checks that the view is a TextView before assigning it, and throws with the
    // description if it is not.
    target.btn_team_comparison = Utils.castView(view, R.id.btn_team_comparison, "field 'btn_team_comparison'", TextView.class);
    // Kept so that unbind can remove the listener set on the next line.
    btnTeamComparisonView = view;
    // The debouncing listener drops a click that arrives before the main thread runs the reset it
    // posts after each accepted click. The guard is shared by all such listeners, so a double tap
    // on any two buttons reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. All seventeen buttons call this same method, so onBindClick has
        // to branch on the view's id.
        target.onBindClick(p0);
      }
    });
    // Same pattern as the team comparison button; only its id and field differ.
    view = Utils.findRequiredView(source, R.id.btn_average_comparison, "field 'btn_average_comparison' and method 'onBindClick'");
    target.btn_average_comparison = Utils.castView(view, R.id.btn_average_comparison, "field 'btn_average_comparison'", TextView.class);
    btnAverageComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Views without handlers use the one-step typed lookup and keep no separate reference in the
    // binding.
    target.rv_team_comparison = Utils.findRequiredViewAsType(source, R.id.rv_team_comparison, "field 'rv_team_comparison'", RecyclerView.class);
    // Start of the history block: a total label, five filter buttons, eight statistic labels and
    // the rv_cross_swords list. The home-recent and away-recent blocks below have the same shape.
    target.tv_history_event_total = Utils.findRequiredViewAsType(source, R.id.tv_history_event_total, "field 'tv_history_event_total'", TextView.class);
    // Each filter button below gets the same four steps: an untyped lookup, a cast into the field,
    // a saved reference and a debounced click forwarded to onBindClick.
    view = Utils.findRequiredView(source, R.id.btn_history_six, "field 'btn_history_six' and method 'onBindClick'");
    target.btn_history_six = Utils.castView(view, R.id.btn_history_six, "field 'btn_history_six'", TextView.class);
    btnHistorySixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_ten, "field 'btn_history_ten' and method 'onBindClick'");
    target.btn_history_ten = Utils.castView(view, R.id.btn_history_ten, "field 'btn_history_ten'", TextView.class);
    btnHistoryTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_fifteen, "field 'btn_history_fifteen' and method 'onBindClick'");
    target.btn_history_fifteen = Utils.castView(view, R.id.btn_history_fifteen, "field 'btn_history_fifteen'", TextView.class);
    btnHistoryFifteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_home_and_away, "field 'btn_history_home_and_away' and method 'onBindClick'");
    target.btn_history_home_and_away = Utils.castView(view, R.id.btn_history_home_and_away, "field 'btn_history_home_and_away'", TextView.class);
    btnHistoryHomeAndAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_peer_event, "field 'btn_history_peer_event' and method 'onBindClick'");
    target.btn_history_peer_event = Utils.castView(view, R.id.btn_history_peer_event, "field 'btn_history_peer_event'", TextView.class);
    btnHistoryPeerEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // These eight labels only display values. They get no listener and need no entry in the
    // listener-clearing part of unbind.
    target.tv_history_jsq_count = Utils.findRequiredViewAsType(source, R.id.tv_history_jsq_count, "field 'tv_history_jsq_count'", TextView.class);
    target.tv_history_jq_sq = Utils.findRequiredViewAsType(source, R.id.tv_history_jq_sq, "field 'tv_history_jq_sq'", TextView.class);
    target.tv_history_sl_count = Utils.findRequiredViewAsType(source, R.id.tv_history_sl_count, "field 'tv_history_sl_count'", TextView.class);
    target.tv_history_s_p_f = Utils.findRequiredViewAsType(source, R.id.tv_history_s_p_f, "field 'tv_history_s_p_f'", TextView.class);
    target.tv_history_yl_count = Utils.findRequiredViewAsType(source, R.id.tv_history_yl_count, "field 'tv_history_yl_count'", TextView.class);
    target.tv_history_y_z_s = Utils.findRequiredViewAsType(source, R.id.tv_history_y_z_s, "field 'tv_history_y_z_s'", TextView.class);
    target.tv_history_dl_count = Utils.findRequiredViewAsType(source, R.id.tv_history_dl_count, "field 'tv_history_dl_count'", TextView.class);
    target.tv_history_d_z_x = Utils.findRequiredViewAsType(source, R.id.tv_history_d_z_x, "field 'tv_history_d_z_x'", TextView.class);
    target.rv_cross_swords = Utils.findRequiredViewAsType(source, R.id.rv_cross_swords, "field 'rv_cross_swords'", RecyclerView.class);
    // Start of the home-recent block, which mirrors the history block field for field under the
    // tv_home_recent_ and btn_home_recent_ prefixes and ends with rv_home_recent_record.
    target.tv_home_recent_event_total = Utils.findRequiredViewAsType(source, R.id.tv_home_recent_event_total, "field 'tv_home_recent_event_total'", TextView.class);
    // The home-recent buttons have the same ids pattern as the history ones. A new button needs a
    // matching View field, a listener here and a removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_home_recent_six, "field 'btn_home_recent_six' and method 'onBindClick'");
    target.btn_home_recent_six = Utils.castView(view, R.id.btn_home_recent_six, "field 'btn_home_recent_six'", TextView.class);
    btnHomeRecentSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_recent_ten, "field 'btn_home_recent_ten' and method 'onBindClick'");
    target.btn_home_recent_ten = Utils.castView(view, R.id.btn_home_recent_ten, "field 'btn_home_recent_ten'", TextView.class);
    btnHomeRecentTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_recent_fifteen, "field 'btn_home_recent_fifteen' and method 'onBindClick'");
    target.btn_home_recent_fifteen = Utils.castView(view, R.id.btn_home_recent_fifteen, "field 'btn_home_recent_fifteen'", TextView.class);
    btnHomeRecentFifteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_recent_home_and_away, "field 'btn_home_recent_home_and_away' and method 'onBindClick'");
    target.btn_home_recent_home_and_away = Utils.castView(view, R.id.btn_home_recent_home_and_away, "field 'btn_home_recent_home_and_away'", TextView.class);
    btnHomeRecentHomeAndAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_recent_peer_event, "field 'btn_home_recent_peer_event' and method 'onBindClick'");
    target.btn_home_recent_peer_event = Utils.castView(view, R.id.btn_home_recent_peer_event, "field 'btn_home_recent_peer_event'", TextView.class);
    btnHomeRecentPeerEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_home_recent_jsq_count = Utils.findRequiredViewAsType(source, R.id.tv_home_recent_jsq_count, "field 'tv_home_recent_jsq_count'", TextView.class);
    target.tv_home_recent_jq_sq = Utils.findRequiredViewAsType(source, R.id.tv_home_recent_jq_sq, "field 'tv_home_recent_jq_sq'", TextView.class);
    target.tv_home_recent_sl_count = Utils.findRequiredViewAsType(source, R.id.tv_home_recent_sl_count, "field 'tv_home_recent_sl_count'", TextView.class);
    target.tv_home_recent_s_p_f = Utils.findRequiredViewAsType(source, R.id.tv_home_recent_s_p_f, "field 'tv_home_recent_s_p_f'", TextView.class);
    target.tv_home_recent_yl_count = Utils.findRequiredViewAsType(source, R.id.tv_home_recent_yl_count, "field 'tv_home_recent_yl_count'", TextView.class);
    target.tv_home_recent_y_z_s = Utils.findRequiredViewAsType(source, R.id.tv_home_recent_y_z_s, "field 'tv_home_recent_y_z_s'", TextView.class);
    target.tv_home_recent_dl_count = Utils.findRequiredViewAsType(source, R.id.tv_home_recent_dl_count, "field 'tv_home_recent_dl_count'", TextView.class);
    target.tv_home_recent_d_z_x = Utils.findRequiredViewAsType(source, R.id.tv_home_recent_d_z_x, "field 'tv_home_recent_d_z_x'", TextView.class);
    target.rv_home_recent_record = Utils.findRequiredViewAsType(source, R.id.rv_home_recent_record, "field 'rv_home_recent_record'", RecyclerView.class);
    // Start of the away-recent block, mirroring the home-recent one under the away prefixes and
    // ending with rv_away_recent_record.
    target.tv_away_recent_event_total = Utils.findRequiredViewAsType(source, R.id.tv_away_recent_event_total, "field 'tv_away_recent_event_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_away_recent_six, "field 'btn_away_recent_six' and method 'onBindClick'");
    target.btn_away_recent_six = Utils.castView(view, R.id.btn_away_recent_six, "field 'btn_away_recent_six'", TextView.class);
    btnAwayRecentSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_away_recent_ten, "field 'btn_away_recent_ten' and method 'onBindClick'");
    target.btn_away_recent_ten = Utils.castView(view, R.id.btn_away_recent_ten, "field 'btn_away_recent_ten'", TextView.class);
    btnAwayRecentTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_away_recent_fifteen, "field 'btn_away_recent_fifteen' and method 'onBindClick'");
    target.btn_away_recent_fifteen = Utils.castView(view, R.id.btn_away_recent_fifteen, "field 'btn_away_recent_fifteen'", TextView.class);
    btnAwayRecentFifteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_away_recent_home_and_away, "field 'btn_away_recent_home_and_away' and method 'onBindClick'");
    target.btn_away_recent_home_and_away = Utils.castView(view, R.id.btn_away_recent_home_and_away, "field 'btn_away_recent_home_and_away'", TextView.class);
    btnAwayRecentHomeAndAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_away_recent_peer_event, "field 'btn_away_recent_peer_event' and method 'onBindClick'");
    target.btn_away_recent_peer_event = Utils.castView(view, R.id.btn_away_recent_peer_event, "field 'btn_away_recent_peer_event'", TextView.class);
    btnAwayRecentPeerEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_away_recent_jsq_count = Utils.findRequiredViewAsType(source, R.id.tv_away_recent_jsq_count, "field 'tv_away_recent_jsq_count'", TextView.class);
    target.tv_away_recent_jq_sq = Utils.findRequiredViewAsType(source, R.id.tv_away_recent_jq_sq, "field 'tv_away_recent_jq_sq'", TextView.class);
    target.tv_away_recent_sl_count = Utils.findRequiredViewAsType(source, R.id.tv_away_recent_sl_count, "field 'tv_away_recent_sl_count'", TextView.class);
    target.tv_away_recent_s_p_f = Utils.findRequiredViewAsType(source, R.id.tv_away_recent_s_p_f, "field 'tv_away_recent_s_p_f'", TextView.class);
    target.tv_away_recent_yl_count = Utils.findRequiredViewAsType(source, R.id.tv_away_recent_yl_count, "field 'tv_away_recent_yl_count'", TextView.class);
    target.tv_away_recent_y_z_s = Utils.findRequiredViewAsType(source, R.id.tv_away_recent_y_z_s, "field 'tv_away_recent_y_z_s'", TextView.class);
    target.tv_away_recent_dl_count = Utils.findRequiredViewAsType(source, R.id.tv_away_recent_dl_count, "field 'tv_away_recent_dl_count'", TextView.class);
    target.tv_away_recent_d_z_x = Utils.findRequiredViewAsType(source, R.id.tv_away_recent_d_z_x, "field 'tv_away_recent_d_z_x'", TextView.class);
    target.rv_away_recent_record = Utils.findRequiredViewAsType(source, R.id.rv_away_recent_record, "field 'rv_away_recent_record'", RecyclerView.class);
    // A further set of home and away logo and name views under the ids ending in 3. Each suffix is
    // its own field, so the fragment must fill each set separately.
    target.iv_home_team_logo3 = Utils.findRequiredViewAsType(source, R.id.iv_home_team_logo3, "field 'iv_home_team_logo3'", ImageView.class);
    target.tv_home_team_name3 = Utils.findRequiredViewAsType(source, R.id.tv_home_team_name3, "field 'tv_home_team_name3'", TextView.class);
    target.iv_away_team_logo3 = Utils.findRequiredViewAsType(source, R.id.iv_away_team_logo3, "field 'iv_away_team_logo3'", ImageView.class);
    target.tv_away_team_name3 = Utils.findRequiredViewAsType(source, R.id.tv_away_team_name3, "field 'tv_away_team_name3'", TextView.class);
    target.iv_home_team_logo4 = Utils.findRequiredViewAsType(source, R.id.iv_home_team_logo4, "field 'iv_home_team_logo4'", ImageView.class);
    target.tv_home_team_name4 = Utils.findRequiredViewAsType(source, R.id.tv_home_team_name4, "field 'tv_home_team_name4'", TextView.class);
    // This list sits between the home and away views of the set ending in 4, with
    // rv_away_recent_games after the away name.
    target.rv_home_recent_games = Utils.findRequiredViewAsType(source, R.id.rv_home_recent_games, "field 'rv_home_recent_games'", RecyclerView.class);
    target.iv_away_team_logo4 = Utils.findRequiredViewAsType(source, R.id.iv_away_team_logo4, "field 'iv_away_team_logo4'", ImageView.class);
    target.tv_away_team_name4 = Utils.findRequiredViewAsType(source, R.id.tv_away_team_name4, "field 'tv_away_team_name4'", TextView.class);
    target.rv_away_recent_games = Utils.findRequiredViewAsType(source, R.id.rv_away_recent_games, "field 'rv_away_recent_games'", RecyclerView.class);
    // Bound last and given no listener here. Any refresh handling has to be attached by the
    // fragment itself.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBBDataFragment target = this.target;
    // A second call finds target already null and throws, instead of failing on the button view
    // fields that the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the fragment no longer holds any view from the destroyed layout.
    // Every field assigned in the constructor has a matching line here.
    target.iv_home_team_logo1 = null;
    target.tv_home_team_name1 = null;
    target.iv_away_team_logo1 = null;
    target.tv_away_team_name1 = null;
    target.btn_team_comparison = null;
    target.btn_average_comparison = null;
    target.rv_team_comparison = null;
    target.tv_history_event_total = null;
    target.btn_history_six = null;
    target.btn_history_ten = null;
    target.btn_history_fifteen = null;
    target.btn_history_home_and_away = null;
    target.btn_history_peer_event = null;
    target.tv_history_jsq_count = null;
    target.tv_history_jq_sq = null;
    target.tv_history_sl_count = null;
    target.tv_history_s_p_f = null;
    target.tv_history_yl_count = null;
    target.tv_history_y_z_s = null;
    target.tv_history_dl_count = null;
    target.tv_history_d_z_x = null;
    target.rv_cross_swords = null;
    target.tv_home_recent_event_total = null;
    target.btn_home_recent_six = null;
    target.btn_home_recent_ten = null;
    target.btn_home_recent_fifteen = null;
    target.btn_home_recent_home_and_away = null;
    target.btn_home_recent_peer_event = null;
    target.tv_home_recent_jsq_count = null;
    target.tv_home_recent_jq_sq = null;
    target.tv_home_recent_sl_count = null;
    target.tv_home_recent_s_p_f = null;
    target.tv_home_recent_yl_count = null;
    target.tv_home_recent_y_z_s = null;
    target.tv_home_recent_dl_count = null;
    target.tv_home_recent_d_z_x = null;
    target.rv_home_recent_record = null;
    target.tv_away_recent_event_total = null;
    target.btn_away_recent_six = null;
    target.btn_away_recent_ten = null;
    target.btn_away_recent_fifteen = null;
    target.btn_away_recent_home_and_away = null;
    target.btn_away_recent_peer_event = null;
    target.tv_away_recent_jsq_count = null;
    target.tv_away_recent_jq_sq = null;
    target.tv_away_recent_sl_count = null;
    target.tv_away_recent_s_p_f = null;
    target.tv_away_recent_yl_count = null;
    target.tv_away_recent_y_z_s = null;
    target.tv_away_recent_dl_count = null;
    target.tv_away_recent_d_z_x = null;
    target.rv_away_recent_record = null;
    target.iv_home_team_logo3 = null;
    target.tv_home_team_name3 = null;
    target.iv_away_team_logo3 = null;
    target.tv_away_team_name3 = null;
    target.iv_home_team_logo4 = null;
    target.tv_home_team_name4 = null;
    target.rv_home_recent_games = null;
    target.iv_away_team_logo4 = null;
    target.tv_away_team_name4 = null;
    target.rv_away_recent_games = null;
    target.smart_refresh_layout = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the fragment. The target's fields are null by now, so only the binding's saved views can
    // reach these buttons.
    btnTeamComparisonView.setOnClickListener(null);
    // Nulling the saved view afterwards leaves the binding holding no views either.
    btnTeamComparisonView = null;
    btnAverageComparisonView.setOnClickListener(null);
    btnAverageComparisonView = null;
    btnHistorySixView.setOnClickListener(null);
    btnHistorySixView = null;
    btnHistoryTenView.setOnClickListener(null);
    btnHistoryTenView = null;
    btnHistoryFifteenView.setOnClickListener(null);
    btnHistoryFifteenView = null;
    btnHistoryHomeAndAwayView.setOnClickListener(null);
    btnHistoryHomeAndAwayView = null;
    btnHistoryPeerEventView.setOnClickListener(null);
    btnHistoryPeerEventView = null;
    btnHomeRecentSixView.setOnClickListener(null);
    btnHomeRecentSixView = null;
    btnHomeRecentTenView.setOnClickListener(null);
    btnHomeRecentTenView = null;
    btnHomeRecentFifteenView.setOnClickListener(null);
    btnHomeRecentFifteenView = null;
    btnHomeRecentHomeAndAwayView.setOnClickListener(null);
    btnHomeRecentHomeAndAwayView = null;
    btnHomeRecentPeerEventView.setOnClickListener(null);
    btnHomeRecentPeerEventView = null;
    btnAwayRecentSixView.setOnClickListener(null);
    btnAwayRecentSixView = null;
    btnAwayRecentTenView.setOnClickListener(null);
    btnAwayRecentTenView = null;
    btnAwayRecentFifteenView.setOnClickListener(null);
    btnAwayRecentFifteenView = null;
    btnAwayRecentHomeAndAwayView.setOnClickListener(null);
    btnAwayRecentHomeAndAwayView = null;
    btnAwayRecentPeerEventView.setOnClickListener(null);
    btnAwayRecentPeerEventView = null;
  }
}
