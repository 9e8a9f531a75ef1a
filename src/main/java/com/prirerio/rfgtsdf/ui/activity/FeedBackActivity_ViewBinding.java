/*
 * Binds FeedBackActivity's four view fields and sends clicks on the back and submit views to
 * onViewClicked(View). Each clickable view is looked up once, cast to its field type, stored for
 * unbind and given a debouncing listener. unbind nulls the fields, detaches both listeners and
 * throws if called a second time.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * The back and submit views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View applyView;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against the field type and reports the field name if the type
    // does not match.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_apply, "field 'feedbackApply' and method 'onViewClicked'");
    target.feedbackApply = Utils.castView(view, R.id.feedback_apply, "field 'feedbackApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.feedbackText = null;
    target.feedbackApply = null;

    // Removing each listener also drops the activity reference the listener captured when it was
    // built.
    backView.setOnClickListener(null);
    backView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
