/*
 * Shows one history record passed in by HistoryActivity. onCreate binds the views, applies the
 * status bar style, then copies five string extras into the matching text views. A back icon
 * finishes the screen.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirerio.rfgtsdf.R;
import com.bridenia.utils.StatusBarUtil;

public class HistroyDetailsActivity extends AppCompatActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_interest)
    TextView tvInterest;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_refund)
    TextView tvRefund;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_histroy_details);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBar(this);
        Intent intent = getIntent();
        // The extra keys mirror the ones HistoryActivity puts. A missing or non-String extra comes
        // back null, and its TextView then shows no text.
        String userMoney = intent.getStringExtra("userMoney");
        String userTime = intent.getStringExtra("userTime");
        String userData = intent.getStringExtra("userData");
        String userRefund = intent.getStringExtra("userRefund");
        String userInterest = intent.getStringExtra("userInterest");
        tvMoney.setText(userMoney);
        tvTime.setText(userTime);
        tvData.setText(userData);
        tvInterest.setText(userInterest);
        tvRefund.setText(userRefund);

    }

    /**
     * iv_back has no field here; the binding attaches this handler to that view directly.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
