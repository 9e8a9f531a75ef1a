/*
 * Fills each row of a loan product list with a product's name, a formatted min~max amount range,
 * the payout count, the minimum rate and a rounded logo. BaseQuickAdapter calls convert for each
 * bound row and reuses holders. Unlike the apply list, there is no description here and the rate
 * has no label.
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

public class LoanListAdapter extends BaseQuickAdapter<ProductBean.DataBean, BaseViewHolder> {
    public LoanListAdapter(int layoutResId, List<ProductBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.DataBean item) {
        // The payout count sits between 放款人数 : and 人. The rate is the raw minimum value followed
        // by %.
        helper.setText(R.id.loan_name,item.getP_name())
                .setText(R.id.loan_money, AmountFormatter.format(item.getMinimum_amount(), false)+"~"+AmountFormatter.format(item.getMaximum_amount(), false))
                .setText(R.id.loan_num, "放款人数 :" + item.getApply() + "人")
                .setText(R.id.loan_rate,item.getMin_algorithm()+"%");

        TextView textView = helper.getView(R.id.tv_apply);
        TextView moneyView = helper.getView(R.id.loan_money);
        // Status 2 greys the amount and marks the button as full. Any other status restores the
        // normal button and amount colour, since rows are recycled.
        if (item.getStatus() == 2){
            textView.setBackgroundResource(R.drawable.audit_nobutton);
            textView.setText("额度已满");
            moneyView.setTextColor(App.getAppContext().getResources().getColor(R.color.color_999));
        }else {
            textView.setBackgroundResource(R.drawable.auditor_button);
            textView.setText("立即申请");
            moneyView.setTextColor(App.getAppContext().getResources().getColor(R.color.color_orange));
        }

        ImageView imageView = helper.getView(R.id.loan_img);
        // The logo loads through the application context with 14-pixel rounded corners. Because
        // each bind makes a new request into the same ImageView, a recycled row ends up showing
        // the current product's logo.
        Glide.with(App.getAppContext())
                .load(item.getP_logo())
                .apply(new RequestOptions().transform(new RoundedCorners(14)))
                .into(imageView);


    }
}
