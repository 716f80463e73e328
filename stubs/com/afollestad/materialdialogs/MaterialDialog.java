// Stand-in for material-dialogs 0.9's MaterialDialog (com.afollestad.materialdialogs): a platform
// AlertDialog built from the Builder members the app uses; its buttons call the callbacks, then
// close the dialog (autoDismiss, as in the library).
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

public class MaterialDialog extends AlertDialog {
    private final Builder builder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.content != null) setMessage(colored(builder.content, builder.contentColor));
        if (builder.positiveText != null) setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> {
            if (builder.onPositive != null) builder.onPositive.onClick(this, DialogAction.POSITIVE);
        });
        if (builder.negativeText != null) setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> {
            if (builder.onNegative != null) builder.onNegative.onClick(this, DialogAction.NEGATIVE);
        });
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        if (builder.dismissListener != null) setOnDismissListener(builder.dismissListener);
    }

    private static CharSequence colored(CharSequence text, Integer color) {
        if (color == null) return text;
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return s;
    }

    @Override
    protected void onStart() {
        super.onStart();
        tint(getButton(BUTTON_POSITIVE), builder.positiveColor);
        tint(getButton(BUTTON_NEGATIVE), builder.negativeColor);
    }

    private static void tint(Button b, Integer color) {
        if (b != null && color != null) b.setTextColor(color);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence content, positiveText, negativeText;
        protected Integer contentColor, positiveColor, negativeColor;
        protected SingleButtonCallback onPositive, onNegative;
        protected boolean cancelable = true;
        protected DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) { this.context = context; }

        public Builder content(CharSequence content) { this.content = content; return this; }

        public Builder positiveText(CharSequence text) { positiveText = text; return this; }

        public Builder negativeText(CharSequence text) { negativeText = text; return this; }

        /**
         * The colour is dropped in this stub, unlike material-dialogs, which applies it to the
         * dialog's title.
         */
        public Builder titleColor(int color) { return this; }

        public Builder contentColor(int color) { contentColor = color; return this; }

        public Builder positiveColor(int color) { positiveColor = color; return this; }

        public Builder negativeColor(int color) { negativeColor = color; return this; }

        public Builder onPositive(SingleButtonCallback callback) { onPositive = callback; return this; }

        public Builder onNegative(SingleButtonCallback callback) { onNegative = callback; return this; }

        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) { dismissListener = listener; return this; }

        public MaterialDialog build() { return new MaterialDialog(this); }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
