// Stand-in for the KProgressHUD library's KProgressHUD: a dialog with an indeterminate spinner and a dimmed background.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE }

    private final Dialog dialog;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * Ignores its argument and keeps the constructor's ProgressBar; the library sets up the
     * spinner view for the chosen style.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }
}
