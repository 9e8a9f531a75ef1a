/*
 * Shows a loan screen with a scrolling news marquee, a block that either invites an application or
 * shows the last one with a wait timer, and a list of type "12" products. loadUserState reads the
 * stored token, loadCertification decides which block is visible, and loadData sends two separate
 * posts for the news and the products. A tap on a product or on the apply button goes straight on
 * when a token exists; otherwise it starts LoginActivity with request code 1 or 3, and
 * onActivityResult uses that code to resume the chosen action. onResume reloads the token and the
 * certification state whenever the screen comes back.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.api.ApiCallback;
import com.prirerio.rfgtsdf.api.ApiClient;
import com.prirerio.rfgtsdf.api.ProductHelper;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.bean.MsgBean;
import com.prirerio.rfgtsdf.bean.ProductBean;
import com.prirerio.rfgtsdf.customview.MarqueeView;
import com.prirerio.rfgtsdf.ui.activity.LoginActivity;
import com.prirerio.rfgtsdf.ui.adapter.PeriodProductAdapter;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.SpaceItemDecoration;
import com.prirerio.rfgtsdf.ui.activity.IdCardsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RelievedFragment extends BaseFragment {

    //region FindView get_two
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    /**
     * Every request's onFinish stops this spinner, so it clears when whichever request ends first
     * finishes.
     */
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.relieved_apply)
    TextView relievedApply;
    @BindView(R.id.apply_layout)
    LinearLayout applyLayout;
    @BindView(R.id.loan_money)
    TextView loanMoney;
    @BindView(R.id.relieved_purpose)
    TextView relievedPurpose;
    @BindView(R.id.loan_time)
    TextView loanTime;
    @BindView(R.id.relieved_time)
    TextView relievedTime;
    @BindView(R.id.relieved_broadcast)
    LinearLayout relievedBroadcast;
    @BindView(R.id.apply_msg)
    TextView applyMsg;

    @BindView(R.id.rv_relieved)
    RecyclerView rvRelieved;

    /**
     * certification and banCertification are toggled as a pair, so exactly one of them is visible
     * after each certification reply.
     */
    @BindView(R.id.certification)
    LinearLayout certification;
    @BindView(R.id.ban_certification)
    LinearLayout banCertification;
    @BindView(R.id.distanceTime)
    TextView distanceTime;
    /**
     * Started with a duration in milliseconds that is derived from the server's countdown in
     * seconds.
     */
    @BindView(R.id.CountdownView)
    CountdownView countdownView;
    private View emptyView;
    private View errorView;
    Unbinder unbinder;
    private Boolean isOpen;
    private PeriodProductAdapter relievedAdapter;
    /**
     * Set in loadUserState, which runs at view creation and from onResume(), and after a login in
     * onActivityResult. Without a stored token it is empty, so taps lead to login.
     */
    private String token;
    /**
     * Stored on every product tap, so that after a login started by that tap onActivityResult can
     * open the same product.
     */
    private ProductBean.DataBean selectedProduct;


    /**
     * Asks the server whether the user may apply now. A "countdown" of "0", or a failed request or
     * reply, shows the apply block. Any other value shows the last application and a wait timer.
     */
    private void loadCertification() {
        Map<String, String> map = new HashMap<>();
        // The mobile number comes from the "phone" entry in SpUtils, not from the token.
        map.put("mobile", SpUtils.getString("phone"));
        ApiClient.post("https://api.lender.example/v2/loanInfo/message", map, token, new ApiCallback() {
                    @Override
                    public void onFinish() {
                        // Checked first because this also runs from onCreateView and onResume,
                        // when no pull is in progress.
                        if (srlRefresh.isRefreshing()) {
                            srlRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(int statusCode, String errorMessage) {

                        banCertification.setVisibility(View.GONE);
                        certification.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject resultObject) {
                        try {
                            JSONObject dataJSONObject = resultObject.getJSONObject("data");
                            // Compared as a string, so only an exact "0" counts as ready to apply.
                            if (dataJSONObject.getString("countdown").equals("0")) {
                                banCertification.setVisibility(View.GONE);
                                certification.setVisibility(View.VISIBLE);
                            } else {
                                banCertification.setVisibility(View.VISIBLE);
                                certification.setVisibility(View.GONE);
                                loanMoney.setText(dataJSONObject.getString("loan_amount"));
                                loanTime.setText(dataJSONObject.getString("loan_deadline"));
                                relievedPurpose.setText(dataJSONObject.getString("loan_purpose"));
                                // resubTime is placed inside the sentence as the number of hours
                                // to wait.
                                distanceTime.setText("距离上次申请" + dataJSONObject.getString("resubTime") + "小时后继续申请");
                                relievedTime.setText(dataJSONObject.getString("latestTime"));
                                // Seconds become milliseconds, so a countdown of "3600" starts the
                                // timer at 3,600,000 ms, which is one hour.
                                countdownView.start(Long.parseLong(dataJSONObject.getString("countdown")) * 1000L);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply missing any of these fields falls back to the apply block.
                            banCertification.setVisibility(View.GONE);
                            certification.setVisibility(View.VISIBLE);
                        }

                    }
                }

        );
    }


    private void setupRecyclerView() {
        // Inflated against the list's parent with attachToRoot false, so the views get matching
        // layout params without being added to that parent.
        emptyView = getLayoutInflater().inflate(
                R.layout.item_emtry, (ViewGroup) rvRelieved.getParent(), false);
        errorView = getLayoutInflater().inflate(
                R.layout.item_error, (ViewGroup) rvRelieved.getParent(), false);
        // Turns off nested scrolling so the list does not take part in nested scrolling with the
        // views around it.
        rvRelieved.setNestedScrollingEnabled(false);
        // 创建线性布局
        rvRelieved.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRelieved.addItemDecoration(new SpaceItemDecoration(6));
        // Starts with no data; loadData fills it later.
        relievedAdapter = new PeriodProductAdapter(R.layout.item_borrowmoney, null);

        rvRelieved.setAdapter(relievedAdapter);
    }

    /**
     * Called at creation and again in onResume, so a token saved by a login elsewhere is picked up
     * when the screen returns.
     */
    private void loadUserState() {
        isOpen = SpUtils.getBoolean("open");
        token = SpUtils.getString("token");
    }


    private void setupListeners() {

        // setupRefresh runs later and sets a new listener on the same layout, so this one is
        // replaced before any pull happens.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });


        relievedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the token check, so the login branch can still reach the product
                // afterwards.
                selectedProduct = relievedAdapter.getData().get(position);

                if (!TextUtils.isEmpty(token)) {
                    ApiClient.applyVest(token, selectedProduct.getId());
                    ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl()
                            , selectedProduct.getP_logo(), token);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Request code 1 tells onActivityResult to open selectedProduct once the login
                    // succeeds.
                    startActivityForResult(intent, 1);
                }


            }
        });
    }


    /**
     * Sends the news and product requests one after the other without waiting; each callback
     * updates only its own view.
     */
    private void loadData() {
        ApiClient.post("https://api.lender.example/v2/vest/news", new HashMap<>(), token, new ApiCallback() {
            @Override
            public void onFinish() {
                srlRefresh.setRefreshing(false);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject resultObject) {
                MsgBean msgBean = new Gson().fromJson(String.valueOf(resultObject)
                        , MsgBean.class);
                if (msgBean.getCode() == 200) {

                    List<MsgBean.DataBean> data = msgBean.getData();
                    // Every item's body is passed in one list.
                    List<String> messages = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        messages.add(data.get(i).getBody());
                    }
                    // Hands all the bodies to the marquee at once and then starts it cycling.
                    marqueeView.startWithList(messages);
                    marqueeView.startFlipping();

                }
            }
        });

        Map<String, String> map = new HashMap<>();
        // The product request always asks for type "12".
        map.put("type", "12");


        ApiClient.post("https://api.lender.example/v2/vest/getTypeProduct", map, token, new ApiCallback() {
            @Override
            public void onFinish() {
                srlRefresh.setRefreshing(false);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // Sets the error view without clearing the adapter, then shows the message.
                relievedAdapter.setEmptyView(errorView);
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject resultObject) {
                ProductBean relievedBean = new Gson().fromJson(String.valueOf(resultObject)
                        , ProductBean.class);
                // Any code other than 200 leaves the adapter unchanged.
                if (relievedBean.getCode() == 200) {
                    List<ProductBean.DataBean> data = relievedBean.getData();
                    if (data.isEmpty()) {
                        relievedAdapter.setEmptyView(emptyView);
                    } else {
                        relievedAdapter.setNewData(data);
                    }
                }
            }
        });
    }


    /**
     * Runs after setupListeners and replaces its refresh listener, so a pull re-runs only
     * loadCertification and not loadData.
     */
    private void setupRefresh() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCertification();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The token must be loaded first, because both requests below send it.
        loadUserState();
        loadCertification();
        // Creates the adapter and the state views before loadData, whose callbacks use them, and
        // before setupListeners attaches the item listener.
        setupRecyclerView();
        loadData();
        setupListeners();
        setupRefresh();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login from a product tap (code 1) the
        // chosen product opens. After a login from the apply button (code 3), ID card capture
        // opens.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Re-read here because the field was still empty when the login started.
            token = SpUtils.getString("token");
            ApiClient.applyVest(token, selectedProduct.getId());
            ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl()
                    , selectedProduct.getP_logo(), token);
        }
        // Only a successful return counts; a cancelled login does nothing.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(getActivity(), IdCardsActivity.class).putExtra("name", "实名认证"));
        }
    }

    @Override
    public int getLayoutId() {
        // Supplies fragment_relieved as this fragment's layout resource.
        return R.layout.fragment_relieved;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.relieved_apply)
    public void onViewClicked(View view) {
        // Only relieved_apply is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.relieved_apply:
                if (!TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), IdCardsActivity.class).putExtra("name", "实名认证"));
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Request code 3 tells onActivityResult to open ID card capture once the login
                    // succeeds.
                    startActivityForResult(intent, 3);
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the token before re-checking, so the block reflects the current login and wait
        // state.
        loadUserState();
        loadCertification();
    }
}
