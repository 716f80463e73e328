/*
 * Binds AllExpertListActivity's view fields by looking up each id in a source view, and routes
 * clicks on the back area and the three tab buttons to onBindClick. The one-argument constructor
 * searches the window's decor view. The four clickable views are also kept here, so unbind can
 * null the activity's fields and detach their listeners. A second unbind call throws.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllExpertListActivity_ViewBinding implements Unbinder {
    private AllExpertListActivity target;

    /**
     * Kept apart from the target's fields, because unbind nulls those fields before it detaches
     * the listeners from these views.
     */
    private View rlBackView;
    private View btnFootballView;
    private View btnBasketballView;
    private View btnNgView;

    public AllExpertListActivity_ViewBinding(AllExpertListActivity target) {
        // Searching the decor view means the lookups cover the whole window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public AllExpertListActivity_ViewBinding(final AllExpertListActivity target, View source) {
        this.target = target;

        // The Utils lookups throw if the id is missing or the view has the wrong type; the quoted
        // text names the field in that error.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        View view;
        // Looked up once, then used both for the cast field and for attaching the click listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        rlBackView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
        // passing one on to onBindClick.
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
        target.rv_expert_list = Utils.findRequiredViewAsType(source, R.id.rv_expert_list, "field 'rv_expert_list'", RecyclerView.class);
        target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_football, "field 'btn_football' and method 'onBindClick'");
        target.btn_football = Utils.castView(view, R.id.btn_football, "field 'btn_football'", TextView.class);
        btnFootballView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_basketball, "field 'btn_basketball' and method 'onBindClick'");
        target.btn_basketball = Utils.castView(view, R.id.btn_basketball, "field 'btn_basketball'", TextView.class);
        btnBasketballView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ng, "field 'btn_ng' and method 'onBindClick'");
        target.btn_ng = Utils.castView(view, R.id.btn_ng, "field 'btn_ng'", TextView.class);
        btnNgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllExpertListActivity target = this.target;
        // Clearing target right away makes any later unbind call fail here instead of touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.rl_back = null;
        target.tv_column_title = null;
        target.tv_column_right = null;
        target.iv_column_right = null;
        target.rl_column_top = null;
        target.rv_expert_list = null;
        target.smart_refresh_layout = null;
        target.btn_football = null;
        target.btn_basketball = null;
        target.btn_ng = null;

        // Removing the listeners stops these views from calling back into the activity once its
        // bindings are cleared.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnFootballView.setOnClickListener(null);
        btnFootballView = null;
        btnBasketballView.setOnClickListener(null);
        btnBasketballView = null;
        btnNgView.setOnClickListener(null);
        btnNgView = null;
    }
}
