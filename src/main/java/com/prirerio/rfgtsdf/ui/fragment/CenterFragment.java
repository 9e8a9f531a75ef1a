/*
 * Shows the account screen: a label with the logged-in phone number partly masked or a log-in
 * prompt, a pull-to-refresh list of products loaded from the backend, and menu entries that open
 * other screens. onCreateView binds the views, builds the list and starts the first load, then
 * reads the login state and installs the listeners. onResume reads the login state again each time
 * the screen returns. The cached token decides whether tapping a product opens it at once or first
 * sends the user to log in. In the second case the chosen product waits in selectedProduct until
 * onActivityResult receives the login result.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.api.ApiCallback;
import com.prirerio.rfgtsdf.api.ApiClient;
import com.prirerio.rfgtsdf.api.ProductHelper;
import com.prirerio.rfgtsdf.app.App;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.bean.ProductBean;
import com.prirerio.rfgtsdf.ui.activity.AboutUsActivity;
import com.prirerio.rfgtsdf.ui.activity.FeedBackActivity;
import com.prirerio.rfgtsdf.ui.activity.HelpActivity;
import com.prirerio.rfgtsdf.ui.activity.HistoryActivity;
import com.prirerio.rfgtsdf.ui.activity.LoginActivity;
import com.prirerio.rfgtsdf.ui.activity.SettingActivity;
import com.prirerio.rfgtsdf.ui.adapter.RankingProductAdapter;
import com.bridenia.utils.SpaceItemDecoration;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.StatusBarUtil;
import com.bridenia.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//我的Fragment
public class CenterFragment extends BaseFragment {

    /**
     * The result of ButterKnife.bind in onCreateView; onDestroyView() calls unbind() on it.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rv_center)
    RecyclerView rvCenter;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    private RankingProductAdapter adapter;
    /**
     * Placeholder layouts inflated once and handed to the adapter with setEmptyView, the first
     * after an empty result and the second after a failed request.
     */
    private View emptyView;
    private View errorView;
    /**
     * Number of products requested by every load, including each pull to refresh.
     */
    private int pageSize = 10;
    private Boolean isOpen;
    /**
     * Product tapped most recently; kept so onActivityResult can open it once login returns with
     * request code 1.
     */
    private ProductBean.DataBean selectedProduct;
    /**
     * Cached login token read from the SpUtils key "token"; null or empty means logged out.
     * showLoginState, initRecyclerView and onActivityResult each read it again.
     */
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initRecyclerView and showLoginState, which use rvCenter and
        // tvInfo.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setTranslucent(getActivity());
        StatusBarUtil.setLightMode(getActivity());

        // initRecyclerView creates the adapter, so it must run before bindListeners, which
        // attaches the item click listener to that adapter.
        initRecyclerView();
        showLoginState();
        bindListeners();
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_center;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the token again here means that returning from the login or settings screen
        // updates both the label and the cached token.
        showLoginState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why onFinish in loadProducts checks
        // srlRefresh before using it.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the login started from a product tap. The token is read from storage again
        // because the cached value was empty when the login screen was opened.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            token = SpUtils.getString("token");
            ApiClient.applyVest(token, selectedProduct.getId());
            ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(), selectedProduct.getP_logo(), token);
        }

        // Request 1001 is the settings screen; an OK result from it closes the hosting activity.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    private void bindListeners() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the same first page of pageSize items.
                loadProducts(pageSize);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which the last successful load
                // replaced through setNewData.
                selectedProduct = CenterFragment.this.adapter.getData().get(position);
                if (!TextUtils.isEmpty(token)) {
                    ApiClient.applyVest(token, selectedProduct.getId());
                    ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(), selectedProduct.getP_logo(), token);
                } else {
                    // not logged in: log in first, the product opens in onActivityResult
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    @OnClick({R.id.tv_info, R.id.center_setting, R.id.center_aboutus, R.id.center_feedback, R.id.center_order, R.id.center_update, R.id.center_help})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_info:
                // When a token is present this click does nothing.
                if (TextUtils.isEmpty(token)) {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.center_setting:
                intent.putExtra("name", "设置");
                intent.setClass(App.getAppContext(), SettingActivity.class);
                // Started for a result so onActivityResult can react to request 1001; each
                // launched screen receives a "name" extra with its title.
                startActivityForResult(intent, 1001);
                break;
            case R.id.center_aboutus:
                intent.putExtra("name", "关于我们");
                intent.setClass(App.getAppContext(), AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.center_feedback:
                intent.putExtra("name", "问题反馈");
                intent.setClass(App.getAppContext(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.center_order:
                intent.putExtra("name", "我的订单");
                intent.setClass(getActivity(), HistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.center_update:
                // Shows a fixed message; no version check is made here.
                ToastUtils.show("当前版本为最新版本");
                break;
            case R.id.center_help:
                intent.putExtra("name", "帮助中心");
                intent.setClass(App.getAppContext(), HelpActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets tvInfo from stored state and refreshes the cached token. With a token and a phone
     * longer than six characters, "12345678901" becomes "123****8901" and the 7-character
     * "1234567" becomes "123****". With a token but a shorter or empty phone, the label keeps
     * whatever text it had.
     */
    private void showLoginState() {
        token = SpUtils.getString("token");
        if (!TextUtils.isEmpty(token)) {
            String phone = SpUtils.getString("phone");
            if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
                // mask the digits at positions 3 to 6 of the phone number
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char c = phone.charAt(i);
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

    private void initRecyclerView() {
        isOpen = SpUtils.getBoolean("open");
        token = SpUtils.getString("token");
        // Inflated against the list's parent with attachToRoot false, so the layout params fit
        // that parent without the views being added to it.
        emptyView = getLayoutInflater().inflate(R.layout.item_emtry, (ViewGroup) rvCenter.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_error, (ViewGroup) rvCenter.getParent(), false);
        rvCenter.setNestedScrollingEnabled(false);
        rvCenter.addItemDecoration(new SpaceItemDecoration(6));
        rvCenter.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data, so the list stays empty until the first load succeeds.
        adapter = new RankingProductAdapter(R.layout.item_center, null);
        rvCenter.setAdapter(adapter);
        loadProducts(pageSize);
    }

    /**
     * Posts offset "1" and number = size with the cached token. Because the offset never changes,
     * every call fetches the same first page and replaces the list instead of appending to it.
     */
    private void loadProducts(int size) {
        Map<String, String> params = new HashMap<>();
        params.put("offset", "1");
        params.put("number", String.valueOf(size));

        ApiClient.post("https://api.app-backend.example/v2/vest/product", params, token, new ApiCallback() {

            @Override
            public void onError(int errCode, String errMsg) {
                // On failure the error layout becomes the adapter's empty view and the server
                // message is shown as a toast.
                adapter.setEmptyView(errorView);
                showToast(errMsg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject bodyJSON) {
                // The JSON body is turned back into a string and parsed by Gson into ProductBean.
                ProductBean productBean = new Gson().fromJson(String.valueOf(bodyJSON), ProductBean.class);
                // A response code other than 200 leaves the list and the empty view as they were.
                if (productBean.getCode() == 200) {
                    List<ProductBean.DataBean> data = productBean.getData();
                    if (data.isEmpty()) {
                        adapter.setEmptyView(emptyView);
                    } else {
                        // setNewData replaces the whole list, so item positions match this data
                        // from now on.
                        adapter.setNewData(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                // The refresh spinner is only switched off here, after either outcome. srlRefresh is
                // null once onDestroyView() has called unbind.
                if (srlRefresh != null) {
                    srlRefresh.setRefreshing(false);
                }
            }
        });
    }
}
