/*
 * Asset step of a multi-step application, where the user picks house, car and insurance status
 * from bottom-sheet option lists. Each choice comes back through a FilterListener setter, which
 * writes it into the matching SuperTextView. The apply button checks that all three were picked
 * before telling the host to move to step 3. The host is captured in onAttach as the
 * ApplyStepListener, so it must implement that interface. Only the house, car and insurance
 * setters act; the other FilterListener callbacks are empty.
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

public class BankCardFragment extends BaseFragment implements FilterListener {
    @BindView(R.id.super_house)
    SuperTextView superHouse;
    @BindView(R.id.super_car)
    SuperTextView superCar;
    @BindView(R.id.super_insurance)
    SuperTextView superInsurance;
    private Unbinder unbinder;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    /**
     * Positions of the chosen options, set by the house, car and insurance setters together with
     * the displayed text.
     */
    private int houseIndex, carIndex, insuranceIndex;
    private ApplyStepListener listener;
    private String token;
    //名下房产
    private ArrayList<String> houseOptions = new ArrayList<>(
            Arrays.asList("无房产",
                    "有房产,不接受抵押",
                    "有房产,接受抵押"));
    //名下车产
    private ArrayList<String> carOptions = new ArrayList<>(
            Arrays.asList("无车产",
                    "有车,不接受抵押",
                    "有车,可接受抵押"));
    /**
     * Two insurance choices, offered in the insurance sheet; the house and car lists above have
     * three choices each.
     */
    private ArrayList<String> insuranceOptions = new ArrayList<>(
            Arrays.asList("有保单",
                    "无保单"));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        token = SpUtils.getString("token");
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reads the right-hand text of each row, and a row still showing its prompt counts as
     * unselected. Checks run in the order house, car, insurance, so only the first missing choice
     * is toasted. For example, with house chosen and car and insurance unset, only the car prompt
     * appears.
     */
    private void submitApply() {
        String house = superHouse.getRightString();
        String car = superCar.getRightString();
        String insurance = superInsurance.getRightString();
        if ("请选择名下房产信息".equals(house)) {
            ToastUtils.show("请选择名下房产信息");
            return;
        }
        if ("请选择名下车产信息".equals(car)) {
            ToastUtils.show("请选择名下车产信息");
            return;
        }
        if ("请选择个人保险情况".equals(insurance)) {
            ToastUtils.show("请选择个人保险情况");
            return;
        }
        // Reached only when none of the three rows still shows its prompt text.
        listener.onStepChanged(3);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host context does not implement ApplyStepListener.
        listener = (ApplyStepListener) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_bankcard;
    }

    @OnClick({R.id.super_house, R.id.super_car, R.id.super_insurance, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.super_house:
                // Each sheet is shown through the child fragment manager with its title as the
                // tag, and receives the options list and a per-row numeric code.
                FullSheetDialogFragment.newInstance("名下房产", houseOptions, 9).show(getChildFragmentManager(), "名下房产");
                break;
            case R.id.super_car:
                FullSheetDialogFragment.newInstance("名下车产", carOptions, 10).show(getChildFragmentManager(), "名下车产");
                break;
            case R.id.super_insurance:
                FullSheetDialogFragment.newInstance("保单信息", insuranceOptions, 11).show(getChildFragmentManager(), "保单信息");
                break;
            case R.id.tv_apply:
                submitApply();
                break;
        }
    }

    /**
     * Callbacks for choices that this step does not offer do nothing here.
     */
    @Override
    public void setWorkType(String option, int index) {

    }

    @Override
    public void setIncome(String option, int index) {

    }

    @Override
    public void setSource(String option, int index) {

    }

    @Override
    public void setAge(String option, int index) {

    }

    @Override
    public void setSecurity(String option, int index) {

    }

    @Override
    public void setAccumulation(String option, int index) {

    }

    @Override
    public void setBusinessWater(String option, int index) {

    }

    @Override
    public void setBusinessAge(String option, int index) {

    }

    @Override
    public void setHouseValue(String option, int index) {
        // Shows the picked text on the house row, which is what submitApply later compares against
        // the prompt.
        superHouse.setRightString(option);
        houseIndex = index;
    }

    @Override
    public void setCarValue(String option, int index) {
        superCar.setRightString(option);
        carIndex = index;
    }

    @Override
    public void setInsuranceValue(String option, int index) {
        superInsurance.setRightString(option);
        insuranceIndex = index;
    }

    @Override
    public void setSesameScore(String option, int index) {

    }

    @Override
    public void setParticlesAmount(String option, int index) {

    }

    @Override
    public void setCreditLimit(String option, int index) {

    }

    @Override
    public void setCreditReport(String option, int index) {

    }
}
