/*
 * Binds a list of RedOrBlue draw numbers into round number cells for a RecyclerView. The
 * constructor fixes three settings for the adapter's lifetime. The list supplies the cells. The
 * type flag picks the colouring scheme in onBindViewHolder. The size flag picks the cell
 * dimensions in onCreateViewHolder. Size is applied only when a holder is created, and the fields
 * have no setters, so a cell keeps its dimensions for as long as it exists.
 */
package com.obsarix.butterfly.adapter.fc;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.FC.RedOrBlue;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class WinningNumbersAdapter extends RecyclerView.Adapter<WinningNumbersAdapter.ViewHolder> {
    private List<RedOrBlue> winningNumbers;
    private int type,size;

    public WinningNumbersAdapter(List<RedOrBlue> winningNumbers, int type,int size) {
        this.winningNumbers = winningNumbers;
        this.type = type;
        this.size=size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_number, parent, false);
        // Size 1 gives a compact cell: 28dp square with 2dp of margin on each side, so each ball
        // takes 32dp across. Any other value gives a 32dp cell with 4dp of margin each side, 40dp
        // across. Text is 12 or 14 scaled pixels, since one-argument setTextSize uses sp.
        if (size==1){
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.width=XPopupUtils.dp2px(view.getContext(),28);
            marginLayoutParams.height=XPopupUtils.dp2px(view.getContext(),28);
            int margin=XPopupUtils.dp2px(view.getContext(),2);
            marginLayoutParams.setMargins(margin,margin,margin,margin);
            TextView textView = view.findViewById(R.id.tv_number);
            textView.setTextSize(12);
            // The new params replace whatever the inflated root carried, so these sizes win over
            // the layout file's own width and height.
            view.setLayoutParams(marginLayoutParams);
        }else {
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.width=XPopupUtils.dp2px(view.getContext(),32);
            marginLayoutParams.height=XPopupUtils.dp2px(view.getContext(),32);
            int margin=XPopupUtils.dp2px(view.getContext(),4);
            marginLayoutParams.setMargins(margin,margin,margin,margin);
            TextView textView = view.findViewById(R.id.tv_number);
            textView.setTextSize(14);
            view.setLayoutParams(marginLayoutParams);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedOrBlue number = winningNumbers.get(position);
        holder.numberTextView.setText(number.getNumber());
        // 在这里根据 number.getType() 的值来设置背景
        if (type == 1) {
            if (number.getType() == 1) {
                holder.numberTextView.setBackgroundResource(R.mipmap.icon_blue_number);
            } else {
                holder.numberTextView.setBackgroundResource(R.drawable.shape_red_number);
            }
            holder.numberTextView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.numberTextView.setBackgroundResource(R.mipmap.icon_number_3d);
            holder.numberTextView.setTextColor(Color.parseColor("#DA2018"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any numbers are known.
        return winningNumbers == null ? 0 : winningNumbers.size();
    }

    /**
     * Holds tv_number, looked up once per holder, so binding does not search the view hierarchy
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView numberTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            numberTextView = itemView.findViewById(R.id.tv_number);
        }
    }
}
