/*
 * Binds mText on TypesAdapter.ViewHolder to the R.id.text view during ButterKnife.bind, and fails
 * with a message naming field 'mText' if the view is absent or of another type. unbind clears the
 * field and throws IllegalStateException if it is called twice.
 */
package com.prirerio.rfgtsdf.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class TypesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypesAdapter.ViewHolder target;

  public TypesAdapter$ViewHolder_ViewBinding(TypesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    TypesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
