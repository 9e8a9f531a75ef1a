/*
 * Base activity that gives every screen a showToast shortcut through ToastUtils.
 */
package com.prirerio.rfgtsdf.base;

import android.support.v7.app.AppCompatActivity;

import com.bridenia.utils.ToastUtils;

public class BaseActivity extends AppCompatActivity {

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }
}
