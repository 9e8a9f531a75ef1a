/*
 * Assigns each of RelievedFragment's @BindView fields from the inflated layout, and attaches a
 * debouncing click listener to relieved_apply that calls onViewClicked. The constructor fails
 * through Utils when a required view is missing or has the wrong type. unbind nulls every field
 * and detaches that listener; calling it a second time throws.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.customview.MarqueeView;

public class RelievedFragment_ViewBinding implements Unbinder {
  private RelievedFragment target;

  /**
   * Kept separately so that unbind can remove the click listener even after the fragment's field
   * is cleared.
   */
  private View relievedApplyView;

  public RelievedFragment_ViewBinding(final RelievedFragment target, View source) {
    this.target = target;

    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    View view;
    // The description string is used in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.relieved_apply, "field 'relievedApply' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is stored.
    target.relievedApply = Utils.castView(view, R.id.relieved_apply, "field 'relievedApply'", TextView.class);
    relievedApplyView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures the final target, so it keeps the fragment reachable until unbind
        // detaches it.
        target.onViewClicked(clickedView);
      }
    });
    target.applyLayout = Utils.findRequiredViewAsType(source, R.id.apply_layout, "field 'applyLayout'", LinearLayout.class);
    target.loanMoney = Utils.findRequiredViewAsType(source, R.id.loan_money, "field 'loanMoney'", TextView.class);
    target.relievedPurpose = Utils.findRequiredViewAsType(source, R.id.relieved_purpose, "field 'relievedPurpose'", TextView.class);
    target.loanTime = Utils.findRequiredViewAsType(source, R.id.loan_time, "field 'loanTime'", TextView.class);
    target.relievedTime = Utils.findRequiredViewAsType(source, R.id.relieved_time, "field 'relievedTime'", TextView.class);
    target.relievedBroadcast = Utils.findRequiredViewAsType(source, R.id.relieved_broadcast, "field 'relievedBroadcast'", LinearLayout.class);
    target.applyMsg = Utils.findRequiredViewAsType(source, R.id.apply_msg, "field 'applyMsg'", TextView.class);
    target.rvRelieved = Utils.findRequiredViewAsType(source, R.id.rv_relieved, "field 'rvRelieved'", RecyclerView.class);
    target.certification = Utils.findRequiredViewAsType(source, R.id.certification, "field 'certification'", LinearLayout.class);
    target.banCertification = Utils.findRequiredViewAsType(source, R.id.ban_certification, "field 'banCertification'", LinearLayout.class);
    target.distanceTime = Utils.findRequiredViewAsType(source, R.id.distanceTime, "field 'distanceTime'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.CountdownView, "field 'countdownView'", CountdownView.class);
  }

  @Override
  public void unbind() {
    RelievedFragment target = this.target;
    // Clearing target first makes any later unbind throw here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
    target.srlRefresh = null;
    target.relievedApply = null;
    target.applyLayout = null;
    target.loanMoney = null;
    target.relievedPurpose = null;
    target.loanTime = null;
    target.relievedTime = null;
    target.relievedBroadcast = null;
    target.applyMsg = null;
    target.rvRelieved = null;
    target.certification = null;
    target.banCertification = null;
    target.distanceTime = null;
    target.countdownView = null;

    // Detaching the listener drops its reference to the fragment; the view field is then cleared
    // as well.
    relievedApplyView.setOnClickListener(null);
    relievedApplyView = null;
  }
}
