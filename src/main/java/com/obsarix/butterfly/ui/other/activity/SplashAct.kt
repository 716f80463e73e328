package com.obsarix.butterfly.ui.other.activity

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Of the second generation's start screen the tree calls only its pager adapter (PhotoAct pages its
 * photos with it), so this holds just that.
 */
class SplashAct {

    /** Pages the given views, one a page. */
    class PhotoPagerAdapter(private val viewList: List<View>) : PagerAdapter() {
        override fun getCount() = viewList.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = viewList[position]
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
