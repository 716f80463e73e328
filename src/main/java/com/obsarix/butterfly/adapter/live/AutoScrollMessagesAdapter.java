/*
 * Renders live-room chat messages as single styled text lines in a BaseQuickAdapter. When the
 * sender nickname equals the fixed system name, the line gets an image tag in front and the plain
 * message. Every other message shows the nickname plus a full-width colon in one colour, then the
 * body in a colour chosen by the message type. The adapter keeps its own reference to the list
 * passed in. applyDataMessage and deleteDataMessage mutate that same list, so whoever created the
 * list sees the changes.
 */
package com.obsarix.butterfly.adapter.live;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.ImLiveSendMsgBean;
import com.obsarix.butterfly.bean.live.AUIMessageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Iterator;
import java.util.List;

public class AutoScrollMessagesAdapter extends BaseQuickAdapter<AUIMessageModel<ImLiveSendMsgBean>,BaseViewHolder> {

    /**
     * Same object handed to the superclass constructor. getItemCount reads its size directly, so
     * it must not be null.
     */
    private List<AUIMessageModel<ImLiveSendMsgBean>> msgList;
    /**
     * Overwritten on every convert call; between calls it holds only the body span of the most
     * recently bound row.
     */
    private SpannableString spannableSecondPart;

    public AutoScrollMessagesAdapter(int layoutResId, @Nullable List<AUIMessageModel<ImLiveSendMsgBean>> data) {
        super(layoutResId, data);
        msgList = data;
    }


    @Override
    public int getItemCount() {
        return msgList.size();
    }

    @Override
    protected void convert(BaseViewHolder holder, AUIMessageModel<ImLiveSendMsgBean> item) {

        // Example: nickname Ann and body hi give the first part Ann： of length 4. The nickname
        // colour span covers indexes 0 to 4, and hi follows with its own colour.
        String nickName = item.senderInfo.nickname + "：";
        String msgStr = item.data.msg;
        if (item.senderInfo.nickname.equals("系统消息")){


            // 加载ImageView的Drawable对象
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_live_guangfang_tag1);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            // 创建一个新的span，它是drawable的图像
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);

            // 创建一个新的SpannableStringBuilder，包含ImageSpan和TextView的文本
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The single space is a placeholder character; the ImageSpan at index 0 draws the tag
            // in its place. The following append adds another space so the tag and the text stay
            // apart.
            builder.append(" ");
            builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(" "+msgStr);
            // 将SpannableStringBuilder设置到TextView中
            holder.setText(R.id.text_name, builder)
                    .setTextColor(R.id.text_name, mContext.getResources().getColor(R.color.colorB8E3FF));
        }else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
             SpannableString spannableFirstPart = new SpannableString(nickName);
            spannableFirstPart.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorA1E5FC)), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Type codes 66666 and 77777 get the highlight colour for the body; every other type
            // gets white.
            if (item.type==66666||item.type==77777){
                spannableSecondPart = new SpannableString(msgStr);
                spannableSecondPart.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorFFD76B)), 0, msgStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                spannableSecondPart = new SpannableString(msgStr);
                spannableSecondPart.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorWhite)), 0, msgStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
             builder.append(spannableFirstPart);
            builder.append(spannableSecondPart);
            holder.setText(R.id.text_name, builder);
        }

        // Registers ll_user_comment as a clickable child, so the owning view's child-click
        // listener receives taps together with the row position.
        holder.addOnClickListener(R.id.ll_user_comment);

    }


    /**
     * Adds to the end and rebinds every row. It does not scroll;
     * AutoScrollMessagesView.appendMessage scrolls after calling it.
     */
    public void applyDataMessage(AUIMessageModel<ImLiveSendMsgBean> model){
        msgList.add(model);
        notifyDataSetChanged();
    }

    /**
     * Removes every message whose id equals msgId, so duplicates all go. Removing through the
     * Iterator avoids the ConcurrentModificationException that list removal inside a for-each loop
     * throws. Each stored message needs a non-null id, because equals is called on it. An id with
     * no match leaves the list unchanged but still rebinds all rows.
     */
    public void deleteDataMessage(String msgId) {
        Iterator<AUIMessageModel<ImLiveSendMsgBean>> iterator = msgList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id.equals(msgId)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }



}
