/*
 * Wires FindFragment's grid and refresh layout when ButterKnife.bind is called from its
 * onCreateView. findRequiredViewAsType throws if either id is missing or its view is of a
 * different class. unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerio.rfgtsdf.R;

public class FindFragment_ViewBinding implements Unbinder {
	private FindFragment target;

	public FindFragment_ViewBinding(FindFragment target, View source) {
		this.target = target;
		
		target.rvFind = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rvFind'", RecyclerView.class);
		target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		FindFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.rvFind = null;
		target.srlRefresh = null;
	}
}
