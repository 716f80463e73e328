/*
 * Lists the prize rows of one draw from PrizeInfo entries, each row showing the prize info, count
 * and single bonus strings. Only the first row shows the header block. The header title depends on
 * the type given at construction: type 1 shows "号码匹配个数" and any other type shows "奖等". setDatas
 * replaces the whole list and redraws, so a tab row can switch the prize rows in place.
 */
package com.obsarix.butterfly.adapter.fc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.FC.PrizeInfo;

import java.util.List;

public class AwardsAdapter extends RecyclerView.Adapter<AwardsAdapter.ViewHolder> {
    private List<PrizeInfo> awards;
    private int type;

    public AwardsAdapter(List<PrizeInfo> awards, int type) {
        this.awards = awards;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_awards, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Header visibility is set on every bind so that a recycled first row does not bring its
        // header further down the list.
        if (position == 0) {
            holder.llTop.setVisibility(View.VISIBLE);
        } else {
            holder.llTop.setVisibility(View.GONE);
        }
        PrizeInfo prizeInfo = awards.get(position);
        if (type == 1) {
            holder.tvTopTitle.setText("号码匹配个数");
        } else {
            holder.tvTopTitle.setText("奖等");
        }
        holder.tvPrizeInfor.setText(prizeInfo.getPrize_infor());
        holder.tvNumber.setText(prizeInfo.getNum());
        holder.tvSinglebonus.setText(prizeInfo.getSinglebonus());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before its rows are known.
        return awards == null ? 0 : awards.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTopTitle;
        TextView tvPrizeInfor, tvNumber, tvSinglebonus;
        LinearLayout llTop;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTopTitle = itemView.findViewById(R.id.tv_top_title);
            tvPrizeInfor = itemView.findViewById(R.id.tv_prize_infor);
            tvNumber = itemView.findViewById(R.id.tv_num);
            tvSinglebonus = itemView.findViewById(R.id.tv_singlebonus);
            llTop = itemView.findViewById(R.id.ll_top);
        }


    }

    /**
     * Swaps the list reference and refreshes every row. FcAwardsHistoryAdapter calls it when
     * another sales tab is picked.
     */
    public void setDatas(List<PrizeInfo> awards) {
        this.awards = awards;
        notifyDataSetChanged();
    }
}
