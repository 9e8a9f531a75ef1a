/*
 * Holds a complaint form of four text fields and a submit view, bound through ButterKnife when the
 * view is created and released when it is destroyed.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

//投诉
public class ComplaintFragment extends BaseFragment {
    @BindView(R.id.feedback_name)
    EditText feedbackName;
    @BindView(R.id.feedback_money)
    EditText feedbackMoney;
    @BindView(R.id.feedback_phone)
    EditText feedbackPhone;
    @BindView(R.id.feedback_text)
    EditText feedbackText;
    /**
     * Holds the binding created in onCreateView; onDestroyView() releases it.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the four fields and routes clicks on feedback_apply to onViewClicked(); the view
        // from the base class must contain all five ids or binding throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complaint;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind call runs after super.onDestroyView(). Calling onDestroyView() twice makes unbind() throw
        // IllegalStateException.
        unbinder.unbind();
    }
    @OnClick(R.id.feedback_apply)
    public void onViewClicked() {

    }
}
