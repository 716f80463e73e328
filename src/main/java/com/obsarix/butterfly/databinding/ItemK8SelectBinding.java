/*
 * Holds the root LinearLayout of item_k8_select and its single tv_text child, built either by
 * inflating the layout through the inflate overloads, which end in bind, or by binding a view that
 * is already inflated.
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
public final class ItemK8SelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemK8SelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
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
   * @return 返回 ItemK8SelectBinding
   */
  @NonNull
  public static ItemK8SelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @param parent 父布局，可为 null
   * @param attachToParent 是否添加到parent内
   * @return 返回 ItemK8SelectBinding
   */
  @NonNull
  public static ItemK8SelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true it is added here instead,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_k8_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemK8SelectBinding bind(@NonNull View rootView) {
    // id stays visible after the labeled block, so the failure path can report it.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemK8SelectBinding((LinearLayout) rootView, tvText);
    }
    // Only reached when tv_text is absent; the message carries its resource name rather than the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
