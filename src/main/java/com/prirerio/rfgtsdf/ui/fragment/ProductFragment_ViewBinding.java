/*
 * Connects ProductFragment's two @BindView fields to views in the inflated layout, and clears them
 * again on unbind.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;
import com.bridenia.utils.DropDownMenu;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.statusbar = null;
  }
}
