/*
 * Shows completed entries in a RecyclerView. Each row shows an amount prefixed with ￥ and a year,
 * month and day date. onCreateViewHolder inflates item_completed into a CompletedViewHolder, and
 * onBindViewHolder passes it to bindCompletedItem to fill from the bean at that position. The list
 * is stored by reference, so a caller that changes it must notify the adapter afterwards.
 */
package com.prirerio.rfgtsdf.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.bean.CompletedBean;

import java.util.List;

public class CompletedAdapter extends RecyclerView.Adapter {
    private List<CompletedBean> items;
    private Context context;
    private LayoutInflater inflater;
    public CompletedAdapter(Context context, List<CompletedBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets a CompletedViewHolder, which is what lets
        // onBindViewHolder cast the holder without a check.
        return this.createCompletedViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindCompletedItem((CompletedViewHolder) holder, position);
    }

    public void bindCompletedItem(CompletedViewHolder holder, int position){
        CompletedBean completedBean = items.get(position);
        holder.moneyText.setText("￥"+completedBean.getMoney());
        int year = completedBean.getYear();
        int month = completedBean.getMonth();
        int day = completedBean.getDay();

        // A month above 12 rolls into the next year with a single subtraction, so only months 13
        // to 24 come out in range: year 2023, month 14 shows as 2024年2月.
        if (month > 12){
            month = month - 12;
            year = year + 1;
            holder.dateText.setText(year+"年"+month+"月"+day+"日");
        }else {
            holder.dateText.setText(year+"年"+month+"月"+day+"日");
        }

    }

    public CompletedViewHolder createCompletedViewHolder(ViewGroup parent, int viewType){
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves RecyclerView to attach it.
        return new CompletedViewHolder(inflater.inflate(R.layout.item_completed,parent,false));
    }

    public class CompletedViewHolder extends RecyclerView.ViewHolder{
        private final TextView moneyText;
        private final TextView dateText;
        public CompletedViewHolder(View itemView) {
            super(itemView);
            moneyText = itemView.findViewById(R.id.tv_money);
            dateText = itemView.findViewById(R.id.tv_data);
        }
    }
}
