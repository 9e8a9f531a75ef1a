/*
 * Shows a server-fetched product list in a RecyclerView with pull-to-refresh, and opens the
 * product the user taps. onCreateView fixes the order of setup. First the views are bound. Then
 * initViews reads stored values and inflates the empty and error views, initRecyclerView creates
 * the adapter and starts the first load, and initListeners attaches handlers to that adapter. With
 * a token, a tap applies for the product and opens it at once. Without one, it starts the login
 * screen, and onActivityResult repeats those steps once login returns RESULT_OK.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.api.ApiCallback;
import com.prirerio.rfgtsdf.api.ApiClient;
import com.prirerio.rfgtsdf.api.ProductHelper;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.bean.ProductBean;
import com.prirerio.rfgtsdf.ui.activity.LoginActivity;
import com.prirerio.rfgtsdf.ui.adapter.PeriodProductAdapter;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TodayFragment extends BaseFragment {
    Unbinder binding;
    @BindView(R.id.rv_today)
    RecyclerView rvToday;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    private PeriodProductAdapter adapter;
    /**
     * Shared by the click handler and onActivityResult, which reuses it after login; only a tap
     * sets it.
     */
    private ProductBean.DataBean selectedProduct;
    /**
     * Null or empty means not logged in; the click handler branches on TextUtils.isEmpty.
     */
    private String token;
    private View errorView;
    private Boolean isOpen;
    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fg_today;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is read here for the click handler; onActivityResult rereads it after a login.
        token = SpUtils.getString("token");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initRecyclerView() {
        // Leaves scrolling to the enclosing NestedScrollView, so the list does not scroll
        // separately inside it.
        rvToday.setNestedScrollingEnabled(false);
        rvToday.addItemDecoration(new SpaceItemDecoration(6));
        rvToday.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; loadProducts fills it through setNewData.
        adapter = new PeriodProductAdapter(R.layout.item_borrowmoney, null);
        rvToday.setAdapter(adapter);
        loadProducts();
    }

    private void initListeners() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProducts();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                selectedProduct = adapter.getData().get(i);
                // Saved before the token check, so it is stored on both the direct path and the
                // login path.
                SpUtils.putString("url", selectedProduct.getUrl());
                if (!TextUtils.isEmpty(token)) {
                    ApiClient.applyVest(token, selectedProduct.getId());
                    ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(), selectedProduct.getP_logo(), token);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Request code 1 must match the check in onActivityResult.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    private void loadProducts() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "7");

        // The current token is sent with the request even when it is empty.
        ApiClient.post("https://api.vestapp.example/v2/vest/getTypeProduct", map, token, new ApiCallback() {
            @Override
            public void onFinish() {
                srlRefresh.setRefreshing(false);
            }

            @Override
            public void onError(int code, String msg) {
                adapter.setEmptyView(errorView);
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, JSONObject result) {
                ProductBean productBean = new Gson().fromJson(String.valueOf(result), ProductBean.class);
                // Only code 200 changes what the list shows; any other code leaves the items and
                // the empty view as they are.
                if (productBean.getCode() == 200) {
                    List<ProductBean.DataBean> data = productBean.getData();
                    // An empty list sets emptyView and returns before setNewData.
                    if (data.isEmpty()) {
                        adapter.setEmptyView(emptyView);
                        return;
                    }
                    adapter.setNewData(data);
                }

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first, because initViews uses rvToday.getParent() and the later steps
        // use the bound views.
        binding = ButterKnife.bind(this, inflate);
        initViews();
        initRecyclerView();
        initListeners();
        return inflate;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录成功后继续打开之前选中的产品
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            token = SpUtils.getString("token");
            ApiClient.applyVest(token, selectedProduct.getId());
            ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(), selectedProduct.getP_logo(), token);
        }
    }

    private void initViews() {
        isOpen = SpUtils.getBoolean("open");
        token = SpUtils.getString("token");
        // Inflated against the list's parent for layout params but not attached; each view appears
        // only when handed to setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.item_emtry, (ViewGroup) rvToday.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_error, (ViewGroup) rvToday.getParent(), false);
    }

}
