/*
 * Sign-in screen that uses the phone number alone. login trims the entered text, stops with a
 * toast if nothing is left, and posts the number as "mobile" through ApiClient. A reply that
 * carries a "data" object counts as success. A reply without it shows the server's "msg" and keeps
 * the screen open, and transport errors show the callback's message.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.api.ApiCallback;
import com.prirerio.rfgtsdf.api.ApiClient;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.bridenia.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Signs in with a phone number, saves "token" and "phone", and returns RESULT_OK.
 */
public class LoginActivity extends BaseActivity {
    private EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.tv_name)).setText("登录");
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void login() {
        // Trimming means a field of only spaces counts as empty, so no request is sent.
        final String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        ApiClient.post("https://api.app-backend.example/v2/user/login", params, "", new ApiCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                // A reply can reach onSuccess and still be a refusal, so only a present "data"
                // object leads to saving the sign-in.
                JSONObject data = response.optJSONObject("data");
                if (data == null) {
                    showToast(response.optString("msg"));
                    return;
                }
                SpUtils.putString("token", data.optString("token"));
                // phone is the final local captured before the request, so editing the field while
                // the reply is pending does not change what is saved.
                SpUtils.putString("phone", phone);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
