/*
 * Fills each row of a product list with the name, the fastest payout time, the amount range, the
 * term range and a rounded logo. The term bounds are day counts, split into 30-day months and
 * leftover days. A bound that is a whole number of months shows as months; any other bound shows
 * as its full day count.
 */
package com.prirerio.rfgtsdf.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.app.App;
import com.prirerio.rfgtsdf.bean.ProductBean;
import com.bridenia.utils.AmountFormatter;

import java.util.List;

public class PeriodProductAdapter extends BaseQuickAdapter<ProductBean.DataBean, BaseViewHolder> {
    public PeriodProductAdapter(int layoutResId, List<ProductBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getP_name())
                .setText(R.id.tv_time,item.getFastest_time()+"放款")
                .setText(R.id.tv_data,"期限:"+item.getMin_cycle()+"~"+item.getMax_cycle())
                .setText(R.id.tv_money,AmountFormatter.format(item.getMinimum_amount(), false)+"~"+AmountFormatter.format(item.getMaximum_amount(), false));

        TextView dataTvs = helper.getView(R.id.tv_data);
        //根据时间显示格式
        int minDays = item.getMin_cycle() % 30;
        int maxDays = item.getMax_cycle() % 30;
        int minMonths = item.getMin_cycle() / 30;
        int maxMonths = item.getMax_cycle() / 30;
        // For a minimum below 30: 7~20 shows 7天~20天, 7~60 shows 7天~2月, and 7~45 shows 7天~45天.
        if (minMonths == 0){
            if (maxMonths == 0){
                dataTvs.setText(minDays+"天~"+maxDays+"天");
            }
            if (maxMonths != 0){
                dataTvs.setText(minDays+"天~"+(maxDays == 0 ? maxMonths+"月" : item.getMax_cycle()+"天"));
            }
        }
        // minMonths * 30 + minDays always equals the full minimum, so a minimum of 30 or more
        // still shows in days here. When both bounds are below 30, this writes the same text as
        // the branch above.
        if (maxMonths == 0){
            dataTvs.setText(minMonths * 30 +minDays +"天~"+maxDays+"天");
        }
        // When both are at least 30, whole months show as months and the rest in days: 45~90 shows
        // 45天~3月.
        if (maxMonths != 0 && minMonths != 0){
            dataTvs.setText((minDays == 0 ? minMonths+"月" : item.getMin_cycle()+"天")+"~"
                    +(maxDays == 0 ? maxMonths+"月" : item.getMax_cycle()+"天"));
        }

        // Same logo handling as the other product lists: the application context and 14-pixel
        // rounded corners.
        ImageView img = helper.getView(R.id.iv_img);
        Glide.with(App.getAppContext())
                .load(item.getP_logo())
                .apply(new RequestOptions().transform(new RoundedCorners(14)))
                .into(img);

    }
}
