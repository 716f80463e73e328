// Stand-in for Android-PickerView's TimePickerView: a dialog with a number wheel per enabled column
// (year, month, day, hour, minute, second) between a cancel and a submit button; submit hands the
// picked time, kept inside the range set, to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Shows a dialog with a cancel / title / submit bar over one NumberPicker per enabled column; on
 * submit it reads the wheels back into a Calendar and hands its Date to the listener. In the
 * library, the wheel views also narrow the month and day columns at the ends of the start–end
 * range. This stub narrows only the year wheel, so a user can pick a time outside the range, and
 * submit then replaces that time with the nearer end.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] BOUNDS = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final TimePickerBuilder b;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);

        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor != null ? b.bgColor : Color.WHITE);

        LinearLayout bar = new LinearLayout(b.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (b.titleBgColor != null) bar.setBackgroundColor(b.titleBgColor);
        TextView cancel = button(b.cancelText, b.cancelColor);
        TextView title = new TextView(b.context);
        title.setText(b.titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.titleSize);
        if (b.titleColor != null) title.setTextColor(b.titleColor);
        TextView submit = button(b.submitText, b.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(b.context);
        row.setGravity(Gravity.CENTER);
        Calendar now = b.date != null ? b.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (b.type == null || i >= b.type.length || !b.type[i]) continue;
            NumberPicker p = new NumberPicker(b.context);
            int min = BOUNDS[i][0], max = BOUNDS[i][1];
            if (i == 0 && b.startDate != null && b.endDate != null) {
                min = b.startDate.get(Calendar.YEAR);
                max = b.endDate.get(Calendar.YEAR);
            }
            p.setMinValue(min);
            p.setMaxValue(max);
            int v = now.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            p.setValue(Math.max(min, Math.min(max, v)));
            p.setWrapSelectorWheel(b.cyclic);
            wheels[i] = p;
            row.addView(p);
            if (b.labels != null && i < b.labels.length && b.labels[i] != null) {
                TextView label = new TextView(b.context);
                label.setText(b.labels[i]);
                row.addView(label);
            }
        }
        NumberPicker.OnValueChangeListener days = (picker, o, n) -> fitDays();
        if (wheels[0] != null) wheels[0].setOnValueChangedListener(days);
        if (wheels[1] != null) wheels[1].setOnValueChangedListener(days);
        fitDays();
        root.addView(row);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (b.listener != null) b.listener.onTimeSelect(picked(true).getTime(), v);
        });
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null && !b.dialog) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text, Integer color) {
        TextView t = new TextView(b.context);
        t.setText(text);
        int pad = (int) (12 * b.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        if (color != null) t.setTextColor(color);
        return t;
    }

    private void fitDays() {
        if (wheels[2] == null) return;
        Calendar c = picked(false);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The time on the wheels (hidden columns keep the initial date's value), kept inside the range. */
    private Calendar picked(boolean inRange) {
        Calendar c = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        c.set(Calendar.MILLISECOND, 0);
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            if (i == 2) day = wheels[i].getValue();
            else c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (inRange && b.startDate != null && c.before(b.startDate)) c.setTimeInMillis(b.startDate.getTimeInMillis());
        if (inRange && b.endDate != null && c.after(b.endDate)) c.setTimeInMillis(b.endDate.getTimeInMillis());
        return c;
    }

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }

    public boolean isShowing() { return dialog.isShowing(); }
}
