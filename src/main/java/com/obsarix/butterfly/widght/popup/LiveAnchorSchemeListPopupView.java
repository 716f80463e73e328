/*
 * Shows the given scheme list in a bottom sheet's RecyclerView. LiveAnchorSchemeListAdapter draws
 * the rows from the list, type and schedule id, while this popup listens only for the recommend
 * button: it closes itself and passes the chosen scheme to the caller. The same list object backs
 * both the adapter and the click lookup, so a row position indexes it directly.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.LiveAnchorSchemeListAdapter;
import com.obsarix.butterfly.bean.AnchorSaleSchemeListBean;

import java.util.List;

/**
 * The anchor's schemes on sale in a live room (LiveAnchorSchemeListAdapter). type 1 is the
 * anchor's own list, whose rows carry a recommend button; a match row opens the scheme.
 */
public class LiveAnchorSchemeListPopupView extends BottomPopupView {

    public interface CallBack {
        void recommend(AnchorSaleSchemeListBean.DataBean scheme);
    }

    private final List<AnchorSaleSchemeListBean.DataBean> schemes;
    /**
     * Handed to the adapter unchanged; how rows differ by type is decided there.
     */
    private final int type;
    private final String live_schedule_id;
    private final CallBack callBack;

    public LiveAnchorSchemeListPopupView(@NonNull Context context, List<AnchorSaleSchemeListBean.DataBean> schemes, int type, String live_schedule_id, CallBack callBack) {
        super(context);
        this.schemes = schemes;
        this.type = type;
        this.live_schedule_id = live_schedule_id;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_live_anchor_scheme_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_scheme_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LiveAnchorSchemeListAdapter adapter = new LiveAnchorSchemeListAdapter(R.layout.adapter_item_live_anchor_scheme_list, schemes, type, live_schedule_id);
        // Inflated without a parent. Its text is replaced with 暂无方案, and the adapter shows it
        // while the list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null);
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText("暂无方案");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Clicks on other child views are ignored here. With no callBack, a recommend tap does
            // nothing, not even closing the sheet.
            if (view.getId() == R.id.btn_recommended && callBack != null) {
                // Dismisses first, so the sheet is already closing when the caller acts on the
                // scheme.
                dismiss();
                callBack.recommend(schemes.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
