// Stand-in for XBanner (not served): com.stx.xhb.xbanner.XBanner, a RelativeLayout hosting a ViewPager with one page
// per model of setBannerData (an ImageView, or the given layout); loadImage's adapter binds each page, a click on a
// page calls OnItemClickListener, and while attached with more than one page it turns the page every 5 s.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the pager is added. No indicator dots or tip text are drawn, although the library's XBanner
 * shows indicator dots by default.
 */
public class XBanner extends RelativeLayout {
    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mModels = new ArrayList<>();
    private int mLayoutResId;
    private final int mAutoPlayTime = 5000;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private final Runnable mAutoSwitch = new Runnable() {
        @Override
        public void run() {
            int count = mModels.size();
            // From the last page this scrolls back to page 0 across every page. The library's auto
            // play keeps moving forward in an endless loop instead.
            if (count > 1) mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            mHandler.postDelayed(this, mAutoPlayTime);
        }
    };

    public XBanner(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<?> models) { setBannerData(0, models); }

    public void setBannerData(int layoutResId, List<?> models) {
        mLayoutResId = layoutResId;
        mModels.clear();
        if (models != null) mModels.addAll(models);
        mViewPager.setAdapter(new BannerPagerAdapter());
        startAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) { mAdapter = adapter; }

    public void setOnItemClickListener(OnItemClickListener listener) { mOnItemClickListener = listener; }

    public void startAutoPlay() {
        stopAutoPlay();
        if (isAttachedToWindow() && mModels.size() > 1) mHandler.postDelayed(mAutoSwitch, mAutoPlayTime);
    }

    public void stopAutoPlay() { mHandler.removeCallbacks(mAutoSwitch); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() { return mModels.size(); }

        @Override
        public boolean isViewFromObject(View view, Object object) { return view == object; }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View view = mLayoutResId != 0
                    ? LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false)
                    : new ImageView(getContext());
            final Object model = mModels.get(position);
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
            });
            if (mAdapter != null) mAdapter.loadBanner(XBanner.this, model, view, position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
