/*
 * Shows the about screen: the title comes from the launching intent's "name" extra, and the app
 * name and version come from AppManager, with a fixed label in front of the version. The back icon
 * only finishes.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.bridenia.utils.AppManager;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_app_name)).setText(AppManager.getAppName());
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + AppManager.getVersionName());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
