/*
 * Assigns AuditQuestionFragment's four feedback EditText fields and routes clicks on the submit
 * button to its parameterless onViewClicked. Each required view is looked up by id, and a missing
 * or mistyped one throws during construction. unbind nulls the fields, detaches the button
 * listener and throws IllegalStateException if the bindings were already cleared.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class AuditQuestionFragment_ViewBinding implements Unbinder {
  private AuditQuestionFragment target;

  private View applyView;

  public AuditQuestionFragment_ViewBinding(final AuditQuestionFragment target, View source) {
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
        // The clicked view is not passed on, because the target method takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuditQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackName = null;
    target.feedbackMoney = null;
    target.feedbackPhone = null;
    target.feedbackText = null;

    applyView.setOnClickListener(null);
    applyView = null;
  }
}
