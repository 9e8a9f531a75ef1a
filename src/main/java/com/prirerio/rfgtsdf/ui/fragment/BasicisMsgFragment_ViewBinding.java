/*
 * Binds the views of a BasicisMsgFragment layout to fields of the fragment and wires up its click
 * handling, following ButterKnife's view-binding pattern. The constructor looks up each view by id
 * in the given root view and casts it to the field's type. It then assigns it to the target, and
 * for ten of the views it attaches a click listener that passes the clicked view to the target's
 * single onViewClicked(View). unbind() reverses all of this by nulling the target's fields and
 * detaching every listener it set, and it can succeed only once per instance.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.prirerio.rfgtsdf.R;

//基本信息界面
public class BasicisMsgFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills in. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private BasicisMsgFragment target;

  /**
   * References to the clickable views, kept here because unbind() nulls the target's fields before
   * it detaches these listeners.
   */
  private View superWorkView;
  private View superCityView;
  private View superIncomeView;
  private View superSourceView;
  private View superAgeView;
  private View superSecurityView;
  private View superAccumulationView;
  private View tvApplyView;
  private View superBusinessWaterView;
  private View superBusinessAgeView;

  /**
   * Runs on the main thread. findRequiredView throws IllegalStateException when an id is missing
   * from source, and castView throws when the view has a different type; the description string
   * names the field or method in the message. A layout that lacks any of these ids therefore fails
   * here instead of later with a null field.
   */
  @UiThread
  public BasicisMsgFragment_ViewBinding(final BasicisMsgFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each value is copied into its own kept field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.super_work, "field 'superWork' and method 'onViewClicked'");
    target.superWork = Utils.castView(view, R.id.super_work, "field 'superWork'", SuperTextView.class);
    superWorkView = view;
    // The debouncing listener drops a click that follows too quickly on an earlier one, so a fast
    // double tap reaches the fragment once. Every listener passes the clicked view, so
    // onViewClicked must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click listener, so it has no kept view reference and unbind()
    // only nulls the field.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.super_city, "field 'superCity' and method 'onViewClicked'");
    target.superCity = Utils.castView(view, R.id.super_city, "field 'superCity'", SuperTextView.class);
    superCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_income, "field 'superIncome' and method 'onViewClicked'");
    target.superIncome = Utils.castView(view, R.id.super_income, "field 'superIncome'", SuperTextView.class);
    superIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_source, "field 'superSource' and method 'onViewClicked'");
    target.superSource = Utils.castView(view, R.id.super_source, "field 'superSource'", SuperTextView.class);
    superSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is super_super_age while the field is superAge; the description string uses
    // the field name, which is what a lookup failure reports.
    view = Utils.findRequiredView(source, R.id.super_super_age, "field 'superAge' and method 'onViewClicked'");
    target.superAge = Utils.castView(view, R.id.super_super_age, "field 'superAge'", SuperTextView.class);
    superAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_security, "field 'superSecurity' and method 'onViewClicked'");
    target.superSecurity = Utils.castView(view, R.id.super_security, "field 'superSecurity'", SuperTextView.class);
    superSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_Accumulation, "field 'superAccumulation' and method 'onViewClicked'");
    target.superAccumulation = Utils.castView(view, R.id.super_Accumulation, "field 'superAccumulation'", SuperTextView.class);
    superAccumulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to a plain TextView, while the other clickable views are SuperTextViews.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_business_water, "field 'superBusinessWater' and method 'onViewClicked'");
    target.superBusinessWater = Utils.castView(view, R.id.super_business_water, "field 'superBusinessWater'", SuperTextView.class);
    superBusinessWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_business_age, "field 'superBusinessAge' and method 'onViewClicked'");
    target.superBusinessAge = Utils.castView(view, R.id.super_business_age, "field 'superBusinessAge'", SuperTextView.class);
    superBusinessAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A field with no listener, like etCompanyName.
    target.superCompany = Utils.findRequiredViewAsType(source, R.id.super_company, "field 'superCompany'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set on the fragment. It may be called only once, after which
   * the fragment must not read any bound field.
   */
  @Override
  public void unbind() {
    BasicisMsgFragment target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so the views can be
    // released while the fragment object lives on.
    target.superWork = null;
    target.etCompanyName = null;
    target.superCity = null;
    target.superIncome = null;
    target.superSource = null;
    target.superAge = null;
    target.superSecurity = null;
    target.superAccumulation = null;
    target.tvApply = null;
    target.superBusinessWater = null;
    target.superBusinessAge = null;
    target.superCompany = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from referencing the fragment; the kept view field is then nulled as well.
    superWorkView.setOnClickListener(null);
    superWorkView = null;
    superCityView.setOnClickListener(null);
    superCityView = null;
    superIncomeView.setOnClickListener(null);
    superIncomeView = null;
    superSourceView.setOnClickListener(null);
    superSourceView = null;
    superAgeView.setOnClickListener(null);
    superAgeView = null;
    superSecurityView.setOnClickListener(null);
    superSecurityView = null;
    superAccumulationView.setOnClickListener(null);
    superAccumulationView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    superBusinessWaterView.setOnClickListener(null);
    superBusinessWaterView = null;
    superBusinessAgeView.setOnClickListener(null);
    superBusinessAgeView = null;
  }
}
