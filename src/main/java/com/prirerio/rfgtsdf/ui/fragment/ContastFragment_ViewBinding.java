/*
 * Wires ContastFragment's five annotated views when ButterKnife.bind(this, view) is called from
 * onCreateView. For each id, the view is looked up in the inflated layout, cast to the field's
 * type and stored in the target field. Each view also gets a debounced click listener that
 * forwards to onViewClicked, which tells the rows apart by view id. The five View references are
 * kept so unbind can detach the listeners; unbind can succeed only once.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.prirerio.rfgtsdf.R;

public class ContastFragment_ViewBinding implements Unbinder {
	private ContastFragment target;

	private View sesameView;
	private View particlesView;
	private View creditView;
	private View reportView;
	private View applyView;
	
	public ContastFragment_ViewBinding(final ContastFragment target, View source) {
		this.target = target;

		View view;
		// If the id is absent from the layout, findRequiredView throws IllegalStateException with
		// this description. A layout missing a row therefore fails at bind time, not on first
		// click.
		view = Utils.findRequiredView(source, R.id.super_Sesame, "field 'superSesame' and method 'onViewClicked'");
		target.superSesame = Utils.castView(view, R.id.super_Sesame, "field 'superSesame'", SuperTextView.class);
		sesameView = view;
		// ButterKnife's DebouncingOnClickListener drops taps that arrive before the previous click
		// has been handled. A fast double tap therefore opens one sheet, not two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.super_Particles, "field 'superParticles' and method 'onViewClicked'");
		target.superParticles = Utils.castView(view, R.id.super_Particles, "field 'superParticles'", SuperTextView.class);
		particlesView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.super_Credit, "field 'superCredit' and method 'onViewClicked'");
		target.superCredit = Utils.castView(view, R.id.super_Credit, "field 'superCredit'", SuperTextView.class);
		creditView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.super_Report, "field 'superReport' and method 'onViewClicked'");
		target.superReport = Utils.castView(view, R.id.super_Report, "field 'superReport'", SuperTextView.class);
		reportView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
		target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
		applyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ContastFragment target = this.target;
		// Clearing target before anything else makes a second unbind throw instead of running
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.superSesame = null;
		target.superParticles = null;
		target.superCredit = null;
		target.superReport = null;
		target.tvApply = null;

		// Detaching each listener stops the views from holding the anonymous classes, and through
		// them the fragment, after unbind.
		sesameView.setOnClickListener(null);
		sesameView = null;
		particlesView.setOnClickListener(null);
		particlesView = null;
		creditView.setOnClickListener(null);
		creditView = null;
		reportView.setOnClickListener(null);
		reportView = null;
		applyView.setOnClickListener(null);
		applyView = null;
	}
}
