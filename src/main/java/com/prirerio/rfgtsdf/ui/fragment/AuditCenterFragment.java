/*
 * Drives the account-center tab. It reads the stored token and phone from SpUtils, shows either a
 * masked phone number or a login/register prompt in tvInfo, and routes taps on its menu rows to
 * other screens. loadUserInfo must run before updatePhoneText, because the text depends on the
 * token it loads. Both run at view creation and again in onResume, so a login made elsewhere is
 * picked up when the user comes back. Opening settings uses a request code so that a RESULT_OK
 * reply finishes the host activity.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.app.App;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.ui.activity.AboutUsActivity;
import com.prirerio.rfgtsdf.ui.activity.HelpActivity;
import com.prirerio.rfgtsdf.ui.activity.HistoryActivity;
import com.prirerio.rfgtsdf.ui.activity.LoginActivity;
import com.prirerio.rfgtsdf.ui.activity.SettingActivity;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.StatusBarUtil;
import com.bridenia.utils.ToastUtils;

public class AuditCenterFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * The token is read at view creation and on every resume. The phone is reread on every text
     * update.
     */
    private String phone;
    /**
     * Matched in onActivityResult to recognise the reply coming back from SettingActivity.
     */
    private final int settingRequestCode = 1001;
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setTransparent(getActivity());
        StatusBarUtil.setLightMode(getActivity());
        loadUserInfo();
        updatePhoneText();
        return view;
    }

    /**
     * With a token, the phone is reread and shown only if it is longer than six characters. With a
     * token and a shorter or empty phone, the existing text is left unchanged.
     */
    private void updatePhoneText() {
        if (!TextUtils.isEmpty(token)) {
            phone = SpUtils.getString("phone");
            if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
                // mask the middle digits of the phone number
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char c = phone.charAt(i);
                    // Characters at indices 3 to 6 become '*'; for example, 12345678901 becomes
                    // 123****8901, and a seven-character value has its last four masked.
                    if (i >= 3 && i <= 6) {
                        c = '*';
                    }
                    stringBuilder.append(c);
                }
                tvInfo.setText(stringBuilder.toString());
            }
        } else {
            tvInfo.setText("登录/注册");
        }
    }

    private void loadUserInfo() {
        token = SpUtils.getString("token");
        phone = SpUtils.getString("phone");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == settingRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from settings closes the host activity rather than returning to this
                // screen.
                getActivity().finish();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_auditcenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.center_setting, R.id.center_aboutus, R.id.center_update,
            R.id.center_help, R.id.center_order, R.id.tv_info})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.center_setting:
                intent.setClass(getActivity(), SettingActivity.class);
                intent.putExtra("name", "设置");
                // Started for a result so that onActivityResult can react to what SettingActivity
                // returns.
                startActivityForResult(intent, settingRequestCode);
                break;
            case R.id.center_aboutus:
                // About and help are started from the application context, while settings and
                // orders use the hosting activity.
                intent.setClass(App.getAppContext(), AboutUsActivity.class);
                intent.putExtra("name", "关于我们");
                startActivity(intent);
                break;

            case R.id.center_update:
                ToastUtils.show("当前版本为最新版本");
                break;
            case R.id.center_help:
                intent.setClass(App.getAppContext(), HelpActivity.class);
                intent.putExtra("name", "帮助中心");
                startActivity(intent);
                break;
            case R.id.center_order:
                intent.setClass(getActivity(), HistoryActivity.class);
                intent.putExtra("name", "我的订单");
                startActivity(intent);
                break;
            case R.id.tv_info:
                // When a token is present the tap returns early and nothing opens; without one,
                // the login screen is opened.
                if (!TextUtils.isEmpty(token)) {
                    return;
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the stored token and refreshes the text when returning from other screens.
        loadUserInfo();
        updatePhoneText();
    }
}
