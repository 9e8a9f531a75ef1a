/*
 * Butter Knife binding for LoanActivity. The constructor fills six display fields and the submit
 * button from source. It then sends clicks on the submit button, the back icon, and the purpose,
 * time and refund-details rows to one onViewClicked, which has to tell them apart by view id.
 * unbind clears the fields, detaches every listener and throws if it is called twice.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class LoanActivity_ViewBinding implements Unbinder {
  private LoanActivity target;

  private View ivBackView;

  private View llPurposeView;

  private View llTimeView;

  private View tvSubmitView;

  private View llRefundDetailsView;

  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of the wrong type, and the message names
    // the field given here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLoanPurpuse = Utils.findRequiredViewAsType(source, R.id.tv_loan_purpuse, "field 'tvLoanPurpuse'", TextView.class);
    target.tvLoanTime = Utils.findRequiredViewAsType(source, R.id.tv_loan_time, "field 'tvLoanTime'", TextView.class);
    // et_money is cast to EditText, so the layout has to provide an editable view under that id.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    // tv_submit is both a field and a click source, so it is found once and then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four ids are click-only, and the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purpose, "method 'onViewClicked'");
    llPurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_details, "method 'onViewClicked'");
    llRefundDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoanActivity target = this.target;
    // target is nulled by the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLoanPurpuse = null;
    target.tvLoanTime = null;
    target.etMoney = null;
    target.tvRefund = null;
    target.tvRefundTime = null;
    target.tvSubmit = null;

    // Each stored view has its listener removed, so it no longer refers to the activity after
    // unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llPurposeView.setOnClickListener(null);
    llPurposeView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llRefundDetailsView.setOnClickListener(null);
    llRefundDetailsView = null;
  }
}
