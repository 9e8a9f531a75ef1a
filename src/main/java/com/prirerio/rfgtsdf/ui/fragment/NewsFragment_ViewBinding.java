/*
 * Assigns NewsFragment's RecyclerView, SwipeRefreshLayout and NestedScrollView from the inflated
 * view when constructed, and nulls them in unbind(). This class sets no listeners, so teardown
 * only clears the three fields.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srfresh, "field 'srfresh'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // target is nulled on the first unbind(), so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.srfresh = null;
    target.nestedScrollView = null;
  }
}
