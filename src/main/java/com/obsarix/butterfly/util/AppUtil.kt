package com.obsarix.butterfly.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.dao.entity.PointListBean
import com.obsarix.butterfly.db.manager.ManagerFactory
import com.obsarix.butterfly.entity.UserBean
import com.obsarix.butterfly.request.ImageUploader
import com.obsarix.butterfly.utils.CircleTransform

/** Helpers of the second generation's screens: bars, badges, the user's avatar, pictures and points. */
object AppUtil {

    /** The longest bar of a chart (the largest value), in dp. */
    private const val BAR_MAX_DP = 120f

    @JvmStatic
    fun getString(key: String): String = SPUtils.getInstance().getString(key)

    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, activity: Activity, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    /** Sizes a bar to value / max of the longest bar. */
    @JvmStatic
    fun setBarLength(context: Context, view: View, value: Float, max: Float) {
        val params = view.layoutParams ?: return
        params.width = if (max <= 0f || value <= 0f) 0 else (SizeUtils.dp2px(BAR_MAX_DP) * value / max).toInt()
        view.layoutParams = params
    }

    /** The win/draw/lose bars of the statistics: sized as setBarLength. */
    @JvmStatic
    fun setBgDrawable(context: Context, view: View, value: Float, max: Float) = setBarLength(context, view, value, max)

    /** A reporter (identity "2") or an approved user (approve_state "3") shows a badge; others none. */
    @JvmStatic
    fun setApproveIcon(userIdentity: String?, approveState: String?, imageView: ImageView) {
        when {
            userIdentity == "2" -> imageView.setImageResource(R.mipmap.icon_reporter_avatar_approve)
            approveState == "3" -> imageView.setImageResource(R.drawable.icon_circle_approve)
            else -> imageView.setImageDrawable(null)
        }
        imageView.visibility = if (userIdentity == "2" || approveState == "3") View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The signed-in user's avatar and badge (from the user info); the default avatar when signed out.
     */
    @JvmStatic
    fun loadAvatar(context: Context, avatar: ImageView, approve: ImageView) {
        showAvatar(context, null, avatar, approve)
        if (getString("user_id").isEmpty()) return
        ImageUploader(context).getUserData(object : SResultJsonCallback<UserBean.UserInfo>(context as? Activity) {
            override fun onSuccess(t: UserBean.UserInfo?) {
                if (t != null && (context as? Activity)?.isFinishing != true) showAvatar(context, t, avatar, approve)
            }
        })
    }

    @JvmStatic
    fun setAvatarWithApproveShow(context: Context, avatar: ImageView, approve: ImageView) = loadAvatar(context, avatar, approve)

    @JvmStatic
    fun setMineApprove(context: Context, avatar: ImageView, approve: ImageView) = loadAvatar(context, avatar, approve)

    private fun showAvatar(context: Context, user: UserBean.UserInfo?, avatar: ImageView, approve: ImageView) {
        Glide.with(context).load(user?.url_head)
            .apply(RequestOptions.bitmapTransform(CircleTransform())
                .placeholder(R.drawable.icon_circle_default_avatar).error(R.drawable.icon_circle_default_avatar))
            .into(avatar)
        setApproveIcon(user?.user_identity, user?.approve_state, approve)
    }

    /** Opens the photo viewer on the pictures, at position. */
    @JvmStatic
    fun setMVIPicture(context: Context, photos: ArrayList<String>, position: Int) {
        context.startActivity(Intent().setClassName(context, "com.obsarix.butterfly.ui.other.activity.PhotoAct")
            .putStringArrayListExtra("photos", photos).putExtra("position", position))
    }

    /** Records a point (a screen or tab opened): id, then up to four values, with the time and user. */
    @JvmStatic
    fun reportEvent(point: Array<Int>) {
        ManagerFactory.getInstance().daoSession.pointListBeanDao.insert(PointListBean(point[0],
            point.getOrElse(1) { 0 }, point.getOrElse(2) { 0 }, point.getOrElse(3) { 0 }, point.getOrElse(4) { 0 },
            System.currentTimeMillis(), getString("user_id")))
    }

    @JvmStatic
    fun recordEvent(point: Array<Int>) = reportEvent(point)

    @JvmStatic
    fun setTaskId(point: Array<Int>) = reportEvent(point)

    @JvmStatic
    fun handleIds(id: Int) = reportEvent(arrayOf(id))
}
