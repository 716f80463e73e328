/*
 * Callbacks and listeners for the topic screen, each writing into CircleTopicAct's shared lists
 * and views. Channel data fills listAll and selects the first channel; a channel tap sets
 * channelName. Both then call getList for that channel's topics. Enter in the search box runs
 * getSearchList, whose reply fills listSearch and shows the result list in place of the channel
 * body. Emptying the box, by typing or by the clear button, brings the channels back.
 */
package com.obsarix.butterfly.ui.circle.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.AuthorBean
import com.obsarix.butterfly.entity.TopicBean
import com.obsarix.butterfly.ui.circle.adapter.ChannelAda

// The listeners and request callbacks of the topic list (CircleTopicAct).

/** The channels came: the first is selected and its topics show. */
class TopicLoadCallback(private val act: CircleTopicAct) : SResultJsonCallback<ArrayList<TopicBean.TopicData>>(act) {
    override fun onSuccess(t: ArrayList<TopicBean.TopicData>?) {
        act.listAll.clear()
        act.listAll.addAll(t ?: arrayListOf())
        // The first channel's name picks the topics getList loads; with no channels the name is
        // blank.
        act.channelName = act.listAll.firstOrNull()?.channel_name ?: ""
        // The setter redraws the channel column, moving the highlight back to the top row; skipped
        // while channelAdapter is null.
        act.channelAdapter?.selected = 0
        act.getList()
    }
}

/** The topics found for topicName, the name highlighted; the list shows over the channels. */
class SearchCallback(private val act: CircleTopicAct, private val topicName: String) : SResultJsonCallback<ArrayList<AuthorBean.AuthorListBean>>(act) {
    override fun onSuccess(t: ArrayList<AuthorBean.AuthorListBean>?) {
        act.listSearch.clear()
        act.listSearch.addAll(t ?: arrayListOf())
        // The highlight name is set before the redraw so rows bind with it.
        act.searchAdapter?.setTextColor(topicName)
        act.searchAdapter?.notifyDataSetChanged()
        act.findViewById<RecyclerView>(R.id.searchView).visibility = View.VISIBLE
        act.findViewById<LinearLayout>(R.id.llTopicBody).visibility = View.GONE
    }
}

private fun openTopic(act: CircleTopicAct, topicId: String?) =
    act.startActivity(Intent(act, CircleTopicDetailAct::class.java).putExtra("topic_id", topicId))

class TopicItemClickListener(private val act: CircleTopicAct) : BaseQuickAdapter.OnItemClickListener {
    // position indexes act.list directly, so that list must match the adapter's rows.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = openTopic(act, act.list[position].topic_id)
}

class SearchItemClickListener(private val act: CircleTopicAct) : BaseQuickAdapter.OnItemClickListener {
    /**
     * The same holds for listSearch and the search result rows.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = openTopic(act, act.listSearch[position].topic_id)
}

/** Another channel: its topics. */
class ChannelClickListener(private val act: CircleTopicAct) : ChannelAda.OnChannelClickListener {
    override fun onChannelClick(position: Int, channel: TopicBean.TopicData) {
        act.channelName = channel.channel_name
        // The adapter has already moved selected before this call, so only the topics are
        // reloaded.
        act.getList()
    }
}

class BackClickListener(private val act: CircleTopicAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.finish()
}

/** Enter searches the typed name (blank: nothing). */
class SearchKeyListener(private val act: CircleTopicAct) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Non-Enter keys return false and go to the box as text.
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        // Enter is consumed on both down and up, but only the up, or a call without an event,
        // searches, so one press makes one request.
        if (event == null || event.action == KeyEvent.ACTION_UP) {
            val name = act.findViewById<EditText>(R.id.edtSearch).text.toString().trim()
            if (name.isNotEmpty()) act.getSearchList(name)
        }
        return true
    }
}

/** An emptied box shows the channels again; the clear button shows while there is text. */
class SearchTextWatcher(private val act: CircleTopicAct) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val empty = s.isNullOrEmpty()
        act.findViewById<RelativeLayout>(R.id.groupDelete).visibility = if (empty) View.GONE else View.VISIBLE
        // Non-empty text leaves the result list as it is; only an empty box swaps back to the
        // channels.
        if (empty) {
            act.findViewById<RecyclerView>(R.id.searchView).visibility = View.GONE
            act.findViewById<LinearLayout>(R.id.llTopicBody).visibility = View.VISIBLE
        }
    }
}

class ClearClickListener(private val act: CircleTopicAct) : View.OnClickListener {
    /**
     * Setting empty text fires SearchTextWatcher, which hides the results and the clear button.
     */
    override fun onClick(v: View?) = act.findViewById<EditText>(R.id.edtSearch).setText("")
}
