/*
 * Connects HomeFragment's bound view fields and its banner click to the views under a given root
 * view, and later releases them. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. It routes banner clicks to onViewClicked. unbind clears every
 * field the constructor set and removes the banner listener, and it can run only once per binding.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.customview.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View bannerView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.ivHomeImg = Utils.findRequiredViewAsType(source, R.id.iv_home_img, "field 'ivHomeImg'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeTime = Utils.findRequiredViewAsType(source, R.id.tv_home_time, "field 'tvHomeTime'", TextView.class);
    target.tvHomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_home_money, "field 'tvHomeMoney'", TextView.class);
    target.tvHomeNum = Utils.findRequiredViewAsType(source, R.id.tv_home_num, "field 'tvHomeNum'", TextView.class);
    // The description string names the method and is used in the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_banner, "method 'onViewClicked'");
    bannerView = view;
    // The debouncing listener ignores a click that follows another one too closely, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled on the next line, so a second unbind reaches this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.rvCategory = null;
    target.marqueeView = null;
    target.ivHomeImg = null;
    target.tvHomeName = null;
    target.tvHomeTime = null;
    target.tvHomeMoney = null;
    target.tvHomeNum = null;

    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
