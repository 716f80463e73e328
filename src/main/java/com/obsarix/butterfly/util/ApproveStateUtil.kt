package com.obsarix.butterfly.util

import android.widget.ImageView

/** The approval badge and the points of the tool screens (as AppUtil). */
object ApproveStateUtil {

    @JvmStatic
    fun setApproveState(userIdentity: String?, approveState: String?, imageView: ImageView) =
        AppUtil.setApproveIcon(userIdentity, approveState, imageView)

    @JvmStatic
    fun check(point: Array<Int>) = AppUtil.reportEvent(point)
}
