/*
 * Fills each ranking row with the product name, a fixed ranking icon and the product logo, which
 * Glide loads through the application context with 14-pixel rounded corners.
 */
package com.prirerio.rfgtsdf.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.app.App;
import com.prirerio.rfgtsdf.bean.ProductBean;

import java.util.List;

public class RankingProductAdapter extends BaseQuickAdapter<ProductBean.DataBean, BaseViewHolder> {
    public RankingProductAdapter(int layoutResId, List<ProductBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.DataBean item) {

        helper.setText(R.id.tv_name,item.getP_name());
        ImageView imgView = helper.getView(R.id.iv_img);
        ImageView logoView = helper.getView(R.id.iv_logo);
        // Every row gets the same personal_icon_ranking1 background, whatever its position in the
        // list.
        imgView.setBackgroundResource(R.drawable.personal_icon_ranking1);
        // The logo goes into iv_logo, a separate view from the icon in iv_img.
        Glide.with(App.getAppContext())
                .load(item.getP_logo())
                .apply(new RequestOptions().transform(new RoundedCorners(14)))
                .into(logoView);
    }
}
