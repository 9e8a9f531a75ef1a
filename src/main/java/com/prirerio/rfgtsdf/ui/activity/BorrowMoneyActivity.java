/*
 * Shows a pull-to-refresh list of loan products for one category and opens the product the user
 * picks. The launching intent supplies a category number, which is mapped to a server type code.
 * loadProducts posts that code with the stored token, and its callback fills the adapter or shows
 * an empty or error view, then stops the refresh spinner. Tapping an item, or a matching activity
 * result, reports the selected product through ApiClient.applyVest and then opens it through
 * ProductHelper, using the token that onResume re-reads from preferences.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.api.ApiCallback;
import com.prirerio.rfgtsdf.api.ApiClient;
import com.prirerio.rfgtsdf.api.ProductHelper;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.prirerio.rfgtsdf.bean.ProductBean;
import com.prirerio.rfgtsdf.ui.adapter.LoanListAdapter;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BorrowMoneyActivity extends BaseActivity {

    @BindView(R.id.rv_borrow)
    RecyclerView rvBorrow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    private int pageNo = 1;
    /**
     * Category number from the intent extra "num"; only the values 1 to 4 lead to a request.
     */
    private int category;
    /**
     * Server type code derived from category; it is recomputed and resent on each pull-to-refresh.
     */
    private String typeCode = "";
    private String token;
    private LoanListAdapter adapter;
    /**
     * Last tapped product, kept so onActivityResult can repeat the same action for it.
     */
    private ProductBean.DataBean selectedProduct;
    /**
     * Placeholder views set as the adapter's empty view: errorView after a failed request,
     * emptyView after a successful reply with no products.
     */
    private View errorView;
    private View emptyView;

    @Override
    protected void onResume() {
        super.onResume();
        // The token is re-read on every resume, so later taps send the value most recently stored.
        token = SpUtils.getString("token");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_money);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        category = intent.getExtras().getInt("num");

        tvName.setText(name);
        // The token has to be set before the loadProducts calls below, because each request sends
        // it.
        token = SpUtils.getString("token");

        // Map the category from the intent to the product type requested from the server
        if (category == 1) {
            // For example, num 2 selects type "4" and loads at once; a value outside 1 to 4 leaves
            // typeCode empty and sends no request.
            typeCode = "3";
            loadProducts(typeCode);
        } else if (category == 2) {
            typeCode = "4";
            loadProducts(typeCode);
        } else if (category == 3) {
            typeCode = "5";
            loadProducts(typeCode);
        } else if (category == 4) {
            typeCode = "9";
            loadProducts(typeCode);
        }

        // Inflated against the recycler's parent so they get its layout params, but with
        // attachToRoot false so they join the hierarchy only when the adapter shows them.
        emptyView = getLayoutInflater().inflate(R.layout.item_emtry, (ViewGroup) rvBorrow.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_error, (ViewGroup) rvBorrow.getParent(), false);

        rvBorrow.setLayoutManager(new LinearLayoutManager(this));
        rvBorrow.addItemDecoration(new SpaceItemDecoration(10));
        // The adapter starts with no data; only setNewData in the load callback fills it.
        adapter = new LoanListAdapter(R.layout.item_borrowmoney, null);
        rvBorrow.setAdapter(adapter);

    }

    private void initListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the mapping from initView; for a category outside 1 to 4 the listener
                // returns without starting a request.
                if (category == 1) {
                    typeCode = "3";
                } else if (category == 2) {
                    typeCode = "4";
                } else if (category == 3) {
                    typeCode = "5";
                } else if (category == 4) {
                    typeCode = "9";
                } else {
                    return;
                }
                loadProducts(typeCode);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                selectedProduct = adapter.getData().get(position);
                // Products with status 2 ignore taps.
                if (selectedProduct.getStatus() == 2) {
                    return;
                }

                // The product is reported first and then opened, both with the token from the
                // latest onResume.
                ApiClient.applyVest(token, selectedProduct.getId());
                ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(), selectedProduct.getP_logo(), token);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 with RESULT_OK repeats the tap action for the product held in
        // selectedProduct.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {

            ApiClient.applyVest(token, selectedProduct.getId());
            ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(), selectedProduct.getP_logo(), token);

        }

    }


    private void loadProducts(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiClient.post("https://api.lending.example/v2/vest/getTypeProduct", params, token, new ApiCallback() {
            @Override
            public void onFinish() {
                // The refresh spinner is turned off only here, not in onError or onSuccess.
                srlRefresh.setRefreshing(false);
            }

            @Override
            public void onError(int code, String message) {
                // On failure the error view becomes the empty view and the callback's message is
                // shown as a toast.
                adapter.setEmptyView(errorView);
                showToast(message);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                // Gson parses the JSON reply into ProductBean; a body code other than 200 returns
                // early and leaves the current list unchanged.
                ProductBean productBean = new Gson().fromJson(String.valueOf(response), ProductBean.class);
                if (productBean.getCode() != 200) {
                    return;
                }
                List<ProductBean.DataBean> products = productBean.getData();
                if (products.isEmpty()) {
                    // An empty product list sets emptyView and skips setNewData, so the adapter's
                    // data is not replaced.
                    adapter.setEmptyView(emptyView);
                    return;
                }
                // setNewData replaces the whole list rather than appending to it.
                adapter.setNewData(products);
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back arrow closes the screen.
        finish();
    }
}
