/*
 * Binds ForgetPasswordActivity's views to its fields and sends clicks on three ids to its
 * onBindClick. The constructor first fills every field with a required lookup, then attaches one
 * debouncing listener to each id in CLICKS. The root view is kept so unbind can find the same
 * views again and detach their listeners. Binding must happen after the content view is set.
 * Unbinding may happen only once.
 */
package com.obsarix.butterfly.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

/**
 * The ButterKnife binding of ForgetPasswordActivity: its fields from activity_forget_password, and
 * the clicks of rl_back, btn_get_code and btn_submit routed to onBindClick.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Ids whose clicks go to onBindClick. The constructor and unbind both loop over this array, so
     * adding an id here attaches and detaches its listener. The id must exist in source, because
     * findViewById would otherwise return null and the setOnClickListener call would throw.
     */
    private static final int[] CLICKS = {R.id.rl_back, R.id.btn_get_code, R.id.btn_submit};
    private ForgetPasswordActivity target;
    /**
     * Kept so unbind can look up the same clickable views by id; it is cleared at the end of
     * unbind.
     */
    private View source;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // The decor view only holds the screen's views once the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;
        this.source = source;
        // Throws if the id is absent from the layout or the view is not of the given class, and
        // the message names the field.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
        target.edit_forget_phone = Utils.findRequiredViewAsType(source, R.id.edit_forget_phone, "field 'edit_forget_phone'", EditText.class);
        target.edit_forget_code = Utils.findRequiredViewAsType(source, R.id.edit_forget_code, "field 'edit_forget_code'", EditText.class);
        target.btn_get_code = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
        target.edit_forget_password = Utils.findRequiredViewAsType(source, R.id.edit_forget_password, "field 'edit_forget_password'", EditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        // Runs after all fields are assigned. Each listener calls target.onBindClick with the
        // clicked view, so the activity tells the three apart by id.
        for (int id : CLICKS) {
            source.findViewById(id).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBindClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the listeners are removed; the activity's view fields keep their references.
        for (int id : CLICKS) source.findViewById(id).setOnClickListener(null);
        target = null;
        source = null;
    }
}
