/*
 * Wires FullSheetDialogFragment's title and list views when ButterKnife.bind is called from
 * onCreateDialog. Each view is looked up in the inflated sheet layout and cast to its field's
 * type, throwing if the id is missing or the class differs. unbind nulls both fields and refuses a
 * second call with IllegalStateException.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class FullSheetDialogFragment_ViewBinding implements Unbinder {
	private FullSheetDialogFragment target;

	public FullSheetDialogFragment_ViewBinding(FullSheetDialogFragment target, View source) {
		this.target = target;
		
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
		target.tvRecycler = Utils.findRequiredViewAsType(source, R.id.tvRecycler, "field 'tvRecycler'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		FullSheetDialogFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mTitle = null;
		target.tvRecycler = null;
	}
}
