/*
 * Holds the item_sub_exper_item layout: a LinearLayout root plus four TextViews for coins, count,
 * days and unit price. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind, which resolves the four texts in that order. The root is also
 * published as layoutRoot, so rootView and layoutRoot are one object.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemSubExperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, but public, whereas rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvUnitPrice;

  private ItemSubExperItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvCoins, @NonNull TextView tvCount,
      @NonNull TextView tvDays, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvCoins = tvCoins;
    this.tvCount = tvCount;
    this.tvDays = tvDays;
    this.tvUnitPrice = tvUnitPrice;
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
   * @return 返回 ItemSubExperItemBinding
   */
  @NonNull
  public static ItemSubExperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @param parent 父布局，可为 null
   * @param attachToParent 是否添加到parent内
   * @return 返回 ItemSubExperItemBinding
   */
  @NonNull
  public static ItemSubExperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself; attaching is a separate addView that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_exper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubExperItemBinding bind(@NonNull View rootView) {
    // 根布局本身即 layoutRoot
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // The root cast above has already run, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all four texts are found; the root is passed twice, once as rootView and
      // once as layoutRoot.
      return new ItemSubExperItemBinding((LinearLayout) rootView, layoutRoot, tvCoins, tvCount,
          tvDays, tvUnitPrice);
    }
    // id holds the first failing lookup in the order tvCoins, tvCount, tvDays, tvUnitPrice, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
