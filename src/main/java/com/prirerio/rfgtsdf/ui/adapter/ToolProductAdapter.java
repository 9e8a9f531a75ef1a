/*
 * Fills each tool product row with the name, the top amount, the description and a rounded logo.
 * The ll_noclick layout is shown only for products whose status is 2.
 */
package com.prirerio.rfgtsdf.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.app.App;
import com.prirerio.rfgtsdf.bean.ProductBean;

import java.util.List;

public class ToolProductAdapter extends BaseQuickAdapter<ProductBean.DataBean, BaseViewHolder> {
    public ToolProductAdapter(int layoutResId, List<ProductBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.DataBean item) {
        // The maximum amount appears raw after 最高: and is not passed through AmountFormatter,
        // unlike the loan lists.
        helper.setText(R.id.tool_name,item.getP_name())
                .setText(R.id.tool_money,"最高: "+item.getMaximum_amount())
                .setText(R.id.tool_desc,item.getP_desc());

        LinearLayout linearLayout = helper.getView(R.id.ll_noclick);
        // The else branch hides ll_noclick again, because a recycled row may still have it visible
        // from a status-2 product.
        if (item.getStatus() == 2){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }

        ImageView imageView = helper.getView(R.id.tool_img);

        // The logo loads through the application context with 14-pixel rounded corners.
        Glide.with(App.getAppContext())
                .load(item.getP_logo())
                .apply(new RequestOptions().transform(new RoundedCorners(14)))
                .into(imageView);
    }
}
