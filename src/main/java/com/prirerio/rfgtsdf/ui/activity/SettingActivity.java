/*
 * Settings screen titled from the "name" extra. The back icon finishes without setting a result.
 * The logout button overwrites the saved "token" and "phone" before it returns, so a caller
 * waiting for a result can tell that a logout happened.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.bridenia.utils.SpUtils;

/**
 * Logging out clears "token" and "phone" and returns RESULT_OK.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            SpUtils.putString("token", "");
            SpUtils.putString("phone", "");
            setResult(RESULT_OK);
            finish();
        });
    }
}
