/*
 * Feedback screen that takes text input and checks it before closing. The screen title comes from
 * the "name" extra. The submit button first checks the network state, then whether the text is
 * empty. Only when both checks pass does it show a success toast and finish.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirerio.rfgtsdf.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.bridenia.utils.NetworkUtils;
import com.bridenia.utils.ToastUtils;

/**
 * 帮助反馈
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.feedback_text)
    EditText feedbackText;
    @BindView(R.id.feedback_apply)
    TextView feedbackApply;
    private int count = 1;
    private KProgressHUD progressHud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        tvName.setText(name);
        // Builds a spinning indeterminate progress HUD that dims the background by 0.5.
        progressHud = KProgressHUD.create(FeedBackActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDimAmount(0.5f);
    }

    @OnClick({R.id.iv_back, R.id.feedback_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.feedback_apply:
                // The network state and the text are both read before branching; a state of 0 is
                // handled as no network.
                int netWorkState = NetworkUtils.getNetworkState(this);
                String feedbackContent = feedbackText.getText().toString();
                // The network is checked first, so empty text while offline shows the network
                // toast, not the empty-text one.
                if (netWorkState == 0) {
                    ToastUtils.show("网络异常");
                } else {
                    // TextUtils.isEmpty only rejects empty or null text; text made only of spaces
                    // passes and counts as submitted.
                    if (TextUtils.isEmpty(feedbackContent)) {
                        Toast.makeText(FeedBackActivity.this, "反馈意见内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // The success toast is shown before finish closes the screen.
                        showToast("提交成功");
                        finish();
                    }
                }
                break;
        }
    }
}
