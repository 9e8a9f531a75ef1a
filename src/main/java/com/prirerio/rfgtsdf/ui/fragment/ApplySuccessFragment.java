/*
 * Shows a post-application screen and pops a centered dialog as soon as its view is created. The
 * base fragment inflates the layout, and ButterKnife binds the text views. onCreateView binds the
 * views and then calls showSuccessDialog. That method builds the dialog from a custom layout,
 * sizes it to 70% of the display width and wires its button to dismiss it. onDestroyView unbinds
 * the views and dismisses the dialog, so the dialog field must already have been set by
 * showSuccessDialog before the view is torn down.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseFragment;

public class ApplySuccessFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.loan_money)
    TextView loanMoney;
    @BindView(R.id.relieved_purpose)
    TextView relievedPurpose;
    @BindView(R.id.loan_time)
    TextView loanTime;
    @BindView(R.id.relieved_time)
    TextView relievedTime;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Created in showSuccessDialog and dismissed either by its own button or in onDestroyView.
     */
    private Dialog dialog;

    private void showSuccessDialog() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_success_dialog, null);//获取自定义布局
        dialog.setContentView(v);
        //setContentView设置布局

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window dialogWindow = dialog.getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 70% of the display width truncated to an int; for example, a 1080-pixel-wide
        // display gives 756.
        p.width = (int) (display.getWidth() * 0.7);
        p.gravity = Gravity.CENTER;
        p.copyFrom(dialogWindow.getAttributes());
        dialog.show();
        // The adjusted attributes are written back to the dialog window only after show() has been
        // called.
        dialogWindow.setAttributes(p);
        TextView ok = v.findViewById(R.id.dialog_know);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout returned by getLayoutId, and binding must follow so
        // the @BindView fields are set before the dialog is shown.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        showSuccessDialog();
        return v;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_success;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        dialog.dismiss();
    }


}
