/*
 * Binds HelpActivity's title field and four question fields, and sends clicks on those rows and on
 * the back arrow to onViewClicked(View). The question views are handled one after another: each is
 * found, cast, stored for unbind and given a debouncing listener. The back arrow gets a listener
 * but no field. unbind nulls the five fields, removes all five listeners, and throws if it runs
 * twice.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View questOneView;

  private View questTwoView;

  private View questThreeView;

  private View questFourView;

  private View backView;

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // tvName is looked up but gets no listener, because it is not in the @OnClick list.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quest_one, "field 'tvQuestOne' and method 'onViewClicked'");
    target.tvQuestOne = Utils.castView(view, R.id.tv_quest_one, "field 'tvQuestOne'", TextView.class);
    questOneView = view;
    // Each listener passes the clicked view on, so onViewClicked can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quest_two, "field 'tvQuestTwo' and method 'onViewClicked'");
    target.tvQuestTwo = Utils.castView(view, R.id.tv_quest_two, "field 'tvQuestTwo'", TextView.class);
    questTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quest_three, "field 'tvQuestThree' and method 'onViewClicked'");
    target.tvQuestThree = Utils.castView(view, R.id.tv_quest_three, "field 'tvQuestThree'", TextView.class);
    questThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quest_four, "field 'tvQuestFour' and method 'onViewClicked'");
    target.tvQuestFour = Utils.castView(view, R.id.tv_quest_four, "field 'tvQuestFour'", TextView.class);
    questFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The back arrow is bound last and only as a click target, because HelpActivity has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    HelpActivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvQuestOne = null;
    target.tvQuestTwo = null;
    target.tvQuestThree = null;
    target.tvQuestFour = null;

    // Each listener captured the activity when it was built, so removing it drops that reference
    // along with the click handling.
    questOneView.setOnClickListener(null);
    questOneView = null;
    questTwoView.setOnClickListener(null);
    questTwoView = null;
    questThreeView.setOnClickListener(null);
    questThreeView = null;
    questFourView.setOnClickListener(null);
    questFourView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
