/*
 * Wraps the layout_popup_anchor_scheme_recommended layout: a LinearLayout root with a close image,
 * a scheme item container and thirteen TextViews covering event, teams, play type, publisher,
 * prices and title. Callers inflate through either inflate overload, both of which route to bind,
 * or bind a view that already exists. bind looks up the fifteen children one by one in field
 * declaration order and stops at the first missing one, throwing with that id's resource name.
 * Otherwise it builds the holder, whose final fields never change.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

/**
 * DataBinding-ViewBinding 为此布局生成的类
 */
public final class LayoutPopupAnchorSchemeRecommendedBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot returns that type; the cast from View happens in
   * bind only after all fifteen lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only holds the view; this holder installs no click listener, so any closing behaviour must be
   * added by the caller.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSchemeItem;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvHomeGuessTeamName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvPublishPeople;

  @NonNull
  public final TextView tvSchemeMoney;

  @NonNull
  public final TextView tvSchemeNumber;

  @NonNull
  public final TextView tvSchemeOriginalMoney;

  @NonNull
  public final TextView tvSchemeTitle;

  private LayoutPopupAnchorSchemeRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSchemeItem,
      @NonNull TextView tvActiveName, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvEventName, @NonNull TextView tvEventType,
      @NonNull TextView tvHomeGuessTeamName, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvPlayType, @NonNull TextView tvPublishDate,
      @NonNull TextView tvPublishPeople, @NonNull TextView tvSchemeMoney,
      @NonNull TextView tvSchemeNumber, @NonNull TextView tvSchemeOriginalMoney,
      @NonNull TextView tvSchemeTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSchemeItem = llSchemeItem;
    this.tvActiveName = tvActiveName;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvEventName = tvEventName;
    this.tvEventType = tvEventType;
    this.tvHomeGuessTeamName = tvHomeGuessTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvPlayType = tvPlayType;
    this.tvPublishDate = tvPublishDate;
    this.tvPublishPeople = tvPublishPeople;
    this.tvSchemeMoney = tvSchemeMoney;
    this.tvSchemeNumber = tvSchemeNumber;
    this.tvSchemeOriginalMoney = tvSchemeOriginalMoney;
    this.tvSchemeTitle = tvSchemeTitle;
  }

  /**
   * 获取根视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @return 返回 LayoutPopupAnchorSchemeRecommendedBinding
   */
  @NonNull
  public static LayoutPopupAnchorSchemeRecommendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @param parent 父布局，可为 null
   * @param attachToParent 是否添加到parent内
   * @return 返回 LayoutPopupAnchorSchemeRecommendedBinding
   */
  @NonNull
  public static LayoutPopupAnchorSchemeRecommendedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the popup root, which bind needs; when
    // attachToParent is true the caller must pass a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_popup_anchor_scheme_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAnchorSchemeRecommendedBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      // Each lookup follows the same pattern of setting id, finding the child and breaking on
      // null; the fourteen checks below repeat it.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_scheme_item;
      LinearLayout llSchemeItem = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeItem == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView tvActiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveName == null) {
        break missingId;
      }

      id = R.id.tv_away_team_name;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      // tv_home_guess_team_name and tv_home_team_name are separate ids for separate views, and
      // both must exist.
      id = R.id.tv_home_guess_team_name;
      TextView tvHomeGuessTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGuessTeamName == null) {
        break missingId;
      }

      id = R.id.tv_home_team_name;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_publish_people;
      TextView tvPublishPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishPeople == null) {
        break missingId;
      }

      // tv_scheme_money and tv_scheme_original_money are two distinct views, so removing either
      // one from the layout makes binding fail.
      id = R.id.tv_scheme_money;
      TextView tvSchemeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeMoney == null) {
        break missingId;
      }

      id = R.id.tv_scheme_number;
      TextView tvSchemeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeNumber == null) {
        break missingId;
      }

      id = R.id.tv_scheme_original_money;
      TextView tvSchemeOriginalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeOriginalMoney == null) {
        break missingId;
      }

      id = R.id.tv_scheme_title;
      TextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      // Only reached when all fifteen children are non-null. The argument order must match the
      // constructor's parameters, many of which share the TextView type, so swapped arguments
      // would still compile.
      return new LayoutPopupAnchorSchemeRecommendedBinding((LinearLayout) rootView, ivClose,
          llSchemeItem, tvActiveName, tvAwayTeamName, tvEventName, tvEventType, tvHomeGuessTeamName,
          tvHomeTeamName, tvPlayType, tvPublishDate, tvPublishPeople, tvSchemeMoney,
          tvSchemeNumber, tvSchemeOriginalMoney, tvSchemeTitle);
    }
    // For example, if tv_publish_date and tv_scheme_title are both missing, the break happens at
    // tv_publish_date and only its full resource name, in package:id/tv_publish_date form, appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
