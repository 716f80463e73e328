/*
 * Wraps one inflated item_awards_history view tree and keeps direct references to nine of its
 * child views, so callers need no repeated findViewById calls. Both inflate overloads end in bind,
 * and callers can also pass an already inflated view straight to bind. bind resolves each required
 * child id in a fixed order and builds the instance only when all of them are found; otherwise it
 * throws and names the first missing id. All fields are final and are set once in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

/**
 * DataBinding-ViewBinding 为此布局生成的类
 */
public final class ItemAwardsHistoryBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return that narrower type; bind casts the
   * view to LinearLayout only after every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llCloseOpenContent;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llTdTopContent;

  @NonNull
  public final RecyclerView rvSalesTop;

  @NonNull
  public final RecyclerView rvWinningAwards;

  @NonNull
  public final RecyclerView rvWinningNumbers;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemAwardsHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llCloseOpenContent, @NonNull LinearLayout llSwitch,
      @NonNull LinearLayout llTdTopContent, @NonNull RecyclerView rvSalesTop,
      @NonNull RecyclerView rvWinningAwards, @NonNull RecyclerView rvWinningNumbers,
      @NonNull TextView tvDate, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.llCloseOpenContent = llCloseOpenContent;
    this.llSwitch = llSwitch;
    this.llTdTopContent = llTdTopContent;
    this.rvSalesTop = rvSalesTop;
    this.rvWinningAwards = rvWinningAwards;
    this.rvWinningNumbers = rvWinningNumbers;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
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
   * @return 返回 ItemAwardsHistoryBinding
   */
  @NonNull
  public static ItemAwardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @param parent 父布局，可为 null
   * @param attachToParent 是否添加到parent内
   * @return 返回 ItemAwardsHistoryBinding
   */
  @NonNull
  public static ItemAwardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself and parent only
    // supplies layout params. Attaching is a separate addView afterwards; attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_awards_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardsHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_close_open_content;
      LinearLayout llCloseOpenContent = ViewBindings.findChildViewById(rootView, id);
      if (llCloseOpenContent == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_td_top_content;
      LinearLayout llTdTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTdTopContent == null) {
        break missingId;
      }

      id = R.id.rv_sales_top;
      RecyclerView rvSalesTop = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesTop == null) {
        break missingId;
      }

      id = R.id.rv_winning_awards;
      RecyclerView rvWinningAwards = ViewBindings.findChildViewById(rootView, id);
      if (rvWinningAwards == null) {
        break missingId;
      }

      id = R.id.rv_winning_numbers;
      RecyclerView rvWinningNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvWinningNumbers == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ItemAwardsHistoryBinding((LinearLayout) rootView, ivSwitch, llCloseOpenContent,
          llSwitch, llTdTopContent, rvSalesTop, rvWinningAwards, rvWinningNumbers, tvDate, tvWeek);
    }
    // getResourceName gives the full name in package:id/entry form, so the message says which view
    // is absent. Lookups run in field order: with both iv_switch and tv_week missing, only
    // iv_switch is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
