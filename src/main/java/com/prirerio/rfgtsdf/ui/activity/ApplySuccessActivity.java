/*
 * Hosts ApplySuccessFragment in R.id.fl_success.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.os.Bundle;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.prirerio.rfgtsdf.ui.fragment.ApplySuccessFragment;

public class ApplySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_success);
        // Adding only on a fresh start avoids a second copy after recreation, when the fragment
        // manager restores the fragment already added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_success, new ApplySuccessFragment()).commit();
        }
    }
}
