/*
 * Binds ReplacePhoneActivity's views by looking each id up under one root view, checking that it
 * exists and has the expected class, and writing it straight into the activity's fields. Five of
 * those views also get a debounced click listener that hands the clicked view to the activity's
 * onBindClick, which tells them apart by id. unbind undoes only the listener part, and it may run
 * only once; the field assignments stay in place.
 */
package com.obsarix.butterfly.activity.mine.setting;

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
 * The ButterKnife binding of ReplacePhoneActivity (the first commit has none for it): its fields
 * from activity_replace_phone, and the clicks its @OnClick names routed to onBindClick.
 */
public class ReplacePhoneActivity_ViewBinding implements Unbinder {
    /**
     * These are the ids whose clicks go to onBindClick. Each is also a required lookup in the
     * constructor, so findViewById in both loops finds a view for it. An id added here without a
     * matching view in the layout would make those loops throw a NullPointerException.
     */
    private static final int[] CLICKS = {R.id.rl_back, R.id.btn_get_code, R.id.ll_choose_phone, R.id.ll_choose_idcard, R.id.btn_submit};
    private ReplacePhoneActivity target;
    private View source;

    public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
        // The decor view is the lookup root, so the content view must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
        this.target = target;
        this.source = source;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent under source or the view has another class. A layout change therefore fails
        // here at bind time, not later as a null field.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
        target.tv_column_right = Utils.findRequiredViewAsType(source, R.id.tv_column_right, "field 'tv_column_right'", TextView.class);
        target.iv_column_right = Utils.findRequiredViewAsType(source, R.id.iv_column_right, "field 'iv_column_right'", ImageView.class);
        target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
        target.btn_get_code = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
        target.iv_bind_phone_tag1 = Utils.findRequiredViewAsType(source, R.id.iv_bind_phone_tag1, "field 'iv_bind_phone_tag1'", ImageView.class);
        target.tv_phone_title = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tv_phone_title'", TextView.class);
        target.tv_phone_content = Utils.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'tv_phone_content'", TextView.class);
        target.ll_choose_phone = Utils.findRequiredViewAsType(source, R.id.ll_choose_phone, "field 'll_choose_phone'", LinearLayout.class);
        target.iv_bind_phone_tag2 = Utils.findRequiredViewAsType(source, R.id.iv_bind_phone_tag2, "field 'iv_bind_phone_tag2'", ImageView.class);
        target.tv_idcard_title = Utils.findRequiredViewAsType(source, R.id.tv_idcard_title, "field 'tv_idcard_title'", TextView.class);
        target.tv_idcard_content = Utils.findRequiredViewAsType(source, R.id.tv_idcard_content, "field 'tv_idcard_content'", TextView.class);
        target.ll_choose_idcard = Utils.findRequiredViewAsType(source, R.id.ll_choose_idcard, "field 'll_choose_idcard'", LinearLayout.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", EditText.class);
        target.edit_phone_code = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'edit_phone_code'", EditText.class);
        target.edit_replace_id_card = Utils.findRequiredViewAsType(source, R.id.edit_replace_id_card, "field 'edit_replace_id_card'", EditText.class);
        target.ll_idcard_edit = Utils.findRequiredViewAsType(source, R.id.ll_idcard_edit, "field 'll_idcard_edit'", LinearLayout.class);
        target.ll_phone_edit = Utils.findRequiredViewAsType(source, R.id.ll_phone_edit, "field 'll_phone_edit'", LinearLayout.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        for (int id : CLICKS) {
            // DebouncingOnClickListener drops clicks on every debounced view until the main thread
            // runs its next posted task, so a quick double tap on btn_submit reaches onBindClick
            // once.
            source.findViewById(id).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This calls through the constructor's final target parameter, not the field,
                    // so nulling the field in unbind would not stop these calls; unbind has to
                    // remove the listeners.
                    target.onBindClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // target serves as the already-unbound flag, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        for (int id : CLICKS) source.findViewById(id).setOnClickListener(null);
        target = null;
        source = null;
    }
}
