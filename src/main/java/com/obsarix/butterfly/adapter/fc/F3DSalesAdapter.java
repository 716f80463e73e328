/*
 * Shows PrizeInfo entries one item_winning_number row each, placing only the prize info string in
 * the tv_number view.
 */
package com.obsarix.butterfly.adapter.fc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.FC.PrizeInfo;

import java.util.List;

@Deprecated
public class F3DSalesAdapter extends RecyclerView.Adapter<F3DSalesAdapter.ViewHolder> {
    private List<PrizeInfo> winningNumbers;

    public F3DSalesAdapter(List<PrizeInfo> winningNumbers) {
        this.winningNumbers = winningNumbers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position always falls inside the list, because getItemCount reports the list's size,
        // or zero when the list is null.
        PrizeInfo item = winningNumbers.get(position);
        holder.numberTextView.setText(item.getPrize_infor());
    }

    @Override
    public int getItemCount() {
        return winningNumbers == null ? 0 : winningNumbers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView numberTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so each bind only sets text.
            numberTextView = itemView.findViewById(R.id.tv_number);
        }
    }
}
