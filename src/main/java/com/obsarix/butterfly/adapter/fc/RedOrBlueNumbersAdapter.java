/*
 * Shows a row of lottery numbers from RedOrBlue items, styling each number's text view by its type
 * tag. Type 1 gets text colour #0076F6 on shape_blue_number; every other value gets #DA2018 on
 * shape_red_number_border.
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

import java.util.List;

public class RedOrBlueNumbersAdapter extends RecyclerView.Adapter<RedOrBlueNumbersAdapter.ViewHolder> {
    private List<RedOrBlue> numbers;

    public RedOrBlueNumbersAdapter(List<RedOrBlue> numbers) {
        this.numbers = numbers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_or_blue_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedOrBlue redOrBlue = numbers.get(position);
        String  number = redOrBlue.getNumber();
        holder.numberTextView.setText(number);
        // Both branches set text colour and background, so a recycled cell never keeps the other
        // type's styling. A type of 0 or 2 takes the second branch.
        if (redOrBlue.getType() == 1) {
            holder.numberTextView.setTextColor(Color.parseColor("#0076F6"));
            holder.numberTextView.setBackgroundResource(R.drawable.shape_blue_number);
        } else {
            holder.numberTextView.setTextColor(Color.parseColor("#DA2018"));
            holder.numberTextView.setBackgroundResource(R.drawable.shape_red_number_border);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells rather than failing.
        return numbers == null ? 0 : numbers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView numberTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            numberTextView = itemView.findViewById(R.id.tv_number);
        }
    }
}
