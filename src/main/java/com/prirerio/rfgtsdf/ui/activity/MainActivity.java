/*
 * Builds the start screen: thirteen tabs whose titles and fragments sit at the same index in two
 * parallel arrays, and four category entries above them. Selecting a tab puts the fragment at that
 * tab's position into the container. Tapping a category opens BorrowMoneyActivity with the entry's
 * text as "name" and its 1-based position as "num".
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.prirerio.rfgtsdf.listener.ActivityCallback;
import com.prirerio.rfgtsdf.ui.fragment.AuditCenterFragment;
import com.prirerio.rfgtsdf.ui.fragment.AuditFragment;
import com.prirerio.rfgtsdf.ui.fragment.AuditQuestionFragment;
import com.prirerio.rfgtsdf.ui.fragment.CenterFragment;
import com.prirerio.rfgtsdf.ui.fragment.ComplaintFragment;
import com.prirerio.rfgtsdf.ui.fragment.FindFragment;
import com.prirerio.rfgtsdf.ui.fragment.HomeFragment;
import com.prirerio.rfgtsdf.ui.fragment.MaxLoanFragment;
import com.prirerio.rfgtsdf.ui.fragment.NewsFragment;
import com.prirerio.rfgtsdf.ui.fragment.ProductFragment;
import com.prirerio.rfgtsdf.ui.fragment.RelievedFragment;
import com.prirerio.rfgtsdf.ui.fragment.TodayFragment;
import com.prirerio.rfgtsdf.ui.fragment.WithholdFragment;

/**
 * The start screen: one tab per top-level fragment, and a row of loan categories above the tabs.
 */
public class MainActivity extends BaseActivity implements ActivityCallback {
    private final String[] titles = {"首页", "产品", "发现", "今日推荐", "新口子", "大额贷", "放心借", "借款", "个人中心", "我的", "投诉", "代扣", "问题反馈"};
    /**
     * Each fragment is created once with the activity and reused whenever its tab is selected
     * again, and the order has to match titles, so that position 10, for example, shows
     * ComplaintFragment.
     */
    private final Fragment[] fragments = {new HomeFragment(), new ProductFragment(), new FindFragment(), new TodayFragment(),
            new NewsFragment(), new MaxLoanFragment(), new RelievedFragment(), new AuditFragment(), new AuditCenterFragment(),
            new CenterFragment(), new ComplaintFragment(), new WithholdFragment(), new AuditQuestionFragment()};
    // Category entries in "num" order 1 to 4, as BorrowMoneyActivity maps them to product types.
    private final int[] categories = {R.id.main_small, R.id.main_fast, R.id.main_low, R.id.main_large};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout tabs = findViewById(R.id.main_tabs);
        // The listener is attached before the tabs are added because TabLayout selects the first
        // tab added to an empty layout, which already shows HomeFragment.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // replace removes whatever fragment the container held, so only one top-level
                // fragment is attached at a time.
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String title : titles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        for (int i = 0; i < categories.length; i++) {
            final TextView entry = findViewById(categories[i]);
            // num is copied into a final local so that each listener keeps its own value, for
            // example 3 for main_low.
            final int num = i + 1;
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, BorrowMoneyActivity.class);
                    // The label is read when the entry is clicked, so the "name" extra follows the
                    // entry's current text.
                    intent.putExtra("name", entry.getText().toString());
                    intent.putExtra("num", num);
                    startActivity(intent);
                }
            });
        }
    }
}
