/*
 * Shows a form of four text fields and an apply button from the fragment_complaint layout, bound
 * through ButterKnife. The bind in onCreateView fills the fields and sends apply-button taps to
 * onViewClicked. onDestroyView undoes both through the stored Unbinder.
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

public class WithholdFragment extends BaseFragment {
    @BindView(R.id.feedback_name)
    EditText feedbackName;
    @BindView(R.id.feedback_money)
    EditText feedbackMoney;
    @BindView(R.id.feedback_phone)
    EditText feedbackPhone;
    @BindView(R.id.feedback_text)
    EditText feedbackText;

    Unbinder binding;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_complaint;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so onDestroyView() can release the views.
        binding= ButterKnife.bind(this,inflate);
        return inflate;

    }

    @OnClick(R.id.feedback_apply)
    public void onViewClicked() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(); a second call throws IllegalStateException from the binder.
        binding.unbind();
    }
}
