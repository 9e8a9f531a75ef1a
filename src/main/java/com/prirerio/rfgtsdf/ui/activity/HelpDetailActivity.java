/*
 * Help answer screen that shows the title and screen name passed in the intent, and picks one of
 * four fixed answer texts by the "id" extra. The back arrow finishes the screen.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseActivity;

public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String num = intent.getStringExtra("id");
        // The key "tittle" matches the one HelpActivity writes.
        String tittle = intent.getStringExtra("tittle");
        tvTitle.setText(tittle);
        tvName.setText(name);
        // Comparing from the literal side means a missing id matches nothing instead of throwing.
        // Any id other than "1" to "4" leaves tvContent with its layout text. For example, id "3"
        // shows the third answer.
        if ("1".equals(num)) {
            tvContent.setText("可以，您可将信息核实完善后再次申请。");

        } else if ("2".equals(num)) {
            tvContent.setText("还款后会及时更新订单状态，请您及时关注手机App进度查看。");

        } else if ("3".equals(num)) {
            tvContent.setText("用户申请借款前，需要完成一些资料认证，不同的借款产品需要的认证资料不同，具体以产品页面为准。");

        } else if ("4".equals(num)) {
            tvContent.setText("您的借款申请提交后，会尽快进行审核，请您及时关注手机App进行查看。");

        }


    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
