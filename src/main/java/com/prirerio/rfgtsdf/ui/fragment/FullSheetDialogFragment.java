/*
 * Shows a bottom sheet with a title and a list of strings, and reports the tapped entry to its
 * parent fragment through one FilterListener method chosen by a numeric type. newInstance stores
 * title, list and type in the arguments. onCreateDialog inflates and binds the layout, resolves
 * the listener from the parent fragment and installs the view. It then runs readArguments, which
 * builds the adapter, before setupAdapter attaches the click handler that uses it. onStart opens
 * the sheet fully, and a tap dismisses it right after the callback.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.listener.FilterListener;
import com.prirerio.rfgtsdf.ui.adapter.TextItemAdapter;

import java.util.ArrayList;

public class FullSheetDialogFragment extends BottomSheetDialogFragment {
    private BottomSheetBehavior behavior;
    Unbinder unbinder;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tvRecycler)
    RecyclerView tvRecycler;
    private TextItemAdapter adapter;
    private FilterListener listener;
    private int type;

    /**
     * Types 1 to 15 each map to one listener method; any other value only dismisses the sheet on
     * tap. ContastFragment uses 12 to 15.
     */
    public static FullSheetDialogFragment newInstance(String title, ArrayList<String> list, int type) {
        FullSheetDialogFragment fragment = new FullSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("type", type);
        args.putStringArrayList("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.sheetdialog_item, null);
        unbinder = ButterKnife.bind(this, view);
        // Uses the parent fragment, so the sheet must be shown through a FilterListener fragment's
        // child fragment manager, as ContastFragment does.
        attachListener(getParentFragment());
        dialog.setContentView(view);
        // The view has a parent only after setContentView places it in the dialog's bottom sheet
        // container; from() reads that container's behavior.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        readArguments();
        setupAdapter();
        return dialog;
    }

    private void setupAdapter() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // FullSheetDialogFragment.this.adapter is needed because the parameter shadows the
                // field. For example, tapping position 0 in a type 12 sheet sends optionId 1.
                String optionName = FullSheetDialogFragment.this.adapter.getData().get(position);
                // Forward the picked option (1-based) to the listener method matching this sheet's type
                switch (type) {
                    case 1:
                        listener.setWorkType(optionName, position + 1);
                        break;
                    case 2:
                        listener.setIncome(optionName, position + 1);
                        break;
                    case 3:
                        listener.setSource(optionName, position + 1);
                        break;
                    case 4:
                        listener.setAge(optionName, position + 1);
                        break;
                    case 5:
                        listener.setSecurity(optionName, position + 1);
                        break;
                    case 6:
                        listener.setAccumulation(optionName, position + 1);
                        break;
                    case 7:
                        listener.setBusinessWater(optionName, position + 1);
                        break;
                    case 8:
                        listener.setBusinessAge(optionName, position + 1);
                        break;
                    case 9:
                        listener.setHouseValue(optionName, position + 1);
                        break;
                    case 10:
                        listener.setCarValue(optionName, position + 1);
                        break;
                    case 11:
                        listener.setInsuranceValue(optionName, position + 1);
                        break;
                    case 12:
                        listener.setSesameScore(optionName, position + 1);
                        break;
					case 13:
						listener.setParticlesAmount(optionName, position + 1);
						break;
					case 14:
						listener.setCreditLimit(optionName, position + 1);
						break;
					case 15:
						listener.setCreditReport(optionName, position + 1);
						break;
                    default:
                        break;
                }
                // Dismissing after the callback means the listener has already updated its row
                // when the sheet closes.
                dismiss();
            }
        });
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            mTitle.setText(title);
            ArrayList<String> stringArrayList = bundle.getStringArrayList("list");
            // getInt returns 0 when the key is absent, and 0 matches no case in the click switch.
            type = bundle.getInt("type");
            tvRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new TextItemAdapter(stringArrayList);
            tvRecycler.setAdapter(adapter);
        }
    }

    public void attachListener(Fragment fragment) {
        try {
            // A non-FilterListener parent fails here; a null parent casts without error.
            listener = (FilterListener) fragment;
        } catch (ClassCastException e) {
            // Rethrown with the parent's toString so the message names the fragment that must
            // implement FilterListener.
            throw new ClassCastException(
                    fragment.toString() + " must implement FilterListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces the expanded state on each start so the whole list is visible at once rather than
        // at peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mTitle and tvRecycler through the binding; a second unbind on the same binding
        // would throw.
        unbinder.unbind();
    }

}
