/*
 * Renders lottery draw history as one card per LotteryResult, holding the issue, time, a strip of
 * numbers and a collapsible prize section. Each bind merges the non-empty red numbers (tag 0) and
 * blue numbers (tag 1) into RedOrBlue items for a nested WinningNumbersAdapter. When type is 1,
 * the sales data becomes a five-column tab row whose selection swaps the rows of a nested
 * AwardsAdapter. Other types list the sales entries directly. Taps toggle the section and record
 * the result in openStates, which setNewData clears and addData keeps.
 */
package com.obsarix.butterfly.adapter.fc;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.FC.LotteryResult;
import com.obsarix.butterfly.bean.FC.PrizeInfo;
import com.obsarix.butterfly.bean.FC.RedOrBlue;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class FcAwardsHistoryAdapter extends RecyclerView.Adapter<FcAwardsHistoryAdapter.ViewHolder> {
    private List<LotteryResult> lotteryResults;
    /**
     * Set once at construction, type picks the prize layout for every card: 1 for tabbed sales
     * data, anything else for a flat list.
     */
    private int type;
    /**
     * Open state a tap gave each draw, by identity (LotteryResult is a data class whose hash
     * changes when a tab is selected). A draw never tapped keeps the layout's open section.
     */
    private final Map<LotteryResult, Boolean> openStates = new IdentityHashMap<>();

    public FcAwardsHistoryAdapter(List<LotteryResult> lotteryResults, int type) {
        this.lotteryResults = lotteryResults;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_awards_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LotteryResult lotteryResult = lotteryResults.get(position);
        holder.lastissuenoTextView.setText(lotteryResult.getLastissueno());
        holder.weekTextView.setText(lotteryResult.getTime_infor());
        List<String> red_number = lotteryResult.getRed_number();
        List<String> blue_number = lotteryResult.getBlue_number();
        List<RedOrBlue> datas = new ArrayList<>();
        // Empty strings are dropped, so ["01", "", "07"] yields two red balls. A null or empty
        // list adds none.
        if (CollectionUtils.isNotEmpty(red_number)) {
            List<RedOrBlue> list = red_number.stream().filter(f -> !TextUtils.isEmpty(f))
                    .map(m -> new RedOrBlue(m, 0)).collect(Collectors.toList());
            datas.addAll(list);
        }

        if (CollectionUtils.isNotEmpty(blue_number)) {
            List<RedOrBlue> list = blue_number.stream().filter(f -> !TextUtils.isEmpty(f))
                    .map(m -> new RedOrBlue(m, 1)).collect(Collectors.toList());
            datas.addAll(list);
        }
        WinningNumbersAdapter adapter = new WinningNumbersAdapter(datas, 1, 0);
        holder.recyclerViewWinningNumbers.setAdapter(adapter);
        List<PrizeInfo> sales_date = lotteryResult.getSales_date();

        // Both nested lists are emptied first, so a recycled card shows no prize rows from an
        // earlier draw when this draw has no sales data or nothing under its first tab.
        holder.rv_winning_awards.setAdapter(null);
        holder.rv_sales_top.setAdapter(null);
        if (CollectionUtils.isNotEmpty(sales_date)){
            if (type == 1) {
                holder.rv_sales_top.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 5);
                holder.rv_sales_top.setLayoutManager(gridLayoutManager);
                PrizeInfo info = sales_date.get(0);
                List<PrizeInfo> itemInfos = info.getSales_date();
                if (CollectionUtils.isNotEmpty(itemInfos)){
                    AwardsAdapter itemAdapter = new AwardsAdapter(itemInfos, type);
                    // Selection is reset on every bind, so a card scrolled away and back returns
                    // to its first tab, matching the itemInfos shown.
                    IntStream.range(0, sales_date.size()).forEach(index -> {
                        sales_date.get(index).setSelect(index == 0);
                    });

                    // The callback uses the picked index into sales_date and hands that entry's
                    // own sales list to the attached AwardsAdapter, so only the prize rows change.
                    SelectAdapter topAdapter = new SelectAdapter(sales_date, selectedPosition -> {
                        if (itemAdapter != null) {
                            itemAdapter.setDatas(sales_date.get(selectedPosition).getSales_date());
                        }
                        return null;
                    });
                    holder.rv_winning_awards.setAdapter(itemAdapter);
                    holder.rv_sales_top.setAdapter(topAdapter);
                }
            } else {
                holder.rv_sales_top.setVisibility(View.GONE);
                // Here the sales entries themselves are the prize rows, with no tab level.
                AwardsAdapter itemAdapter = new AwardsAdapter(sales_date, type);
                holder.rv_winning_awards.setAdapter(itemAdapter);
            }
        }

        // A missing entry means the card was never tapped, so its section stays visible with
        // ic_arrow_down. Stored true or false comes from a tap and picks the open or closed icon.
        Boolean open = openStates.get(lotteryResult);
        holder.ll_close_open_content.setVisibility(open == null || open ? View.VISIBLE : View.GONE);
        holder.iv_switch.setImageResource(open == null ? R.mipmap.ic_arrow_down
                : (open ? R.mipmap.icon_open_select : R.mipmap.icon_close_normal));
        // The listener reads the live visibility, not the stored state. So the first tap on an
        // untapped, visible card hides it and stores false.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int visibility = holder.ll_close_open_content.getVisibility();
                holder.ll_close_open_content.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
                holder.iv_switch.setImageResource(visibility == View.GONE ? R.mipmap.icon_open_select : R.mipmap.icon_close_normal);
                openStates.put(lotteryResult, visibility == View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lotteryResults == null ? 0 : lotteryResults.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lastissuenoTextView;
        TextView weekTextView;
        RecyclerView recyclerViewWinningNumbers;
        RecyclerView rv_sales_top;
        RecyclerView rv_winning_awards;
        ImageView iv_switch;
        LinearLayout ll_close_open_content;
        LinearLayout ll_switch;

        public ViewHolder(View itemView) {
            super(itemView);
            lastissuenoTextView = itemView.findViewById(R.id.tv_date);
            weekTextView = itemView.findViewById(R.id.tv_week);
            recyclerViewWinningNumbers = itemView.findViewById(R.id.rv_winning_numbers);
            rv_sales_top = itemView.findViewById(R.id.rv_sales_top);
            rv_winning_awards = itemView.findViewById(R.id.rv_winning_awards);
            ll_close_open_content = itemView.findViewById(R.id.ll_close_open_content);
            iv_switch = itemView.findViewById(R.id.iv_switch);
            ll_switch = itemView.findViewById(R.id.ll_switch);

        }
    }

    /**
     * Empties and refills the current list object and drops every tap state, since those identity
     * keys point at draws no longer shown. records must not be null.
     */
    public void setNewData(List<LotteryResult> records) {
        if (lotteryResults == null) {
            lotteryResults = new ArrayList<>();
        }
        lotteryResults.clear();
        openStates.clear();
        lotteryResults.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing cards and announces only the new range, keeping earlier tap
     * states. It expects the list to exist already, from the constructor or setNewData.
     */
    public void addData(List<LotteryResult> records) {
        int positionStart = lotteryResults.size();
        lotteryResults.addAll(records);
        notifyItemRangeInserted(positionStart, records.size());
    }

}
