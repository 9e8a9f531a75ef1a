/*
 * Connects HistroyDetailsActivity's five text fields and its back-button click to the layout, and
 * undoes both in unbind. Every view is required, so a layout missing any of these ids makes the
 * constructor throw. unbind may run once and throws on a second call.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class HistroyDetailsActivity_ViewBinding implements Unbinder {
  private HistroyDetailsActivity target;

  private View backClickView;

  public HistroyDetailsActivity_ViewBinding(final HistroyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    // The back view is looked up only for its click, since the activity keeps no field for it.
    // backClickView holds it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    // Clicks are debounced before they reach onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HistroyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvInterest = null;
    target.tvTime = null;
    target.tvData = null;
    target.tvRefund = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
