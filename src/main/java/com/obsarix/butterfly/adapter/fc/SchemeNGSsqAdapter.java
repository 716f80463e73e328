/*
 * Lists scheme plays, each with a title and a nested grid of numbers. The grid's column count
 * depends on the nested list's width. Binding therefore sizes the grid at once, or posts that work
 * to run after layout when no width exists yet. calculateAndSetLayoutManager installs the grid and
 * attaches a WinningNumbersAdapter over the play's RedOrBlue items.
 */
package com.obsarix.butterfly.adapter.fc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.FC.RedOrBlue;
import com.obsarix.butterfly.bean.scheme.SchemeNgSsqPlayDirectionTxtBean;

import java.util.List;

public class SchemeNGSsqAdapter extends RecyclerView.Adapter<SchemeNGSsqAdapter.ViewHolder> {
    private List<SchemeNgSsqPlayDirectionTxtBean> schemeNgSsqPlayDirectionTxtBeans;

    public SchemeNGSsqAdapter(List<SchemeNgSsqPlayDirectionTxtBean> schemeNgSsqPlayDirectionTxtBeans) {
        this.schemeNgSsqPlayDirectionTxtBeans = schemeNgSsqPlayDirectionTxtBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheme_play_ssq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SchemeNgSsqPlayDirectionTxtBean schemeNgSsqPlayDirectionTxtBean = schemeNgSsqPlayDirectionTxtBeans.get(position);
        holder.tvPlayTitle.setText(schemeNgSsqPlayDirectionTxtBean.getName());

        int containerWidth = holder.rvSchemeNgPlay.getWidth();
        // Not laid out yet: wait for the layout pass to know the width
        if (containerWidth == 0) {
            // The posted task re-reads the width once layout has run, and the helper finds the
            // item again by the holder's current position.
            holder.rvSchemeNgPlay.post(() -> {
                int con = holder.rvSchemeNgPlay.getWidth();
                calculateAndSetLayoutManager(con, holder);
            });
        } else {
            calculateAndSetLayoutManager(containerWidth, holder);
        }
    }

    @Override
    public int getItemCount() {
        return schemeNgSsqPlayDirectionTxtBeans == null ? 0 : schemeNgSsqPlayDirectionTxtBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPlayTitle;
        private RecyclerView rvSchemeNgPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPlayTitle = itemView.findViewById(R.id.tv_play_title);
            rvSchemeNgPlay = itemView.findViewById(R.id.rv_scheme_ng_play);
        }

    }

    private void calculateAndSetLayoutManager(int containerWidth, ViewHolder holder) {
        // Span count is how many sample number items fit into the container width
        View sampleView = LayoutInflater.from(holder.rvSchemeNgPlay.getContext()).inflate(R.layout.item_winning_number, holder.rvSchemeNgPlay, false);
        // Measuring with UNSPECIFIED gives the sample item's natural width, free of any parent
        // limit.
        sampleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int itemWidth = sampleView.getMeasuredWidth();
        // For example, a 1000px container with 120px items gives 8 columns. A container narrower
        // than one item still gets one column.
        int spanCount = Math.max(1, containerWidth / itemWidth);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.rvSchemeNgPlay.getContext(), spanCount);
        holder.rvSchemeNgPlay.setLayoutManager(gridLayoutManager);
        // The grid is already set at this point. If the holder no longer maps to an item, as after
        // removal before a posted task ran, no adapter is attached.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The item is looked up again rather than passed in, so a delayed call binds whatever item
        // now sits at the holder's position.
        SchemeNgSsqPlayDirectionTxtBean schemeNgSsqPlayDirectionTxtBean = schemeNgSsqPlayDirectionTxtBeans.get(adapterPosition);
        List<RedOrBlue> redOrBlue = schemeNgSsqPlayDirectionTxtBean.getRedOrBlue();
        WinningNumbersAdapter redOrBlueAdapter = new WinningNumbersAdapter(redOrBlue, 1, 1);
        holder.rvSchemeNgPlay.setAdapter(redOrBlueAdapter);
    }
}
