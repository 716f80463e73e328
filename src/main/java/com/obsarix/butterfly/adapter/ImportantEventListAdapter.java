package com.obsarix.butterfly.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.ImportantEventListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Key events of a football match: the minute in the middle, a home event (position 1) on the
 * left, an away event on the right, each with its type icon.
 */
public class ImportantEventListAdapter extends BaseQuickAdapter<ImportantEventListBean.DataBean, BaseViewHolder> {
    public ImportantEventListAdapter(int layoutResId, List<ImportantEventListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImportantEventListBean.DataBean item) {
        boolean home = item.position == 1;
        helper.setText(R.id.tv_event_time, item.time)
                .setText(R.id.tv_home_event, home ? item.content : "")
                .setText(R.id.tv_away_event, home ? "" : item.content)
                .setGone(R.id.iv_home_event, home)
                .setGone(R.id.iv_away_event, !home);
        ImageView icon = helper.getView(home ? R.id.iv_home_event : R.id.iv_away_event);
        Glide.with(mContext).load(item.type_img_url).into(icon);
    }
}
