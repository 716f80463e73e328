/*
 * Builds a rounded white confirmation dialog wholly in code, with no layout file: a vertical
 * column of a hidden title, a message and a row of two equal-width buttons. Callers chain
 * setTitle, setMessage and setOnClickBottomListener and then show it. Each button reads the
 * listener field at click time, so a listener set after construction still receives the taps.
 */
package com.obsarix.butterfly.widght;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirmation dialog: an optional title, a message, and 取消 / 确定 buttons that call the
 * OnClickBottomListener (the listener dismisses the dialog).
 */
public class CommonDialog extends Dialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Hidden at construction; only setTitle with non-empty text makes it visible, and empty or
     * null text hides it again.
     */
    private final TextView titleView;
    private final TextView messageView;
    private OnClickBottomListener listener;

    public CommonDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        root.setBackground(background);
        titleView = text(context, 17, Color.parseColor("#21242C"));
        titleView.setPadding(dp(20), dp(20), dp(20), 0);
        titleView.setVisibility(View.GONE);
        messageView = text(context, 15, Color.parseColor("#7E879D"));
        messageView.setPadding(dp(20), dp(20), dp(20), dp(20));
        LinearLayout buttons = new LinearLayout(context);
        TextView negative = text(context, 16, Color.parseColor("#7E879D"));
        negative.setText("取消");
        TextView positive = text(context, 16, Color.parseColor("#DB2B23"));
        positive.setText("确定");
        for (TextView button : new TextView[]{negative, positive}) {
            button.setPadding(0, dp(14), 0, dp(14));
            // Zero width with weight 1 gives both buttons the same share, so each takes half of
            // the row.
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // With no listener set, a tap does nothing and the dialog stays open.
        negative.setOnClickListener(v -> {
            if (listener != null) listener.onNegtiveClick();
        });
        positive.setOnClickListener(v -> {
            if (listener != null) listener.onPositiveClick();
        });
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        // The content is fixed at 280dp wide; its height follows the title, message and buttons.
        setContentView(root, new LinearLayout.LayoutParams(dp(280), LinearLayout.LayoutParams.WRAP_CONTENT));
        // Touches outside do not close it, but Dialog's default cancelable state still lets the
        // back key cancel.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // Clears the window's default background so only the rounded GradientDrawable shows at
            // the corners.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public CommonDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
        return this;
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Converts dp to whole pixels by the screen density, rounding to the nearest: 20dp at density
     * 2.75 gives 55px.
     */
    private int dp(float dp) {
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }
}
