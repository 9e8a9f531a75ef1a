/*
 * Lists text options for an AdapterView and highlights one of them. The selected row gets white
 * text on find_check, every other row grey text on find_uncheck. getView reuses a row through the
 * ViewHolder stored in its tag, and bindItem restyles every row on each call, so a recycled row
 * never keeps an old highlight. setSelectedPosition moves the highlight and triggers a redraw.
 */
package com.prirerio.rfgtsdf.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirerio.rfgtsdf.R;

import java.util.List;

public class MoneyAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;
    /**
     * Starts at 0, so the first option is highlighted before any selection is made.
     */
    private int selectedPosition = 0;// 选中的位置
    public MoneyAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so code reading the chosen option has to go to its own
        // list by index.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // With a null parent, the layout params on the root of item_types are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_types, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        bindItem(position, holder);

        return convertView;
    }

    // 参数选中的位置
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // notifyDataSetChanged makes the AdapterView call getView again, which is how the new
        // highlight reaches rows that are already visible.
        notifyDataSetChanged();
    }

    private void bindItem(int position, ViewHolder holder) {
        holder.mText.setText(items.get(position));
        // -1 matches no row, so every row takes the normal style.
        if (selectedPosition == position) {
            holder.mText.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.mText.setBackgroundResource(R.drawable.find_check);
        } else {
            //正常效果
            holder.mText.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.mText.setBackgroundResource(R.drawable.find_uncheck);
        }
    }

    static class ViewHolder {
        @BindView(R.id.text)
        TextView mText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
