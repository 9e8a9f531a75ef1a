/*
 * Shows each HistoryBean as one row: the amount prefixed with ￥ and the date string exactly as the
 * bean holds it. The layout comes from the caller.
 */
package com.prirerio.rfgtsdf.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.bean.HistoryBean;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

   public RecordAdapter(int layoutResId, List<HistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {

        helper.setText(R.id.tv_money,"￥"+item.getMoney())
                .setText(R.id.tv_data,item.getDate());
    }
}
