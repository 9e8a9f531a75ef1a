/*
 * Lists products fetched with type "8" in a pull-to-refresh RecyclerView and opens the tapped
 * product, sending the user through LoginActivity first when no token is stored. onCreateView
 * binds the views, then initPlaceholders loads the token and inflates the empty and error views,
 * setupRecyclerView creates the adapter and starts the first request, and setupListeners hooks
 * refresh and taps to that adapter. A tapped product waits in selectedProduct until
 * onActivityResult sees a successful login with request code 1, then it is opened with the fresh
 * token.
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
import com.bridenia.utils.SpaceItemDecoration;
import com.bridenia.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.rv_news) RecyclerView rvNews;
    @BindView(R.id.srfresh) SwipeRefreshLayout srfresh;
    @BindView(R.id.nested_scroll_view) NestedScrollView nestedScrollView;

    /**
     * Placeholders shown by the adapter: emptyView when the server returns no products, errorView
     * when the request fails.
     */
    private View emptyView, errorView;
    private PeriodProductAdapter adapter;
    private ProductBean.DataBean selectedProduct;
    private String token;

    private Boolean openFlag;
    Unbinder unbinder;


    private void setupRecyclerView() {
        rvNews.setNestedScrollingEnabled(false);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.addItemDecoration(new SpaceItemDecoration(6));
        // Created with null data; rows arrive only through setNewData in onSuccess.
        adapter = new PeriodProductAdapter(R.layout.item_borrowmoney, null);
        rvNews.setAdapter(adapter);
        loadProducts();
    }

    private void setupListeners() {
        // 设置下拉刷新
        srfresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                loadProducts();
            }
        });

        // 未登录时先跳转登录，登录成功后在 onActivityResult 中打开产品
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the outer adapter field; the listener's own adapter
                // parameter hides it, hence the NewsFragment.this qualifier.
                selectedProduct = NewsFragment.this.adapter.getData().get(position);
                SpUtils.putString("url", selectedProduct.getUrl());
                // A null or empty token counts as logged out, and the tap goes to the login screen
                // instead of opening the product.
                if (!TextUtils.isEmpty(token)) {
                    ApiClient.applyVest(token, selectedProduct.getId());
                    ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(), selectedProduct.getP_logo(), token);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Request code 1 ties this launch to the branch in onActivityResult that opens
                    // selectedProduct.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    private void loadProducts() {
        Map<String, String> params = new HashMap<String, String>();
        // This value is all that sets this list apart from the other product lists that use the
        // same endpoint.
        params.put("type", "8");
        ApiClient.post("https://api.productlist.example/v2/vest/getTypeProduct", params, token, new ApiCallback() {
            // srfresh is null once onDestroyView() has called unbind, so a reply that arrives later skips the
            // refresh bar.
            @Override
            public void onFinish() {
                // 请求结束后隐藏顶部下拉刷新条形
                if (srfresh != null) {
                    srfresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // A failed request shows errorView as the empty placeholder and toasts the
                // server's message.
                adapter.setEmptyView(errorView);
                showToast(errorMsg);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                // Gson parses the reply's text form; a code other than 200 makes no change to the
                // list.
                ProductBean bean = new Gson().fromJson(String.valueOf(response), ProductBean.class);
                if (bean.getCode() == 200) {
                    List<ProductBean.DataBean> dataBeen = bean.getData();
                    // An empty result only switches to emptyView and returns, so setNewData is
                    // skipped and earlier rows are not cleared.
                    if (dataBeen.isEmpty()) {
                        adapter.setEmptyView(emptyView);
                        return;
                    }
                    adapter.setNewData(dataBeen);
                }

            }
        });
    }


    private void initPlaceholders() {
        // 这里必须传 rvNews 的 parent，否则 emptyView 对应 item 的宽度无法填充整个画面
        // 初始化空数据和错误状态的提示 View
        openFlag = SpUtils.getBoolean("open");
        token = SpUtils.getString("token");

        // The RecyclerView's parent is passed only for layout params; with attachToRoot false
        // nothing is added to it.
        emptyView = getLayoutInflater().inflate(R.layout.item_emtry, (ViewGroup) rvNews.getParent(), false);

        errorView = getLayoutInflater().inflate(R.layout.item_error, (ViewGroup) rvNews.getParent(), false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        initPlaceholders();
        setupRecyclerView();
        setupListeners();
        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only after the login screen opened from an item tap returns RESULT_OK; the token is
        // read again so the new login is used at once.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                token = SpUtils.getString("token");
                ApiClient.applyVest(token, selectedProduct.getId());
                ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(), selectedProduct.getP_logo(), token);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_news;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which the null check on srfresh in onFinish relies
        // on.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is read from SpUtils again each time onResume() runs, so a login done elsewhere is
        // picked up then.
        token = SpUtils.getString("token");
    }
}
