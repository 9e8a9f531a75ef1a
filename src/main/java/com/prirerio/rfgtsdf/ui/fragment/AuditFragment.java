/*
 * Home tab that reads the stored phone once its view is created and posts a request for news
 * items. It then plays the non-empty news bodies in the marquee. The request callback may arrive
 * after the view is gone, which is why onSuccess checks marqueeView, a field that unbind sets to
 * null. The single home button chooses its next screen from the phone loaded at view creation.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.api.ApiCallback;
import com.prirerio.rfgtsdf.api.ApiClient;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.bean.MsgBean;
import com.prirerio.rfgtsdf.customview.MarqueeView;
import com.prirerio.rfgtsdf.ui.activity.IdCardsActivity;
import com.prirerio.rfgtsdf.ui.activity.LoanActivity;
import com.bridenia.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AuditFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    private String phone;
    private String token;

    private void loadNews() {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map together with the token field; errors surface as a toast
        // through the base fragment's showToast.
        ApiClient.post("https://api.newsfeed.example/v2/vest/news", params, token, new ApiCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, JSONObject data) {
                // The JSON object is turned back into text and parsed into MsgBean by Gson.
                MsgBean msgBean = new Gson().fromJson(String.valueOf(data),MsgBean.class);
                    // Only a response whose parsed code is 200 updates the marquee.
                    // marqueeView is null once onDestroyView() has called unbind.
                    if (msgBean.getCode() == 200 && marqueeView != null) {
                        List<MsgBean.DataBean> datas = msgBean.getData();
                        // Every non-empty body goes to the marquee in one list.
                        List<String> info = new ArrayList<>();
                        for (int i = 0; i < datas.size(); i++) {
                            String s = datas.get(i).getBody();
                            if (!TextUtils.isEmpty(s)) {
                                info.add(s);
                            }
                        }
                        marqueeView.startWithList(info);
                    }
            }
        });
    }

    private void loadPhone() {
        phone = SpUtils.getString("phone");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // loadPhone runs before any click can be handled, so onViewClicked sees the phone as
        // stored at view creation; it is not reread on resume.
        loadPhone();
        loadNews();
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_audit;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.home_btn})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.home_btn:
                // A stored phone equal to this fixed value leads to LoanActivity, and any other
                // value, including null, leads to IdCardsActivity. Comparing from the literal
                // keeps a null phone from throwing.
                if ("13000000000".equals(phone)) {
                    intent.setClass(getActivity(), LoanActivity.class);
                    intent.putExtra("name", "借款详情");
                } else {
                    intent.setClass(getActivity(), IdCardsActivity.class);
                    intent.putExtra("name", "实名认证");
                }

                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
