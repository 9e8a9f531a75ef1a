/*
 * Collects four credit answers for the apply flow through bottom sheets and keeps each answer in
 * two places: the row's right-hand text and a 1-based index field. Tapping a row opens a
 * FullSheetDialogFragment with type code 12, 13, 14 or 15 under this fragment's child fragment
 * manager. The sheet casts its parent fragment to FilterListener and calls back the matching set*
 * method. The apply button checks only the four right-hand texts. The host activity must implement
 * ApplyStepListener, because onAttach casts the context to it before any click can reach
 * checkAndSubmit.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.listener.ApplyStepListener;
import com.prirerio.rfgtsdf.listener.FilterListener;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Second step of the apply flow. Four rows each open a bottom sheet of choices, and the host is
 * asked for step 2 once all four have an answer. Of the FilterListener callbacks, only the four
 * from setSesameScore to setCreditReport do anything.
 */
public class ContastFragment extends BaseFragment implements FilterListener {

    @BindView(R.id.super_Sesame)
    SuperTextView superSesame;
    @BindView(R.id.super_Particles)
    SuperTextView superParticles;
    @BindView(R.id.super_Credit)
    SuperTextView superCredit;
    @BindView(R.id.super_Report)
    SuperTextView superReport;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    Unbinder unbinder;
    /**
     * Each holds the 1-based optionId from the last pick and stays 0 until a pick arrives. For
     * example, choosing "600~650分", the third sesame entry, sets sesameIndex to 3.
     */
    private int sesameIndex, particlesIndex, creditIndex, reportIndex;
    private String token;

    /**
     * List order sets the optionId: the sheet sends position + 1, so reordering these entries
     * changes the stored indexes.
     */
    private ArrayList<String> sesameScores = new ArrayList<>(Arrays.asList(
            "无芝麻分", "600分以下", "600~650分", "650分~700分", "700分以上"
    ));
    private ArrayList<String> particlesAmounts = new ArrayList<>(Arrays.asList(
            "无微粒贷", "1~2千", "2~5千", "5~7万", "1万以上"
    ));
    private ArrayList<String> creditLimits = new ArrayList<>(Arrays.asList(
            "无信用卡", "5千以下", "5千~1万", "1万~2万", "2万以上"
    ));
    private ArrayList<String> creditReports = new ArrayList<>(Arrays.asList(
            "1年内逾期3次或者90天", "1年内逾期少于3次且少于90天", "信用良好,无逾期"
    ));
    /**
     * Assigned only in onAttach, so checkAndSubmit relies on the fragment being attached to an
     * ApplyStepListener activity.
     */
    private ApplyStepListener host;

    @Override
    public int getLayoutId() {
        return R.layout.fg_contast;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields; every set* callback and checkAndSubmit dereferences them, so
        // they must run after this.
        unbinder = ButterKnife.bind(this, view);
        token = SpUtils.getString("token");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that does not implement ApplyStepListener makes this cast throw
        // ClassCastException at attach time.
        host = (ApplyStepListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reads the rows in a fixed order and toasts only the first one still showing "请选择". The index
     * fields play no part, so a row counts as answered purely by its displayed text.
     */
    private void checkAndSubmit() {
        String sesame = superSesame.getRightString();
        String particles = superParticles.getRightString();
        String credit = superCredit.getRightString();
        String report = superReport.getRightString();
        if ("请选择".equals(sesame)) {
            ToastUtils.show("请选择芝麻信用分");
        } else if ("请选择".equals(particles)) {
            ToastUtils.show("请选择微粒贷额度内");
        } else if ("请选择".equals(credit)) {
            ToastUtils.show("请选择信用卡额度");
        } else if ("请选择".equals(report)) {
            ToastUtils.show("请选择征信情况");
        } else {
            // Reached only when none of the four texts equals "请选择".
            host.onStepChanged(2);
        }
    }

    @Override
    public void setWorkType(String optionName, int optionId) {

    }

    @Override
    public void setIncome(String optionName, int optionId) {

    }

    @Override
    public void setSource(String optionName, int optionId) {

    }

    @Override
    public void setAge(String optionName, int optionId) {

    }

    @Override
    public void setSecurity(String optionName, int optionId) {

    }

    @Override
    public void setAccumulation(String optionName, int optionId) {

    }

    @Override
    public void setBusinessWater(String optionName, int optionId) {

    }

    @Override
    public void setBusinessAge(String optionName, int optionId) {

    }

    @Override
    public void setHouseValue(String optionName, int optionId) {

    }

    @Override
    public void setCarValue(String optionName, int optionId) {

    }

    @Override
    public void setInsuranceValue(String optionName, int optionId) {

    }

    @Override
    public void setSesameScore(String optionName, int optionId) {
        // Writing the right-hand text is what checkAndSubmit later treats as this row being
        // answered.
        superSesame.setRightString(optionName);
        sesameIndex = optionId;
    }

    @Override
    public void setParticlesAmount(String optionName, int optionId) {
        superParticles.setRightString(optionName);
        particlesIndex = optionId;
    }

    @Override
    public void setCreditLimit(String optionName, int optionId) {
        superCredit.setRightString(optionName);
        creditIndex = optionId;
    }

    @Override
    public void setCreditReport(String optionName, int optionId) {
        superReport.setRightString(optionName);
        reportIndex = optionId;
    }

    @OnClick({R.id.super_Sesame, R.id.super_Particles, R.id.super_Credit, R.id.super_Report, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.super_Sesame:
                // Type 12 makes the sheet route the pick to setSesameScore. Using
                // getChildFragmentManager makes this fragment the sheet's parent, which is how the
                // sheet finds its FilterListener. The title doubles as the transaction tag.
                FullSheetDialogFragment.newInstance("芝麻信用分", sesameScores, 12).show(getChildFragmentManager(), "芝麻信用分");
                break;
            case R.id.super_Particles:
                FullSheetDialogFragment.newInstance("微粒贷额度", particlesAmounts, 13).show(getChildFragmentManager(), "微粒贷额度");
                break;
            case R.id.super_Credit:
                FullSheetDialogFragment.newInstance("信用卡额度", creditLimits, 14).show(getChildFragmentManager(), "信用卡额度");
                break;
            case R.id.super_Report:
                // The credit report list has three entries, so reportIndex ends up between 1 and
                // 3, unlike the five-entry rows.
                FullSheetDialogFragment.newInstance("信用情况", creditReports, 15).show(getChildFragmentManager(), "信用情况");
                break;
            case R.id.tv_apply:
                checkAndSubmit();
                break;
            default:
                break;
        }
    }

}
