/*
 * Binds three CenterFragment fields and forwards clicks on seven views to its onViewClicked(View),
 * in the same ButterKnife pattern as the other binding classes. unbind() clears the fields and
 * detaches all seven listeners, and it works only once.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  /**
   * Kept so unbind() can detach the listeners. Six of these views have no field in the fragment,
   * so this class holds the only reference to them.
   */
  private View tvInfoView;
  private View settingView;
  private View aboutUsView;
  private View feedbackView;
  private View orderView;
  private View updateView;
  private View helpView;

  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    View view;
    // tvInfo is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    tvInfoView = view;
    // Every listener forwards the clicked view, and CenterFragment.onViewClicked switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCenter = Utils.findRequiredViewAsType(source, R.id.rv_center, "field 'rvCenter'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // Only a click target, so the description names just the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.center_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_aboutus, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CenterFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these three views are fields on the fragment; the fragment checks srlRefresh for null
    // in its load callback because of this step.
    target.tvInfo = null;
    target.rvCenter = null;
    target.srlRefresh = null;

    // Removing each listener drops its captured reference to the fragment before the kept view is
    // nulled.
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
