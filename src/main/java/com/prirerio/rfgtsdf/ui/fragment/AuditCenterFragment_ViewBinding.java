/*
 * Connects AuditCenterFragment to its layout by assigning the tvInfo field and attaching one click
 * listener to each of the six clickable views. All six listeners forward to the fragment's
 * onViewClicked, which switches on the view id. Each view is kept in its own field only so that
 * unbind can detach its listener. unbind clears the fragment field, removes all six listeners and
 * drops the references; calling it twice throws IllegalStateException.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class AuditCenterFragment_ViewBinding implements Unbinder {
  private AuditCenterFragment target;

  private View tvInfoView;
  private View settingView;
  private View aboutUsView;
  private View updateView;
  private View helpView;
  private View orderView;

  public AuditCenterFragment_ViewBinding(final AuditCenterFragment target, View source) {
    this.target = target;

    View view;
    // The tv_info view serves both as the bound field and as a click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    tvInfoView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the main
    // thread has handled the first one, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows without a field binding are looked up only to attach the listener; a missing id throws
    // at bind time.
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
    view = Utils.findRequiredView(source, R.id.center_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuditCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // fragment.
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
