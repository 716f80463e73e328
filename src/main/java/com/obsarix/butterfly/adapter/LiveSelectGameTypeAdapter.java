/*
 * Binds game-type options, showing a check mark on the option whose key equals the key passed in
 * at construction.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.StartLiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveSelectGameTypeAdapter extends BaseQuickAdapter<StartLiveBean.DataBean.GameTypeBean.TypeBean,BaseViewHolder> {

    /**
     * Key of the currently chosen option, fixed for this adapter's lifetime; changing the
     * selection means building a new adapter.
     */
    private final String type;

    public LiveSelectGameTypeAdapter(int layoutResId, @Nullable List<StartLiveBean.DataBean.GameTypeBean.TypeBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StartLiveBean.DataBean.GameTypeBean.TypeBean item) {
        ImageView ivSelect = helper.getView(R.id.iv_select_people);
        // INVISIBLE rather than GONE keeps the check mark's space, so option labels stay aligned
        // whether or not they are selected.
        if (item.key.equals(type)){
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            ivSelect.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv_select_type,item.value);
    }
}
