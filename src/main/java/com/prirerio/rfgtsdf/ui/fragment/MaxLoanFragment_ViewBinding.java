/*
 * Fills MaxLoanFragment's RecyclerView, SwipeRefreshLayout and NestedScrollView fields from the
 * inflated view in the constructor, and sets them back to null in unbind(). No click listeners are
 * attached, so unbinding only clears fields.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class MaxLoanFragment_ViewBinding implements Unbinder {
  private MaxLoanFragment target;

  public MaxLoanFragment_ViewBinding(MaxLoanFragment target, View source) {
    this.target = target;

    target.rvMaxloan = Utils.findRequiredViewAsType(source, R.id.rv_maxloan, "field 'rvMaxloan'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MaxLoanFragment target = this.target;
    // The first call clears target, so any later unbind() throws IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaxloan = null;
    target.srlRefresh = null;
    target.nestedScrollView = null;
  }
}
