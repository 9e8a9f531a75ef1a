/*
 * Looks up the views of an ID card form by resource id, stores them in IdCardFragment's fields,
 * and sends clicks on three SuperTextView rows and an apply button to the fragment's single
 * onViewClicked(View) handler. The constructor does all the binding in one pass. unbind() undoes
 * it once: it clears the fragment's fields and removes each click listener, so the views no longer
 * reach the fragment after teardown.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.prirerio.rfgtsdf.R;

public class IdCardFragment_ViewBinding implements Unbinder {
  private IdCardFragment target;

  /**
   * Each of the four kept view fields exists only so unbind() can remove that view's click
   * listener.
   */
  private View viewRelievedAddress;

  private View viewRelievedTime;

  private View viewRelievedPurpose;

  private View viewApply;

  public IdCardFragment_ViewBinding(final IdCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.etIdcardname = Utils.findRequiredViewAsType(source, R.id.et_idcardname, "field 'etIdcardname'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_cardId, "field 'etCardId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relieved_address, "field 'relievedAddress' and method 'onViewClicked'");
    target.relievedAddress = Utils.castView(view, R.id.relieved_address, "field 'relievedAddress'", SuperTextView.class);
    viewRelievedAddress = view;
    // DebouncingOnClickListener turns a quick double tap into one call, so onViewClicked does not
    // run twice for the same press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relieved_time, "field 'relievedTime' and method 'onViewClicked'");
    target.relievedTime = Utils.castView(view, R.id.relieved_time, "field 'relievedTime'", SuperTextView.class);
    viewRelievedTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relieved_purpose, "field 'relievedPurpose' and method 'onViewClicked'");
    target.relievedPurpose = Utils.castView(view, R.id.relieved_purpose, "field 'relievedPurpose'", SuperTextView.class);
    viewRelievedPurpose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The apply button is found only to attach its listener, so it is kept as a plain View and
    // never written into the fragment.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IdCardFragment target = this.target;
    // target is cleared on the first call, so a second unbind() throws instead of nulling fields
    // on an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdcardname = null;
    target.etMoney = null;
    target.etCardId = null;
    target.relievedAddress = null;
    target.relievedTime = null;
    target.relievedPurpose = null;

    // Listeners are removed before the references are dropped; otherwise a view that outlives the
    // fragment would still call onViewClicked.
    viewRelievedAddress.setOnClickListener(null);
    viewRelievedAddress = null;
    viewRelievedTime.setOnClickListener(null);
    viewRelievedTime = null;
    viewRelievedPurpose.setOnClickListener(null);
    viewRelievedPurpose = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
