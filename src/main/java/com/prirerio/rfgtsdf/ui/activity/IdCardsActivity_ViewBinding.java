/*
 * Butter Knife binding for IdCardsActivity. The constructor looks up the activity's views in
 * source, assigns them to the target's fields, and routes clicks on the front image, the reverse
 * image, the button and the back icon to the single onViewClicked. It has to run after the layout
 * exists, because a required lookup throws when the id is missing or the view has another type.
 * unbind reverses all of this and may be called only once.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class IdCardsActivity_ViewBinding implements Unbinder {
  private IdCardsActivity target;

  /**
   * Kept only so unbind can detach the click listener, since iv_back has no field on the activity.
   */
  private View ivBackView;

  private View icFrontView;

  private View ivReverseView;

  private View tvBtnView;

  public IdCardsActivity_ViewBinding(final IdCardsActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and then copied into the matching ...View field, so
    // unbind can reach it later.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_front, "field 'icFront' and method 'onViewClicked'");
    target.icFront = Utils.castView(view, R.id.ic_front, "field 'icFront'", ImageView.class);
    icFrontView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'ivReverse' and method 'onViewClicked'");
    target.ivReverse = Utils.castView(view, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    ivReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdname = Utils.findRequiredViewAsType(source, R.id.tv_idname, "field 'tvIdname'", TextView.class);
    target.tvIdnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tvIdnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because there is no activity field to fill for the
    // back icon.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdCardsActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.icFront = null;
    target.ivReverse = null;
    target.tvIdname = null;
    target.tvIdnum = null;
    target.tvBtn = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    icFrontView.setOnClickListener(null);
    icFrontView = null;
    ivReverseView.setOnClickListener(null);
    ivReverseView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
