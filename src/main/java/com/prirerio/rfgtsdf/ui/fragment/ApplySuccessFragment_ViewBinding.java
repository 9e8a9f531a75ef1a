/*
 * Wires ApplySuccessFragment's annotated text views and refresh layout to views found in the
 * inflated layout, and clears those fields again on unbind. The constructor fails through
 * ButterKnife's Utils if any required id is missing or has the wrong type.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class ApplySuccessFragment_ViewBinding implements Unbinder {
  private ApplySuccessFragment target;

  public ApplySuccessFragment_ViewBinding(ApplySuccessFragment target, View source) {
    this.target = target;

    target.loanMoney = Utils.findRequiredViewAsType(source, R.id.loan_money, "field 'loanMoney'", TextView.class);
    target.relievedPurpose = Utils.findRequiredViewAsType(source, R.id.relieved_purpose, "field 'relievedPurpose'", TextView.class);
    target.loanTime = Utils.findRequiredViewAsType(source, R.id.loan_time, "field 'loanTime'", TextView.class);
    target.relievedTime = Utils.findRequiredViewAsType(source, R.id.relieved_time, "field 'relievedTime'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplySuccessFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanMoney = null;
    target.relievedPurpose = null;
    target.loanTime = null;
    target.relievedTime = null;
    target.srlRefresh = null;
  }
}
