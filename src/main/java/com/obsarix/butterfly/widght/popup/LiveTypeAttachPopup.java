/*
 * Base for the live set-up pickers: a subclass only supplies types(). onCreate builds the list
 * once with LiveSelectGameTypeAdapter, which receives the selected key to mark. A row tap
 * dismisses the popup and reports that row's key and label.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.LiveSelectGameTypeAdapter;
import com.obsarix.butterfly.bean.StartLiveBean;

import java.util.List;

/**
 * The list the set-up screen's attach popups share: one row per key/value, the selected key
 * marked; a tap hands the row's key and label to the callback and closes the popup.
 */
public abstract class LiveTypeAttachPopup extends AttachPopupView {

    public interface CallBack {
        void confirm(String type, String typeStr);
    }

    /**
     * The caller's current key; it goes only to the adapter.
     */
    private final String selected;
    private final CallBack callBack;

    protected LiveTypeAttachPopup(@NonNull Context context, String selected, CallBack callBack) {
        super(context);
        this.selected = selected;
        this.callBack = callBack;
    }

    /** The rows to offer. */
    protected abstract List<StartLiveBean.DataBean.GameTypeBean.TypeBean> types();

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_live_attach_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // types() is called once and its result is kept. The adapter and the click handler
        // therefore read the same list, and a position maps to the same row even if a later call
        // would build a new list.
        List<StartLiveBean.DataBean.GameTypeBean.TypeBean> types = types();
        LiveSelectGameTypeAdapter adapter = new LiveSelectGameTypeAdapter(R.layout.adapter_item_live_select_type, types, selected);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Closes before reporting; with a null callBack, a tap only closes the popup.
            dismiss();
            if (callBack != null) callBack.confirm(types.get(position).key, types.get(position).value);
        });
        recyclerView.setAdapter(adapter);
    }
}
