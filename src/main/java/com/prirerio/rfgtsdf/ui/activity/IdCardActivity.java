/*
 * Hosts a four-step verification flow in one container. IdCardFragment is shown first, and the
 * flow moves forward as fragments report steps through ApplyStepListener. Each reported step hides
 * the current fragment, adds the next one and swaps the header icon; the last step opens
 * ApplySuccessActivity and closes this screen. initFragments sets up the manager and the fragment
 * list during onCreate, and both must exist before any step arrives. Leaving by the back key or
 * the back icon asks for confirmation first.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.prirerio.rfgtsdf.listener.ApplyStepListener;
import com.prirerio.rfgtsdf.ui.fragment.BankCardFragment;
import com.prirerio.rfgtsdf.ui.fragment.BasicisMsgFragment;
import com.prirerio.rfgtsdf.ui.fragment.ContastFragment;
import com.prirerio.rfgtsdf.ui.fragment.IdCardFragment;
import com.bridenia.utils.ActionSheetDialog;
import com.bridenia.utils.SpUtils;

import java.util.ArrayList;

public class IdCardActivity extends BaseActivity implements ApplyStepListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fragment_verify)
    FrameLayout fragmentVerify;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    /**
     * The fragment order is index 0 id card, 1 basic info, 2 contacts, 3 bank card. showStep adds
     * by index and shows by field, and both name the same objects.
     */
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private IdCardFragment idCardFragment;
    private ContastFragment contactFragment;
    private BasicisMsgFragment basicMsgFragment;
    private BankCardFragment bankCardFragment;
    private String url;
    private long lastBackTime = 0;

    /**
     * Step n means fragment n has just finished, so this hides fragment n and adds fragment n+1;
     * for example, step 1 hides the basic-info fragment and adds the contacts one. Fragments are
     * added, not replaced, so earlier ones stay in the manager, hidden. Repeating a step adds the
     * same fragment a second time, and that transaction fails.
     */
    private void showStep(int step) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        switch (step) {
            case 0:
                ft.hide(idCardFragment);
                ft.add(R.id.fragment_verify, fragments.get(1));
                ft.show(basicMsgFragment);
                ivMsg.setImageResource(R.drawable.ic_work_msg);
                break;

            case 1:
                ft.hide(basicMsgFragment);
                ft.add(R.id.fragment_verify, fragments.get(2));
                ft.show(contactFragment);
                ivMsg.setImageResource(R.drawable.ic_report_msg);
                break;

            case 2:
                ft.hide(contactFragment);
                ft.add(R.id.fragment_verify, fragments.get(3));
                ft.show(bankCardFragment);
                ivMsg.setImageResource(R.drawable.ic_assets_msg);
                ft.show(bankCardFragment);
                break;
            case 3:
                // Step 3 ends the flow: ApplySuccessActivity receives id "1" and this activity
                // finishes. The transaction below is still committed, with nothing in it.
                Intent intent = new Intent(this, ApplySuccessActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
                finish();
                break;
        }
        // Runs for every step value; a value outside 0–3 commits an empty transaction.
        ft.commit();
    }

    private void initFragments() {
        url = SpUtils.getString("url");
        fragmentManager = getSupportFragmentManager();
        idCardFragment = new IdCardFragment();
        basicMsgFragment = new BasicisMsgFragment();
        bankCardFragment = new BankCardFragment();
        contactFragment = new ContastFragment();
        fragments = new ArrayList<>();
        fragments.add(idCardFragment);
        fragments.add(basicMsgFragment);
        fragments.add(contactFragment);
        fragments.add(bankCardFragment);
        // Only the first fragment is attached at start; the later ones join through showStep.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.fragment_verify, fragments.get(0));
        ft.commit();
    }

    @Override
    public void onStepChanged(int step) {
        showStep(step);
    }

    /**
     * super is not called, so the back key never closes the screen on its own. Only the dialog's
     * confirm button finishes it, the same as with the back icon.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        final ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.setMessage("就差一步就认证完了,确定要退出?");
        dialog.setConfirmButton("确定", new ActionSheetDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCancelButton("取消", new ActionSheetDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card);
        ButterKnife.bind(this);
        // Set after bind, because tvName is null until then; initFragments follows so the
        // container view exists.
        tvName.setText("基本资料");
        initFragments();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                final ActionSheetDialog dialog = new ActionSheetDialog(this);
                dialog.setMessage("就差一步就认证完了,确定要退出?");
                dialog.setConfirmButton("确定", new ActionSheetDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.setCancelButton("取消", new ActionSheetDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }
}
