/*
 * Binds IdCardActivity's back icon, title, fragment container and step icon from the layout, and
 * routes back-icon clicks to onViewClicked. A missing or wrongly typed view makes the constructor
 * throw. unbind clears the fields and the listener, and throws if run twice.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class IdCardActivity_ViewBinding implements Unbinder {
  private IdCardActivity target;

  private View backClickView;

  public IdCardActivity_ViewBinding(final IdCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.fragmentVerify = Utils.findRequiredViewAsType(source, R.id.fragment_verify, "field 'fragmentVerify'", FrameLayout.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.fragmentVerify = null;
    target.ivMsg = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
