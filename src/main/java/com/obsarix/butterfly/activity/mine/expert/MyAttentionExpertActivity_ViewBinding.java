/*
 * Binds the followed-experts screen's seven view fields from a root view and routes clicks on the
 * back area to onBindClick. Lookups throw if a required view is missing or of the wrong type.
 * unbind nulls the fields, removes the one listener, and throws if the binding was already
 * cleared.
 */
package com.obsarix.butterfly.activity.mine.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

public class MyAttentionExpertActivity_ViewBinding implements Unbinder {
    private MyAttentionExpertActivity target;

    /**
     * Kept only so unbind can remove the back area's click listener.
     */
    private View view2131231654;

    public MyAttentionExpertActivity_ViewBinding(MyAttentionExpertActivity target) {
        // Searches the whole window from its decor view, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyAttentionExpertActivity_ViewBinding(final MyAttentionExpertActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        view2131231654 = view;
        // Debounced, so a tap that arrives before the previous click's re-enable step runs is
        // dropped rather than finishing the activity twice.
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
        // The recycler view gets no listener here; row taps are handled by the adapter listener
        // that the activity sets.
        target.rv_attention_expert = Utils.findRequiredViewAsType(source, R.id.rv_attention_expert, "field 'rv_attention_expert'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyAttentionExpertActivity target = this.target;
        // A null target means unbind already ran. Clearing it first makes any later call fail at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.rl_back = null;
        target.tv_column_title = null;
        target.tv_column_right = null;
        target.iv_column_right = null;
        target.rl_column_top = null;
        target.rv_attention_expert = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        view2131231654.setOnClickListener(null);
        view2131231654 = null;
    }
}
