/*
 * Holds typed references to the views of one row layout: a LinearLayout root, a RelativeLayout, a
 * nested RecyclerView and sixteen TextViews. The constructor is private, so instances come only
 * from bind, either directly or through one of the two inflate overloads, which both end in bind.
 * bind looks up every required child view and either returns a fully populated binding or throws,
 * so after construction every final field is non-null and callers can read the views without
 * further lookups.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

public final class AdapterItemHomeAllSchemeListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as llSchemeItem, because bind
   * passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llFcInfo;

  /**
   * Not found by id: bind assigns the row's own root here, so layout changes made through this
   * field affect the whole row.
   */
  @NonNull
  public final LinearLayout llSchemeItem;

  /**
   * This binding only stores the reference and sets no adapter or layout manager on the nested
   * list.
   */
  @NonNull
  public final RecyclerView rvSchemeMatchList;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvFcType;

  @NonNull
  public final TextView tvHomeGuessTeamName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvNo;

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

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, so every argument has already passed its null check by the time it
   * arrives.
   */
  private AdapterItemHomeAllSchemeListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llFcInfo, @NonNull LinearLayout llSchemeItem,
      @NonNull RecyclerView rvSchemeMatchList, @NonNull TextView tvActiveName,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvEventName, @NonNull TextView tvEventType,
      @NonNull TextView tvFcType, @NonNull TextView tvHomeGuessTeamName,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvNo, @NonNull TextView tvPlayType,
      @NonNull TextView tvPublishDate, @NonNull TextView tvPublishPeople,
      @NonNull TextView tvSchemeMoney, @NonNull TextView tvSchemeNumber,
      @NonNull TextView tvSchemeOriginalMoney, @NonNull TextView tvSchemeTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llFcInfo = llFcInfo;
    this.llSchemeItem = llSchemeItem;
    this.rvSchemeMatchList = rvSchemeMatchList;
    this.tvActiveName = tvActiveName;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvEventName = tvEventName;
    this.tvEventType = tvEventType;
    this.tvFcType = tvFcType;
    this.tvHomeGuessTeamName = tvHomeGuessTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvNo = tvNo;
    this.tvPlayType = tvPlayType;
    this.tvPublishDate = tvPublishDate;
    this.tvPublishPeople = tvPublishPeople;
    this.tvSchemeMoney = tvSchemeMoney;
    this.tvSchemeNumber = tvSchemeNumber;
    this.tvSchemeOriginalMoney = tvSchemeOriginalMoney;
    this.tvSchemeTitle = tvSchemeTitle;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the View return type of ViewBinding to the concrete LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
   * attributes are not applied.
   */
  @NonNull
  public static AdapterItemHomeAllSchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeAllSchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. A non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.adapter_item_home_all_scheme_list, parent, false);
    // Attaching is done by hand after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, because the root is cast to LinearLayout,
   * which throws ClassCastException for any other type.
   */
  @NonNull
  public static AdapterItemHomeAllSchemeListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching. A null result breaks out of the
    // labeled block with id still naming that view, so the return inside the block runs only when
    // all lookups succeed. The checks run in the order below, so the exception reports the first
    // missing view in that order, not all of them.
    missingId: {
      id = R.id.ll_fc_info;
      // findChildViewById searches the root's descendants for the id, not the root itself.
      RelativeLayout llFcInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFcInfo == null) {
        break missingId;
      }

      // No lookup and no null check here: the root fills this role. This step cannot report a
      // missing view; it can only fail with ClassCastException.
      LinearLayout llSchemeItem = (LinearLayout) rootView;

      id = R.id.rv_scheme_match_list;
      RecyclerView rvSchemeMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeMatchList == null) {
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

      id = R.id.tv_fc_type;
      TextView tvFcType = ViewBindings.findChildViewById(rootView, id);
      if (tvFcType == null) {
        break missingId;
      }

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

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed here as the root and also, through llSchemeItem, as a field, so both
      // names refer to one object.
      return new AdapterItemHomeAllSchemeListBinding((LinearLayout) rootView, llFcInfo,
          llSchemeItem, rvSchemeMatchList, tvActiveName, tvAwayTeamName, tvEventName, tvEventType,
          tvFcType, tvHomeGuessTeamName, tvHomeTeamName, tvNo, tvPlayType, tvPublishDate,
          tvPublishPeople, tvSchemeMoney, tvSchemeNumber, tvSchemeOriginalMoney, tvSchemeTitle,
          tvTime);
    }
    // This is reached only through a break. getResourceName turns the stored id into
    // package:type/entry form. For example, if rv_scheme_match_list is absent, the ll_fc_info
    // check has already passed, id still holds R.id.rv_scheme_match_list, and the message ends in
    // id/rv_scheme_match_list. Throwing instead of returning null means callers never get a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
