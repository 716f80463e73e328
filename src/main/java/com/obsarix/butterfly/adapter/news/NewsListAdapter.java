/*
 * Binds news list rows in two layouts chosen by view type: type 1 is text only and type 2 adds a
 * thumbnail. Both fill the title, send time and read count. Both show the tv_news_top badge only
 * when the item's top flag is 1.
 */
package com.obsarix.butterfly.adapter.news;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.news.NewsListBean;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<NewsListBean.DataBean, BaseViewHolder> {
    public NewsListAdapter(List<NewsListBean.DataBean> data) {
        super(data);
        // Each item's view type selects one of these two layouts, 1 or 2.
        addItemType(1, R.layout.adapter_mult_item_news_list1);
        addItemType(2, R.layout.adapter_mult_item_news_list2);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean item) {
        // Looked up before the switch, so both layouts must contain tv_news_top.
        TextView textView = helper.getView(R.id.tv_news_top);
        ImageView imageView;
        // A view type other than 1 or 2 matches no case, and the row is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                //不含图文布局
                if (item.top == 1) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_news_content, item.news_title)
                        .setText(R.id.tv_news_send_time, item.send_time)
                        .setText(R.id.tv_news_pv, item.pv + "阅读");

                break;


            case 2:
                imageView = helper.getView(R.id.iv_news_img);

                //含图文布局
                if (item.top == 1) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                displayFromWeb(item.image, imageView);
                helper.setText(R.id.tv_news_content, item.news_title)
                        .setText(R.id.tv_news_send_time, item.send_time)
                        .setText(R.id.tv_news_pv, item.pv + "阅读");

                break;
        }


    }

    /**
     * CheckResult is suppressed because the request chain is used only for its effect of loading
     * into imageView.
     */
    @SuppressLint("CheckResult")
    public void displayFromWeb(String url, ImageView imageView) {
        // skipMemoryCache(true) makes each bind decode the image again rather than reuse an
        // in-memory copy. dontAnimate stops a fade when recycled rows swap images.
        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .transform(new GlideRoundTransform())
                .into(imageView);
    }


}
