/*
 * Connects WithholdFragment's four EditText fields and its apply button to the views of an
 * inflated layout, and reverses that in unbind. The button is kept in feedbackApplyView so that
 * unbind can remove the listener, which holds a reference to the fragment.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class WithholdFragment_ViewBinding implements Unbinder {
  private WithholdFragment target;

  private View feedbackApplyView;

  public WithholdFragment_ViewBinding(final WithholdFragment target, View source) {
    this.target = target;

    target.feedbackName = Utils.findRequiredViewAsType(source, R.id.feedback_name, "field 'feedbackName'", EditText.class);
    target.feedbackMoney = Utils.findRequiredViewAsType(source, R.id.feedback_money, "field 'feedbackMoney'", EditText.class);
    target.feedbackPhone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'feedbackPhone'", EditText.class);
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", EditText.class);
    feedbackApplyView = Utils.findRequiredView(source, R.id.feedback_apply, "method 'onViewClicked'");
    // DebouncingOnClickListener drops taps that come before the previous one has been handled, so
    // a rapid double tap calls onViewClicked once.
    feedbackApplyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithholdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than touch fields that are
    // already cleared.
    this.target = null;

    target.feedbackName = null;
    target.feedbackMoney = null;
    target.feedbackPhone = null;
    target.feedbackText = null;

    feedbackApplyView.setOnClickListener(null);
    feedbackApplyView = null;
  }
}
