/*
 * Lists saved history records from the local greenDAO store and opens a detail screen for a tapped
 * one. onCreate binds the views, then initData reads preferences and the intent title, loads every
 * HistoryBean row and hands the rows to setupList, which builds the adapter. setItemListener runs
 * last because it needs that adapter. A tap copies five fields of the chosen record into intent
 * extras that HistroyDetailsActivity reads.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.app.App;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.prirerio.rfgtsdf.bean.HistoryBean;
import com.prirerio.rfgtsdf.ui.adapter.RecordAdapter;
import com.bridenia.utils.SpUtils;

import java.util.List;

public class HistoryActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.srl_refresh)
    LinearLayout srlRefresh;
    private List<HistoryBean> histories;
    private Boolean isOpen;
    private String token;
    private RecordAdapter adapter;
    private View errorView;
    private View emptyView;

    /**
     * Uses the ButterKnife fields, so it must run after bind. The query loads every row at once,
     * with no paging or ordering set here.
     */
    private void initData() {
        token = SpUtils.getString("token");
        isOpen = SpUtils.getBoolean("open");
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        tvName.setText(name);
        // Inflated against the list's parent so its layout params resolve, but not attached to it;
        // the adapter shows it only once it is set as the empty view.
        emptyView = getLayoutInflater().inflate(R.layout.item_emtry, (ViewGroup) rvHistory.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_error, (ViewGroup) rvHistory.getParent(), false);
        histories = App.getInstance().getDaoSession().queryBuilder(HistoryBean.class).list();
        setupList();
    }
    private void setupList() {
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled in the branch below.
        adapter = new RecordAdapter(R.layout.item_histroy, null);
        rvHistory.setAdapter(adapter);
        // An empty table shows the placeholder row instead of a blank list.
        if (histories.isEmpty()){
            adapter.setEmptyView(emptyView);
        }else {
            adapter.setNewData(histories);
        }
    }

    private void setItemListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads from the adapter rather than histories, so position i indexes what is on
                // screen.
                List<HistoryBean> data = adapter.getData();
                Intent intent = new Intent(HistoryActivity.this, HistroyDetailsActivity.class);

                // These keys must match the ones HistroyDetailsActivity reads; the date travels
                // under "userData".
                intent.putExtra("userMoney", data.get(i).getMoney());
                intent.putExtra("userTime", data.get(i).getTime());
                intent.putExtra("userData", data.get(i).getDate());
                intent.putExtra("userRefund", data.get(i).getRefund());
                intent.putExtra("userInterest", data.get(i).getInterest());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        initData();
        setItemListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
