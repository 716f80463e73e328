/*
 * A RecyclerView that owns the message list and its AutoScrollMessagesAdapter and shows them in a
 * vertical linear layout. It scrolls toward the end after each append or delete. A tap on a row's
 * ll_user_comment area becomes one confirm call on a caller-supplied listener, carrying the sender
 * and message details. Both field initializers run before any constructor body, so the adapter
 * already exists when initData installs it.
 */
package com.obsarix.butterfly.adapter.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.ImLiveSendMsgBean;
import com.obsarix.butterfly.bean.live.AUIMessageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息列表
 */
public class AutoScrollMessagesView extends RecyclerView {

    /**
     * Shared with mAdapter, which adds and removes through this same object. That is why the click
     * handler's msgList.get(position) reads the current rows.
     */
    private List<AUIMessageModel<ImLiveSendMsgBean>> msgList =new ArrayList<>();
    private final AutoScrollMessagesAdapter mAdapter = new AutoScrollMessagesAdapter(R.layout.adapter_item_live_message_list,msgList);

    public AutoScrollMessagesView(@NonNull Context context) {
        // All constructors chain to the three-argument one, so initData runs once whichever
        // constructor is used.
        this(context, null);
    }

    public AutoScrollMessagesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollMessagesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(mAdapter);
        // drawing cache
        setDrawingCacheEnabled(true);
        setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_user_comment){
                    if (mListener!=null){
                        // Passes the tapped row's sender hdUserId, nickname, message text, message
                        // id and type. With no listener registered, the tap is ignored.
                        mListener.confirm(msgList.get(position).senderInfo.hdUserId,msgList.get(position).senderInfo.nickname,msgList.get(position).data.msg,msgList.get(position).id,msgList.get(position).type);
                    }
                }
            }
        });

    }

    public void appendMessage(AUIMessageModel<ImLiveSendMsgBean> msg) {
        mAdapter.applyDataMessage(msg);
        // Targets the position equal to the new item count, which is the end of the list after the
        // change.
        smoothScrollToPosition(mAdapter.getItemCount());
    }
    public void deleteMessage(String msg) {
        mAdapter.deleteDataMessage(msg);
        smoothScrollToPosition(mAdapter.getItemCount());
    }

    /**
     * Null until onReportListener is called; the click handler checks for null on every tap.
     */
    private SetOnReportListener mListener;

    public interface SetOnReportListener {
        void confirm(String hdUserId,String nickname,String msg,String msgId,int msgType);
    }

    public void onReportListener(SetOnReportListener listener) {
        mListener = listener;
    }


}
