/*
 * Click listeners for author rows: two open the author's page by user id and two follow the
 * author. A follow's result reaches the lists only as an event.
 */
package com.obsarix.butterfly.ui.author.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.entity.AuthorBean.AuthorListBean
import com.obsarix.butterfly.ui.circle.adapter.followAuthor
import com.obsarix.butterfly.ui.circle.adapter.openAuthor

// The listeners of the author rows: the author's page, and follow (the lists hear circle_author_attention).

class AuthorItemClickListener(private val item: AuthorListBean, private val ada: AuthorListAda, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v.context, item.user_id)
}

class FollowClickListener(private val item: AuthorListBean, private val ada: AuthorListAda, private val helper: BaseViewHolder) : View.OnClickListener {
    /**
     * Follows only after sign-in; otherwise followAuthor opens the login screen.
     */
    override fun onClick(v: View) = followAuthor(v.context, item.user_id)
}

class AuthorSearchItemClickListener(private val ada: AuthorSearchAda, private val helper: BaseViewHolder, private val item: AuthorListBean) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v.context, item.user_id)
}

class ConcernClickListener(private val item: AuthorListBean, private val ada: AuthorSearchAda, private val helper: BaseViewHolder, private val author: AuthorListBean) : View.OnClickListener {
    /**
     * Follows item's user id; the row changes only when the event comes back.
     */
    override fun onClick(v: View) = followAuthor(v.context, item.user_id)
}
