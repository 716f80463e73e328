package com.obsarix.butterfly.ui.other.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obsarix.butterfly.R
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import java.io.File

// The helpers of PhotoAct (the photo viewer): tap closes, a long press or 保存 saves the photo shown.

/** 保存: saves the photo shown (PhotoAct.notification). */
class SaveClickListener(private val act: PhotoAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.notification()
    }
}

/** A tap on a photo closes the viewer. */
class PhotoClickListener(private val act: PhotoAct, private val index: Int, private val page: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.finish()
    }
}

/** A long press on a photo saves it, as 保存 does. */
class PhotoLongClickListener(private val act: PhotoAct, private val index: Int, private val page: View) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        act.notification()
        return true
    }
}

/** A photo that fails to load shows the broken-cover picture instead. */
class PhotoLoadListener(private val act: PhotoAct, private val index: Int, private val page: View) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        page.findViewById<ImageView>(R.id.photoView).setImageResource(R.mipmap.icon_circle_detail_cover_error)
        return true
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
}

/**
 * Saves the photo on the current page (the "photos" extra at the pager's position) to the app's
 * pictures folder; emits the saved file's path, or "" when it could not be saved.
 */
class ImageObservable(private val act: PhotoAct) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val path = try {
            val photos = act.intent.getStringArrayListExtra("photos") ?: arrayListOf()
            val url = photos[act.findViewById<ViewPager>(R.id.viewPager).currentItem]
            val file = Glide.with(act.applicationContext).asFile().load(url).submit().get()
            val dir = act.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: act.filesDir
            val saved = File(dir, "photo_" + System.currentTimeMillis() + ".jpg")
            file.copyTo(saved, true)
            saved.path
        } catch (e: Exception) {
            ""
        }
        emitter.onNext(path)
        emitter.onComplete()
    }
}

/** Says whether the photo was saved. */
class ImageConsumer : Consumer<String> {
    override fun accept(t: String) {
        ToastUtils.showShort(if (t.isEmpty()) "保存失败" else "图片已保存")
    }
}
