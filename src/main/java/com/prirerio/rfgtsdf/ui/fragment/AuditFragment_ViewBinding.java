/*
 * Binds AuditFragment's marqueeView and forwards clicks on the home button to onViewClicked.
 * unbind nulls the marquee field, which the fragment's network callback checks before updating it.
 * It also detaches the listener and throws IllegalStateException if called a second time.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.customview.MarqueeView;

public class AuditFragment_ViewBinding implements Unbinder {
  private AuditFragment target;

  private View homeButtonView;

  public AuditFragment_ViewBinding(final AuditFragment target, View source) {
    this.target = target;

    View view;
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.home_btn, "method 'onViewClicked'");
    homeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;

    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
  }
}
