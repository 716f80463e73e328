/*
 * Binds LoginActivity's views to its fields and routes clicks on nine ids to its onBindClick. The
 * constructor looks up each field with a required lookup, so a missing id or wrong view class
 * fails at bind time with the field named. It then attaches one debouncing listener per id in
 * CLICKS. unbind walks CLICKS again through the kept root view to detach those listeners. Binding
 * needs the content view already set, and unbind may run only once.
 */
package com.obsarix.butterfly.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

/**
 * The ButterKnife binding of LoginActivity (the first commit has none for it): its fields from
 * activity_login, and the clicks its @OnClick names routed to onBindClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Nine click ids, each sent to the same onBindClick. Some of them are also fields below
     * (btn_login, rl_back), while ll_login_select and iv_wx_login are clickable containers or
     * icons. A listed id missing from the layout makes findViewById return null, and the loop
     * throws when it sets the listener.
     */
    private static final int[] CLICKS = {R.id.btn_change_login, R.id.btn_forget, R.id.btn_get_code, R.id.btn_login, R.id.ll_login_select, R.id.iv_wx_login, R.id.rl_back, R.id.tv_yinsi_agreement, R.id.tv_yonghu_agreement};
    /**
     * The activity being bound; null after unbind, which is how a repeated unbind is detected.
     */
    private LoginActivity target;
    /**
     * Root view that all lookups ran against, kept for unbind.
     */
    private View source;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view, so setContentView must have run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        this.source = source;
        // Each required lookup throws on a missing id or a wrong view class, with the quoted field
        // text in the message.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
        target.tv_column_right = Utils.findRequiredViewAsType(source, R.id.tv_column_right, "field 'tv_column_right'", TextView.class);
        target.iv_column_right = Utils.findRequiredViewAsType(source, R.id.iv_column_right, "field 'iv_column_right'", ImageView.class);
        target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
        target.tv_login_title = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tv_login_title'", TextView.class);
        target.edit_login_phone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'edit_login_phone'", EditText.class);
        // The code, password and invite rows are bound as containers as well as their edit fields,
        // so the activity can show or hide a whole row.
        target.rl_login_code = Utils.findRequiredViewAsType(source, R.id.rl_login_code, "field 'rl_login_code'", RelativeLayout.class);
        target.edit_login_code = Utils.findRequiredViewAsType(source, R.id.edit_login_code, "field 'edit_login_code'", EditText.class);
        target.btn_get_code = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
        target.rl_login_password = Utils.findRequiredViewAsType(source, R.id.rl_login_password, "field 'rl_login_password'", RelativeLayout.class);
        target.edit_login_password = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'edit_login_password'", EditText.class);
        target.btn_forget = Utils.findRequiredViewAsType(source, R.id.btn_forget, "field 'btn_forget'", TextView.class);
        target.rl_login_invite = Utils.findRequiredViewAsType(source, R.id.rl_login_invite, "field 'rl_login_invite'", RelativeLayout.class);
        target.edit_login_invite = Utils.findRequiredViewAsType(source, R.id.edit_login_invite, "field 'edit_login_invite'", EditText.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
        target.btn_change_login = Utils.findRequiredViewAsType(source, R.id.btn_change_login, "field 'btn_change_login'", TextView.class);
        target.tv_yinsi_agreement = Utils.findRequiredViewAsType(source, R.id.tv_yinsi_agreement, "field 'tv_yinsi_agreement'", TextView.class);
        target.tv_yonghu_agreement = Utils.findRequiredViewAsType(source, R.id.tv_yonghu_agreement, "field 'tv_yonghu_agreement'", TextView.class);
        target.ll_login_select = Utils.findRequiredViewAsType(source, R.id.ll_login_select, "field 'll_login_select'", LinearLayout.class);
        target.iv_login_select = Utils.findRequiredViewAsType(source, R.id.iv_login_select, "field 'iv_login_select'", ImageView.class);
        target.iv_wx_login = Utils.findRequiredViewAsType(source, R.id.iv_wx_login, "field 'iv_wx_login'", ImageView.class);
        // Listeners are attached only after every field is set, so onBindClick never sees an
        // unbound field.
        for (int id : CLICKS) {
            source.findViewById(id).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // p0 is the tapped view; onBindClick tells the nine sources apart by its id.
                    // The debouncing base class drops a second tap that follows too quickly.
                    target.onBindClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Removes only the click listeners; the activity's view fields are left as they are.
        for (int id : CLICKS) source.findViewById(id).setOnClickListener(null);
        target = null;
        source = null;
    }
}
