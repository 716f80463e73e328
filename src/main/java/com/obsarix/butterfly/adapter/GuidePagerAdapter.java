/*
 * Pages a list of drawable ids for a ViewPager, inflating one page per image and adding it to the
 * container. The start button shows on the last page only, and a tap on it calls whichever
 * listener setOnClosePage last stored.
 */
package com.obsarix.butterfly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obsarix.butterfly.R;

import java.util.List;

/**
 * 引导页：每页一张图，最后一页显示“立即体验”，点击后回调关闭引导页。
 */
public class GuidePagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<Integer> imgList;
    private onCloseListener onClosePage;

    public GuidePagerAdapter(Context context, List<Integer> imgList) {
        this.mContext = context;
        this.imgList = imgList;
    }

    public void setOnClosePage(onCloseListener onClosePage) {
        this.onClosePage = onClosePage;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so comparing identity is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_guide_page, container, false);
        ImageView iv_guide_page = view.findViewById(R.id.iv_guide_page);
        TextView tv_guide_start = view.findViewById(R.id.tv_guide_start);
        iv_guide_page.setImageResource(imgList.get(position));
        // 只有最后一页可以进入首页
        tv_guide_start.setVisibility(position == imgList.size() - 1 ? View.VISIBLE : View.GONE);
        tv_guide_start.setOnClickListener(v -> {
            // The listener is read at tap time, so it may be set after the pages exist; with none
            // set, the tap does nothing.
            if (onClosePage != null) {
                onClosePage.closePage();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface onCloseListener {
        void closePage();
    }
}
