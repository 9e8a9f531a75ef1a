/*
 * Help screen that lists four questions; tapping one opens HelpDetailActivity for it. Each row
 * sends a fixed "name" extra, an "id" string from "1" to "4" that the detail screen matches to its
 * answer, and the row's current text under the "tittle" key as the detail title. The back arrow
 * finishes the screen.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseActivity;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_quest_one)
    TextView tvQuestOne;
    @BindView(R.id.tv_quest_two)
    TextView tvQuestTwo;
    @BindView(R.id.tv_quest_three)
    TextView tvQuestThree;
    @BindView(R.id.tv_quest_four)
    TextView tvQuestFour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // The screen title comes from the "name" extra.
        tvName.setText(name);
    }

    @OnClick({R.id.iv_back, R.id.tv_quest_one, R.id.tv_quest_two, R.id.tv_quest_three, R.id.tv_quest_four})
    public void onViewClicked(View view) {
        // One intent is built before the switch; only the question branches use it, and the back
        // branch ignores it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_quest_one:
                intent.putExtra("name", "借款详情");
                // The id is sent as a String because HelpDetailActivity compares it with string
                // literals; an int extra would match nothing there.
                intent.putExtra("id", "1");
                // The key "tittle" has to match the key HelpDetailActivity reads.
                intent.putExtra("tittle", tvQuestOne.getText().toString());
                intent.setClass(HelpActivity.this, HelpDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_quest_two:
                intent.putExtra("name", "借款详情");
                intent.putExtra("id", "2");
                intent.putExtra("tittle", tvQuestTwo.getText().toString());
                intent.setClass(HelpActivity.this, HelpDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_quest_three:
                intent.putExtra("name", "借款详情");
                intent.putExtra("id", "3");
                intent.putExtra("tittle", tvQuestThree.getText().toString());
                intent.setClass(HelpActivity.this, HelpDetailActivity.class);
                startActivity(intent);
                break;
            // Adding a fifth question needs a new row, a case here with id "5", and a matching
            // branch in HelpDetailActivity.
            case R.id.tv_quest_four:
                intent.putExtra("name", "借款详情");
                intent.putExtra("id", "4");
                intent.putExtra("tittle", tvQuestFour.getText().toString());
                intent.setClass(HelpActivity.this, HelpDetailActivity.class);
                startActivity(intent);
                break;
        }
    }
}
