/*
 * Shows a home screen with a pull-to-refresh product list, a scrolling message marquee and a
 * banner built from the first product. onCreateView binds the views and reads the saved token. It
 * then calls initView, which builds the list and starts the first load, and then setListeners.
 * loadData sends two independent POST requests: one fills the marquee with message bodies, the
 * other fills the list and the banner from the product data. Tapping a list item or the banner
 * calls ApiClient.applyVest with the token and product id, then ProductHelper.openProduct with
 * that product's name, url and logo.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.api.ApiCallback;
import com.prirerio.rfgtsdf.api.ApiClient;
import com.prirerio.rfgtsdf.api.ProductHelper;
import com.prirerio.rfgtsdf.app.App;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.bean.MsgBean;
import com.prirerio.rfgtsdf.bean.ProductBean;
import com.prirerio.rfgtsdf.listener.ActivityCallback;
import com.prirerio.rfgtsdf.ui.adapter.LoanListAdapter;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.SpaceItemDecoration;
import com.bridenia.utils.StatusBarUtil;
import com.prirerio.rfgtsdf.customview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.iv_home_img)
    ImageView ivHomeImg;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_home_time)
    TextView tvHomeTime;
    @BindView(R.id.tv_home_money)
    TextView tvHomeMoney;
    @BindView(R.id.tv_home_num)
    TextView tvHomeNum;
    /**
     * Created empty in initView and filled only through setNewData when a product response
     * succeeds.
     */
    private LoanListAdapter adapter;
    /**
     * Holds the last tapped item and is overwritten on every tap, including taps on items whose
     * status is 2.
     */
    private ProductBean.DataBean selectedProduct;
    /**
     * Read once in onCreateView, before initView, so both requests and both tap paths send the
     * same token; a refresh does not read it again.
     */
    private String token;
    /**
     * Stays null until the first successful product response, which is why the banner click checks
     * it for null as well as empty.
     */
    private List<ProductBean.DataBean> products;
    /**
     * Set by casting the host in onAttach, so a host that does not implement ActivityCallback
     * makes attaching throw ClassCastException.
     */
    private ActivityCallback callback;

    /**
     * Must run after initView, because the item listener is attached to the adapter that initView
     * creates.
     */
    private void setListeners() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reruns both requests, and each request's onFinish turns the spinner off,
                // so whichever onFinish runs first ends it.
                loadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's current data, which is the list last passed
                // to setNewData.
                selectedProduct = adapter.getData().get(i);
                // Items with status 2 ignore taps completely: neither the apply call nor the open
                // call happens.
                if (selectedProduct.getStatus() == 2) {
                    return;
                }
                ApiClient.applyVest(token, selectedProduct.getId());
                ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(), selectedProduct.getP_logo(), token);
            }
        });
    }

    private void loadData() {

        // The message request sends an empty parameter map, so only the token goes with it.
        ApiClient.post("https://api.app-backend.example/v2/vest/news", new HashMap<>(), token, new ApiCallback() {
            @Override
            public void onFinish() {
                srlRefresh.setRefreshing(false);
            }

            @Override
            public void onError(int errorCode, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, JSONObject jo) {
                // The JSONObject is turned back into a string for Gson; a code other than 200
                // leaves the marquee unchanged and shows no toast.
                MsgBean msgBean = new Gson().fromJson(String.valueOf(jo), MsgBean.class);
                if (msgBean.getCode() == 200) {
                    List<MsgBean.DataBean> data = msgBean.getData();
                    // Every message body goes to the marquee in one list.
                    List<String> infoTitles = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        infoTitles.add(data.get(i).getBody());
                    }
                    // Bodies are passed in server order, and an empty data array passes an empty
                    // list.
                    marqueeView.startWithList(infoTitles);
                }
            }
        });

        Map<String, String> map = new HashMap<>();
        map.put("type", "12");

        ApiClient.post("https://api.app-backend.example/v2/vest/getTypeProduct", map, token, new ApiCallback() {
            @Override
            public void onFinish() {
                srlRefresh.setRefreshing(false);
            }

            @Override
            public void onError(int errorCode, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(int code, JSONObject jo) {
                ProductBean productBean = new Gson().fromJson(String.valueOf(jo), ProductBean.class);
                if (productBean.getCode() == 200) {
                    // The list is stored even when it is empty, but the adapter and banner then
                    // keep their previous contents, while the banner click returns early.
                    products = productBean.getData();
                    if (!products.isEmpty()) {
                        adapter.setNewData(products);
                        // The banner always uses element 0; for example a maximum_amount of 5000
                        // shows as "最高额度5000元".
                        int maximum_amount = products.get(0).getMaximum_amount();
                        tvHomeMoney.setText("最高额度" + maximum_amount + "元");
                        tvHomeName.setText(products.get(0).getP_name() + "-");
                        tvHomeTime.setText(products.get(0).getFastest_time());
                        tvHomeNum.setText(products.get(0).getApply() + "人已下款");
                        // Glide is given the application context, so the load follows the app's
                        // lifecycle rather than this fragment's; the corner radius of 14 is in
                        // pixels.
                        Glide.with(App.getAppContext()).load(products.get(0).getP_logo())
                                .apply(new RequestOptions()
                                        .transform(new RoundedCorners(14)))
                                .into(ivHomeImg);
                    }
                }
            }
        });
    }

    private void initView() {
        // Nested scrolling is turned off so the list does not handle nested scroll events itself.
        rvCategory.setNestedScrollingEnabled(false);
        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCategory.addItemDecoration(new SpaceItemDecoration(10));
        // Null data starts the adapter with an empty list until the product response arrives.
        adapter = new LoanListAdapter(R.layout.item_borrowmoney, null);
        rvCategory.setAdapter(adapter);
        loadData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come right after the view exists, because every later step reads
        // the bound fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setStatusBar(getActivity());
        token = SpUtils.getString("token");
        initView();
        setListeners();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (ActivityCallback) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only ll_banner is wired to this handler, so the switch has a single case.
     */
    @OnClick(R.id.ll_banner)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_banner:
                // The banner shows the first product, which is only there once loaded
                if (products == null || products.isEmpty()) {
                    return;
                }
                // Same call pair as a list tap, but it always uses products.get(0) and does not
                // check its status.
                ApiClient.applyVest(token, products.get(0).getId());
                ProductHelper.openProduct(products.get(0).getP_name(), products.get(0).getUrl(), products.get(0).getP_logo(), token);
                break;
        }
    }
}
