/*
 * Shows a full-screen pager of photo URLs from the photos extra, with an index/total counter and a
 * save button. showPhotos inflates every page up front, loads each image with Glide, and opens at
 * the position extra. The page listener then keeps currentIndex and the counter in step.
 * notification runs ImageObservable on an io thread, and trampoline delivers its results to
 * ImageConsumer on that same thread.
 */
package com.obsarix.butterfly.ui.other.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.luck.picture.lib.photoview.PhotoView
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_photo.*

@SuppressLint("CheckResult")
class PhotoAct : BaseAct() {
    private lateinit var photoList: MutableList<String>
    private var currentIndex: Int = 0

    override fun init() {
        photoList = intent.getStringArrayListExtra("photos")
        tvSave.setOnClickListener(SaveClickListener(this))
        com.blankj.utilcode.util.ScreenUtils.setFullScreen(context)
        showPhotos()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo
    }

    public override fun notification() {
        Observable.create(ImageObservable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.trampoline())
                .subscribe(ImageConsumer())
    }


    private fun showPhotos() {
        val viewList: MutableList<View> = ArrayList()
        for (i in photoList.indices) {
            // Overwritten on each pass; the real starting value is set from the position extra
            // after the loop.
            currentIndex = i
            val view = layoutInflater.inflate(R.layout.item_photo, null)
            val photoView = view.findViewById<PhotoView>(R.id.photoView)
            photoView.setOnClickListener(PhotoClickListener(this,i,view))
            Glide.with(photoView)
                    .load(when (photoList[i].isEmpty()) {
                        true -> R.mipmap.icon_circle_detail_cover_error
                        else -> photoList[i]
                    })
                    .listener(PhotoLoadListener(this,i,view))
                    .into(photoView)
            photoView.setOnLongClickListener(PhotoLongClickListener(this,i,view))
            viewList.add(view)
        }
        // Every view is built up front, so the limit keeps them all attached. With one photo the
        // limit is 0, and ViewPager raises values below 1 to 1.
        viewPager.offscreenPageLimit = photoList.size - 1
        viewPager.adapter = SplashAct.PhotoPagerAdapter(viewList)
        viewPager.addOnPageChangeListener(PageChangeListener())
        // The default is 0, so with no "position" extra the first photo opens and the counter
        // shows 1/n.
        viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
        // For example, a position of 2 with five photos shows 3/5.
        currentIndex = intent.getIntExtra("position", 0)
        tvNum.text = "${currentIndex + 1}/${photoList.size}"
    }

    /**
     * viewpager物体切换监听
     */
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // Updates the index before the counter so the label shows the new position plus one,
            // matching the format used in showPhotos.
            currentIndex = position
            tvNum.text = "${currentIndex + 1}/${photoList.size}"
            viewPager.setCurrentItem(position, false)
        }
    }
}
