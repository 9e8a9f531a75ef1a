/*
 * Feedback form fragment whose base class inflates the layout from getLayoutId. ButterKnife binds
 * the four input fields and routes the submit button's click to onViewClicked. onDestroyView
 * releases those bindings, so the unbinder set in onCreateView must exist by then.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseFragment;

public class AuditQuestionFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.feedback_name)
    EditText feedbackName;
    @BindView(R.id.feedback_money)
    EditText feedbackMoney;
    @BindView(R.id.feedback_phone)
    EditText feedbackPhone;
    @BindView(R.id.feedback_text)
    EditText feedbackText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complaint;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.feedback_apply)
    public void onViewClicked() {

    }
}
