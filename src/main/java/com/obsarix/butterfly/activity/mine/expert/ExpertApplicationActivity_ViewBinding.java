/*
 * Connects the expert application screen's view fields to views found under a root view, and wires
 * eight of those views to the activity's onBindClick handler. The two-argument constructor does
 * every lookup in one pass and fails fast if a required view is absent or of the wrong type. Each
 * clickable view is also kept in a field of this class. unbind reverses the work: it detaches the
 * activity, nulls every bound field and clears the kept listeners, and it may run only once per
 * binding.
 */
package com.obsarix.butterfly.activity.mine.expert;

import android.view.View;
import android.widget.CheckBox;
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
 * Implements Unbinder so the owner can release all bindings with one call. Until then the instance
 * holds strong references to the activity and to every clickable view.
 */
public class ExpertApplicationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value is how unbind detects that
     * it is being called a second time.
     */
    private ExpertApplicationActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, so unbind can remove
     * that listener later. They are written once, in the constructor.
     */
    private View view2131231654;
    private View view2131231713;
    private View view2131231271;
    private View view2131231270;
    private View view2131231246;
    private View view2131232314;
    private View view2131231358;
    private View view2131230960;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise the required lookups in the other constructor throw.
     */
    public ExpertApplicationActivity_ViewBinding(ExpertApplicationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view that holds the layout. Lookups run in source order, and the first
     * missing or mistyped view throws an IllegalStateException whose message includes the quoted
     * description. Fields after that point are left unassigned.
     */
    public ExpertApplicationActivity_ViewBinding(final ExpertApplicationActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // One local is reused for each clickable view: the view is found untyped, cast for the
        // activity field, stored for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        view2131231654 = view;
        // The debouncing listener drops a click that arrives before the previous debounced click's
        // re-enable step has run on the main thread, so a fast double tap calls onBindClick only
        // once. All eight listeners forward to that same method, which has to tell the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
        target.tv_column_right = Utils.findRequiredViewAsType(source, R.id.tv_column_right, "field 'tv_column_right'", TextView.class);
        target.iv_column_right = Utils.findRequiredViewAsType(source, R.id.iv_column_right, "field 'iv_column_right'", ImageView.class);
        target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
        target.ll_under_review1 = Utils.findRequiredViewAsType(source, R.id.ll_under_review1, "field 'll_under_review1'", LinearLayout.class);
        target.tv_review_faild = Utils.findRequiredViewAsType(source, R.id.tv_review_faild, "field 'tv_review_faild'", TextView.class);
        target.ll_under_review2 = Utils.findRequiredViewAsType(source, R.id.ll_under_review2, "field 'll_under_review2'", LinearLayout.class);
        target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
        // This is the tap target for the profile image, while head_img above is bound only as a
        // field with no listener.
        view = Utils.findRequiredView(source, R.id.rl_upload_head, "field 'rl_upload_head' and method 'onBindClick'");
        target.rl_upload_head = Utils.castView(view, R.id.rl_upload_head, "field 'rl_upload_head'", RelativeLayout.class);
        view2131231713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.name_input = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'name_input'", EditText.class);
        target.introduce_input = Utils.findRequiredViewAsType(source, R.id.introduce_input, "field 'introduce_input'", EditText.class);
        // Both identity card images and the certificate image below are clickable, and all of them
        // share the single handler.
        view = Utils.findRequiredView(source, R.id.iv_id_card_font, "field 'iv_id_card_font' and method 'onBindClick'");
        target.iv_id_card_font = Utils.castView(view, R.id.iv_id_card_font, "field 'iv_id_card_font'", ImageView.class);
        view2131231271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_card_before, "field 'iv_id_card_before' and method 'onBindClick'");
        target.iv_id_card_before = Utils.castView(view, R.id.iv_id_card_before, "field 'iv_id_card_before'", ImageView.class);
        view2131231270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.edit_id_card_name = Utils.findRequiredViewAsType(source, R.id.edit_id_card_name, "field 'edit_id_card_name'", EditText.class);
        target.edit_id_card_id = Utils.findRequiredViewAsType(source, R.id.edit_id_card_id, "field 'edit_id_card_id'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_expert_certificate, "field 'iv_expert_certificate' and method 'onBindClick'");
        target.iv_expert_certificate = Utils.castView(view, R.id.iv_expert_certificate, "field 'iv_expert_certificate'", ImageView.class);
        view2131231246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.phone_input = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phone_input'", EditText.class);
        // iv_agree gets no listener of its own; taps reach the activity through
        // ll_agree_agreement, which is wired below.
        target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_media_protocol, "field 'tv_media_protocol' and method 'onBindClick'");
        target.tv_media_protocol = Utils.castView(view, R.id.tv_media_protocol, "field 'tv_media_protocol'", TextView.class);
        view2131232314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree_agreement, "field 'll_agree_agreement' and method 'onBindClick'");
        target.ll_agree_agreement = Utils.castView(view, R.id.ll_agree_agreement, "field 'll_agree_agreement'", LinearLayout.class);
        view2131231358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // Typed as a TextView, so the activity can treat the submit control only through TextView
        // methods.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onBindClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        view2131230960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // The three CheckBox fields are bound without listeners, so the activity has to read or
        // observe their checked state itself.
        target.ll_data_submit = Utils.findRequiredViewAsType(source, R.id.ll_data_submit, "field 'll_data_submit'", LinearLayout.class);
        target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", CheckBox.class);
        target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", CheckBox.class);
        target.rb_3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb_3'", CheckBox.class);
    }

    /**
     * Nulls the activity reference before anything else, so a second call fails with the exception
     * below instead of touching fields that are already cleared.
     */
    @Override
    public void unbind() {
        ExpertApplicationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to views of this layout. Any use
        // of them after unbind sees null.
        target.iv_back = null;
        target.rl_back = null;
        target.tv_column_title = null;
        target.tv_column_right = null;
        target.iv_column_right = null;
        target.rl_column_top = null;
        target.ll_under_review1 = null;
        target.tv_review_faild = null;
        target.ll_under_review2 = null;
        target.head_img = null;
        target.rl_upload_head = null;
        target.name_input = null;
        target.introduce_input = null;
        target.iv_id_card_font = null;
        target.iv_id_card_before = null;
        target.edit_id_card_name = null;
        target.edit_id_card_id = null;
        target.iv_expert_certificate = null;
        target.phone_input = null;
        target.iv_agree = null;
        target.tv_media_protocol = null;
        target.ll_agree_agreement = null;
        target.btn_submit = null;
        target.ll_data_submit = null;
        target.rb_1 = null;
        target.rb_2 = null;
        target.rb_3 = null;

        // Each listener captures the activity, so removing it breaks the link from the view back
        // to the activity. The stored view is then nulled so this binding holds nothing.
        view2131231654.setOnClickListener(null);
        view2131231654 = null;
        view2131231713.setOnClickListener(null);
        view2131231713 = null;
        view2131231271.setOnClickListener(null);
        view2131231271 = null;
        view2131231270.setOnClickListener(null);
        view2131231270 = null;
        view2131231246.setOnClickListener(null);
        view2131231246 = null;
        view2131232314.setOnClickListener(null);
        view2131232314 = null;
        view2131231358.setOnClickListener(null);
        view2131231358 = null;
        view2131230960.setOnClickListener(null);
        view2131230960 = null;
    }
}
