/*
 * Binds ComplaintFragment's four EditText fields and routes clicks on the feedback_apply view to
 * its no-argument onViewClicked(). unbind() clears the fields and the listener, and it throws if
 * it is called a second time.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class ComplaintFragment_ViewBinding implements Unbinder {
  private ComplaintFragment target;

  /**
   * The fragment has no field for the submit view, so this is the only reference to it, kept so
   * unbind() can detach its listener.
   */
  private View applyView;

  @UiThread
  public ComplaintFragment_ViewBinding(final ComplaintFragment target, View source) {
    this.target = target;

    View view;
    target.feedbackName = Utils.findRequiredViewAsType(source, R.id.feedback_name, "field 'feedbackName'", EditText.class);
    target.feedbackMoney = Utils.findRequiredViewAsType(source, R.id.feedback_money, "field 'feedbackMoney'", EditText.class);
    target.feedbackPhone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'feedbackPhone'", EditText.class);
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_apply, "method 'onViewClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not read its form fields.
    target.feedbackName = null;
    target.feedbackMoney = null;
    target.feedbackPhone = null;
    target.feedbackText = null;

    applyView.setOnClickListener(null);
    applyView = null;
  }
}
