/*
 * Shows a list of strings, each in the tv view of the fixed tv_item layout. Unlike the other
 * BaseQuickAdapter classes here, the caller does not choose the layout.
 */
package com.prirerio.rfgtsdf.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirerio.rfgtsdf.R;

import java.util.List;

public class TextItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextItemAdapter(List<String> data) {
        super(R.layout.tv_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv, item);
    }
}
