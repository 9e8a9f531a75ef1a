/*
 * Binds BorrowMoneyActivity's ButterKnife view fields and its back-arrow click, and releases them
 * in unbind. The constructor looks up each required view in the given root and writes it into the
 * activity. unbind clears those fields and the listener, and it can run only once.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class BorrowMoneyActivity_ViewBinding implements Unbinder {
  private BorrowMoneyActivity target;

  /**
   * The back view is kept so unbind can detach its listener.
   */
  private View backView;

  public BorrowMoneyActivity_ViewBinding(final BorrowMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.rvBorrow = Utils.findRequiredViewAsType(source, R.id.rv_borrow, "field 'rvBorrow'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then calls the activity's no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BorrowMoneyActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBorrow = null;
    target.tvName = null;
    target.srlRefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
