/*
 * Wraps the item_winning_number layout, whose root is a single TextView serving as both the root
 * and tvNumber. inflate produces that root, and bind casts it without any id lookup.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsarix.butterfly.R;

/**
 * DataBinding-ViewBinding 为此布局生成的类
 */
public final class ItemWinningNumberBinding implements ViewBinding {
  /**
   * Shared with tvNumber; both fields point to one view.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNumber;

  private ItemWinningNumberBinding(@NonNull TextView rootView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  /**
   * 获取根视图
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @return 返回 ItemWinningNumberBinding
   */
  @NonNull
  public static ItemWinningNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @param parent 父布局，可为 null
   * @param attachToParent 是否添加到parent内
   * @return 返回 ItemWinningNumberBinding
   */
  @NonNull
  public static ItemWinningNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TextView root that bind casts; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_winning_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningNumberBinding bind(@NonNull View rootView) {
    // With no child ids there is nothing to name on failure, so a null root is reported by
    // parameter name instead.
    if (rootView == null) {
      // 因为rootView就是最外层布局ItemWinningNumberBinding的view，可以直接强转，做空指针校验
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemWinningNumberBinding((TextView) rootView, (TextView) rootView);
  }
}
