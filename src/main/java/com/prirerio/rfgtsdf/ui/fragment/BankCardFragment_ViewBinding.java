/*
 * Binds four views of a BankCardFragment's layout to its fields and sends their clicks to the
 * fragment's onViewClicked. The constructor looks up each required view by id, casts it into the
 * matching target field, keeps its own reference to the view and attaches a debouncing click
 * listener. unbind must run once afterwards to drop those references and listeners.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.prirerio.rfgtsdf.R;

public class BankCardFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the target's fields; set to null by unbind, which is how a second
     * unbind is detected.
     */
    private BankCardFragment target;
    /**
     * Each view field keeps the bound view so unbind can detach its listener after the target's
     * own field has been nulled.
     */
    private View superHouseView;
    private View superCarView;
    private View superInsuranceView;
    private View tvApplyView;

    public BankCardFragment_ViewBinding(final BankCardFragment target, View source) {
        this.target = target;
        // findRequiredView throws, with this description string in its message, when the id is
        // absent from source, so the layout must contain all four ids.
        View viewSuperHouse = Utils.findRequiredView(source, R.id.super_house, "field 'superHouse' and method 'onViewClicked'");
        target.superHouse = Utils.castView(viewSuperHouse, R.id.super_house, "field 'superHouse'", SuperTextView.class);
        this.superHouseView = viewSuperHouse;
        // All four listeners forward to the same onViewClicked, which has to tell the rows apart
        // by the view it receives; the debouncing base class drops rapid repeat clicks.
        viewSuperHouse.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onViewClicked(v);
            }
        });
        View viewSuperCar = Utils.findRequiredView(source, R.id.super_car, "field 'superCar' and method 'onViewClicked'");
        target.superCar = Utils.castView(viewSuperCar, R.id.super_car, "field 'superCar'", SuperTextView.class);
        this.superCarView = viewSuperCar;
        viewSuperCar.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onViewClicked(v);
            }
        });
        View viewSuperInsurance = Utils.findRequiredView(source, R.id.super_insurance, "field 'superInsurance' and method 'onViewClicked'");
        target.superInsurance = Utils.castView(viewSuperInsurance, R.id.super_insurance, "field 'superInsurance'", SuperTextView.class);
        this.superInsuranceView = viewSuperInsurance;
        viewSuperInsurance.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onViewClicked(v);
            }
        });
        View view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        this.tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BankCardFragment target = this.target;
        if (target == null) {
            // A second unbind call ends here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.superHouse = null;
        target.superCar = null;
        target.superInsurance = null;
        target.tvApply = null;
        // Listeners are removed because each one captures target; leaving them would keep the
        // fragment reachable from its views.
        this.superHouseView.setOnClickListener(null);
        this.superHouseView = null;
        this.superCarView.setOnClickListener(null);
        this.superCarView = null;
        this.superInsuranceView.setOnClickListener(null);
        this.superInsuranceView = null;
        this.tvApplyView.setOnClickListener(null);
        this.tvApplyView = null;
    }
}
