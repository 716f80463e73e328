/*
 * Wraps the item_red_or_blue_number layout, whose root view is itself the only TextView, so no
 * child lookups are needed. inflate inflates the layout and hands the root to bind, which casts it
 * once for both fields.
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
public final class ItemRedOrBlueNumberBinding implements ViewBinding {
  /**
   * rootView and tvNumber refer to the same TextView instance, so a change made through one shows
   * through the other.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNumber;

  private ItemRedOrBlueNumberBinding(@NonNull TextView rootView, @NonNull TextView tvNumber) {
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
   * @return 返回 ItemRedOrBlueNumberBinding
   */
  @NonNull
  public static ItemRedOrBlueNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @param parent 父布局，可为 null
   * @param attachToParent 是否添加到parent内
   * @return 返回 ItemRedOrBlueNumberBinding
   */
  @NonNull
  public static ItemRedOrBlueNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_or_blue_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedOrBlueNumberBinding bind(@NonNull View rootView) {
    // There is no child id to report, so a null root is rejected with the parameter name as the
    // message.
    if (rootView == null) {
      // 因为rootView就是最外层布局ItemRedOrBlueNumberBinding的view，可以直接强转，做空指针校验
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemRedOrBlueNumberBinding((TextView) rootView, (TextView) rootView);
  }
}
