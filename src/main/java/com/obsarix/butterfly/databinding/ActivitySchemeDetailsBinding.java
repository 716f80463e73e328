/*
 * Holds typed references to the children of the activity_scheme_details layout, including a nested
 * binding for its included top section, so screen code reads and updates them without its own
 * lookups. inflate builds the layout from resources and passes the root to bind; bind can also be
 * called on a tree built elsewhere, and it is the only route to the private constructor. bind
 * searches for each child in a fixed order and either returns a binding with every field filled or
 * throws, naming the first id it could not find. All fields are final, so the references never
 * change after construction, though the views themselves stay mutable.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;
import com.github.iielse.switchbutton.SwitchView;

public final class ActivitySchemeDetailsBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout. bind casts its argument to this type only after all child lookups
   * succeed, so a root of another class fails last, with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnPayScheme;

  /**
   * A nested binding rather than a View: bind finds the include's root by include_top and wraps it
   * with IncludeTopBinding.bind, so the include's own children are reached as fields of
   * includeTop.
   */
  @NonNull
  public final IncludeTopBinding includeTop;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llFirstOrder;

  @NonNull
  public final LinearLayout llFreeBottom;

  @NonNull
  public final LinearLayout llNgPlay;

  @NonNull
  public final LinearLayout llNoPay;

  @NonNull
  public final LinearLayout llSchemeMoney;

  @NonNull
  public final LinearLayout llSecondOrder;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout llYesPay;

  @NonNull
  public final RelativeLayout rlExpertItem;

  @NonNull
  public final RelativeLayout rlFreeBottomBtn;

  @NonNull
  public final RelativeLayout rlPayBottomBtn;

  @NonNull
  public final RelativeLayout rlSubmitMatch;

  /**
   * Both lists are only located here. No adapter or layout manager is set in this class, so screen
   * code must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvSchemeNgPlay;

  @NonNull
  public final RecyclerView rvSchemePlay;

  @NonNull
  public final TextView subDesc;

  @NonNull
  public final TextView subTitle;

  /**
   * Typed as the library's SwitchView, so the view carrying switch_button_follow must be that
   * class; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwitchView switchButtonFollow;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvBuyNum;

  /**
   * Days, hours, minutes and seconds each have separate tens and ones TextViews. This class only
   * holds them, so splitting a value into two digits is left to the code that fills them.
   */
  @NonNull
  public final TextView tvDaysOnes;

  @NonNull
  public final TextView tvDaysTens;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFirstOrder;

  @NonNull
  public final TextView tvFreeContents;

  @NonNull
  public final TextView tvHoursOnes;

  @NonNull
  public final TextView tvHoursTens;

  @NonNull
  public final TextView tvMinutesOnes;

  @NonNull
  public final TextView tvMinutesTens;

  @NonNull
  public final TextView tvNgName;

  @NonNull
  public final TextView tvNgPeriod;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSchemeMoney;

  @NonNull
  public final TextView tvSchemeNumber;

  @NonNull
  public final TextView tvSchemeTitle;

  @NonNull
  public final TextView tvSecondsOnes;

  @NonNull
  public final TextView tvSecondsTens;

  /**
   * Declared as plain View, so whatever class carries view_line passes the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the references passed by bind, its only caller; it performs no checks of its own
   * because every argument is already known to be non-null.
   */
  private ActivitySchemeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFollow, @NonNull TextView btnPayScheme,
      @NonNull IncludeTopBinding includeTop, @NonNull ImageView ivHeadImg,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout llFirstOrder,
      @NonNull LinearLayout llFreeBottom, @NonNull LinearLayout llNgPlay,
      @NonNull LinearLayout llNoPay, @NonNull LinearLayout llSchemeMoney,
      @NonNull LinearLayout llSecondOrder, @NonNull LinearLayout llSub,
      @NonNull LinearLayout llYesPay, @NonNull RelativeLayout rlExpertItem,
      @NonNull RelativeLayout rlFreeBottomBtn, @NonNull RelativeLayout rlPayBottomBtn,
      @NonNull RelativeLayout rlSubmitMatch, @NonNull RecyclerView rvSchemeNgPlay,
      @NonNull RecyclerView rvSchemePlay, @NonNull TextView subDesc, @NonNull TextView subTitle,
      @NonNull SwitchView switchButtonFollow, @NonNull TextView tvActivityName,
      @NonNull TextView tvBuyNum, @NonNull TextView tvDaysOnes, @NonNull TextView tvDaysTens,
      @NonNull TextView tvExpertName, @NonNull TextView tvFirstOrder,
      @NonNull TextView tvFreeContents, @NonNull TextView tvHoursOnes,
      @NonNull TextView tvHoursTens, @NonNull TextView tvMinutesOnes,
      @NonNull TextView tvMinutesTens, @NonNull TextView tvNgName, @NonNull TextView tvNgPeriod,
      @NonNull TextView tvPayContent, @NonNull TextView tvPublishTime,
      @NonNull TextView tvSchemeMoney, @NonNull TextView tvSchemeNumber,
      @NonNull TextView tvSchemeTitle, @NonNull TextView tvSecondsOnes,
      @NonNull TextView tvSecondsTens, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnPayScheme = btnPayScheme;
    this.includeTop = includeTop;
    this.ivHeadImg = ivHeadImg;
    this.llCountDown = llCountDown;
    this.llFirstOrder = llFirstOrder;
    this.llFreeBottom = llFreeBottom;
    this.llNgPlay = llNgPlay;
    this.llNoPay = llNoPay;
    this.llSchemeMoney = llSchemeMoney;
    this.llSecondOrder = llSecondOrder;
    this.llSub = llSub;
    this.llYesPay = llYesPay;
    this.rlExpertItem = rlExpertItem;
    this.rlFreeBottomBtn = rlFreeBottomBtn;
    this.rlPayBottomBtn = rlPayBottomBtn;
    this.rlSubmitMatch = rlSubmitMatch;
    this.rvSchemeNgPlay = rvSchemeNgPlay;
    this.rvSchemePlay = rvSchemePlay;
    this.subDesc = subDesc;
    this.subTitle = subTitle;
    this.switchButtonFollow = switchButtonFollow;
    this.tvActivityName = tvActivityName;
    this.tvBuyNum = tvBuyNum;
    this.tvDaysOnes = tvDaysOnes;
    this.tvDaysTens = tvDaysTens;
    this.tvExpertName = tvExpertName;
    this.tvFirstOrder = tvFirstOrder;
    this.tvFreeContents = tvFreeContents;
    this.tvHoursOnes = tvHoursOnes;
    this.tvHoursTens = tvHoursTens;
    this.tvMinutesOnes = tvMinutesOnes;
    this.tvMinutesTens = tvMinutesTens;
    this.tvNgName = tvNgName;
    this.tvNgPeriod = tvNgPeriod;
    this.tvPayContent = tvPayContent;
    this.tvPublishTime = tvPublishTime;
    this.tvSchemeMoney = tvSchemeMoney;
    this.tvSchemeNumber = tvSchemeNumber;
    this.tvSchemeTitle = tvSchemeTitle;
    this.tvSecondsOnes = tvSecondsOnes;
    this.tvSecondsTens = tvSecondsTens;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so the root's layout_ attributes produce no
    // LayoutParams and the caller must add the root somewhere itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent instead of the inflated root; the parent is used only to build matching
    // LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_scheme_details, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // When several children are absent, only the earliest in this order is reported: if
    // btn_pay_scheme and view_line are both missing, the exception names btn_pay_scheme and
    // view_line is never searched.
    missingId: {
      id = R.id.btn_follow;
      // findChildViewById returns a generic type, so the cast to TextView happens on this
      // assignment; a child with the right id but an incompatible class throws ClassCastException
      // here instead of reaching the missing-view branch.
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_pay_scheme;
      TextView btnPayScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnPayScheme == null) {
        break missingId;
      }

      id = R.id.include_top;
      // Kept as a plain View first, because its type only matters to the nested binding; a missing
      // include is reported under include_top like any other child.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything
      // IncludeTopBinding.bind throws for the include's own children surfaces ahead of a missing
      // iv_head_img or any later id.
      IncludeTopBinding binding_includeTop = IncludeTopBinding.bind(includeTop);

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_first_order;
      LinearLayout llFirstOrder = ViewBindings.findChildViewById(rootView, id);
      if (llFirstOrder == null) {
        break missingId;
      }

      id = R.id.ll_free_bottom;
      LinearLayout llFreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llFreeBottom == null) {
        break missingId;
      }

      id = R.id.ll_ng_play;
      LinearLayout llNgPlay = ViewBindings.findChildViewById(rootView, id);
      if (llNgPlay == null) {
        break missingId;
      }

      id = R.id.ll_no_pay;
      LinearLayout llNoPay = ViewBindings.findChildViewById(rootView, id);
      if (llNoPay == null) {
        break missingId;
      }

      id = R.id.ll_scheme_money;
      LinearLayout llSchemeMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeMoney == null) {
        break missingId;
      }

      id = R.id.ll_second_order;
      LinearLayout llSecondOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOrder == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.ll_yes_pay;
      LinearLayout llYesPay = ViewBindings.findChildViewById(rootView, id);
      if (llYesPay == null) {
        break missingId;
      }

      id = R.id.rl_expert_item;
      RelativeLayout rlExpertItem = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertItem == null) {
        break missingId;
      }

      id = R.id.rl_free_bottom_btn;
      RelativeLayout rlFreeBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_pay_bottom_btn;
      RelativeLayout rlPayBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_submit_match;
      RelativeLayout rlSubmitMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmitMatch == null) {
        break missingId;
      }

      id = R.id.rv_scheme_ng_play;
      RecyclerView rvSchemeNgPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeNgPlay == null) {
        break missingId;
      }

      id = R.id.rv_scheme_play;
      RecyclerView rvSchemePlay = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemePlay == null) {
        break missingId;
      }

      id = R.id.sub_desc;
      TextView subDesc = ViewBindings.findChildViewById(rootView, id);
      if (subDesc == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.switch_button_follow;
      SwitchView switchButtonFollow = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonFollow == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_days_ones;
      TextView tvDaysOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysOnes == null) {
        break missingId;
      }

      id = R.id.tv_days_tens;
      TextView tvDaysTens = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTens == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_first_order;
      TextView tvFirstOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOrder == null) {
        break missingId;
      }

      id = R.id.tv_free_contents;
      TextView tvFreeContents = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeContents == null) {
        break missingId;
      }

      id = R.id.tv_hours_ones;
      TextView tvHoursOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursOnes == null) {
        break missingId;
      }

      id = R.id.tv_hours_tens;
      TextView tvHoursTens = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursTens == null) {
        break missingId;
      }

      id = R.id.tv_minutes_ones;
      TextView tvMinutesOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesOnes == null) {
        break missingId;
      }

      id = R.id.tv_minutes_tens;
      TextView tvMinutesTens = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesTens == null) {
        break missingId;
      }

      id = R.id.tv_ng_name;
      TextView tvNgName = ViewBindings.findChildViewById(rootView, id);
      if (tvNgName == null) {
        break missingId;
      }

      id = R.id.tv_ng_period;
      TextView tvNgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvNgPeriod == null) {
        break missingId;
      }

      id = R.id.tv_pay_content;
      TextView tvPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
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

      id = R.id.tv_scheme_title;
      TextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      id = R.id.tv_seconds_ones;
      TextView tvSecondsOnes = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsOnes == null) {
        break missingId;
      }

      id = R.id.tv_seconds_tens;
      TextView tvSecondsTens = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsTens == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Being last in the order, view_line is checked only once every other child, including the
      // nested include, has been found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local above is non-null. The argument order
      // must match the constructor's parameter order, because many neighbours share a type and a
      // swap would still compile.
      return new ActivitySchemeDetailsBinding((LinearLayout) rootView, btnFollow, btnPayScheme,
          binding_includeTop, ivHeadImg, llCountDown, llFirstOrder, llFreeBottom, llNgPlay,
          llNoPay, llSchemeMoney, llSecondOrder, llSub, llYesPay, rlExpertItem, rlFreeBottomBtn,
          rlPayBottomBtn, rlSubmitMatch, rvSchemeNgPlay, rvSchemePlay, subDesc, subTitle,
          switchButtonFollow, tvActivityName, tvBuyNum, tvDaysOnes, tvDaysTens, tvExpertName,
          tvFirstOrder, tvFreeContents, tvHoursOnes, tvHoursTens, tvMinutesOnes, tvMinutesTens,
          tvNgName, tvNgPeriod, tvPayContent, tvPublishTime, tvSchemeMoney, tvSchemeNumber,
          tvSchemeTitle, tvSecondsOnes, tvSecondsTens, viewLine);
    }
    // The numeric id is turned into its full package:type/name resource name so the message
    // identifies the missing child. It is thrown as an unchecked NullPointerException, so callers
    // need not declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
