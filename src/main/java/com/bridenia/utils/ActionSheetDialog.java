/*
 * Builds a full-width dialog anchored to the bottom of the screen, made of three plain text rows
 * stacked top to bottom: message, confirm, cancel. The constructor creates the rows once and keeps
 * them in final fields. setMessage, setConfirmButton and setCancelButton only change text and
 * click handlers afterwards, so they may be called in any order, before or after show. A row stays
 * blank until its setter runs.
 */
package com.bridenia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirerio.rfgtsdf.R;

/**
 * A sheet at the bottom of the screen with a message and a confirm and a cancel button.
 */
public class ActionSheetDialog extends Dialog {
    private final TextView messageView;
    private final TextView confirmView;
    private final TextView cancelView;

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

    public ActionSheetDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(context.getResources().getColor(R.color.color_white));
        messageView = addRow(layout);
        // The order of these three calls fixes the on-screen order, because a vertical
        // LinearLayout stacks children in the order they are added.
        confirmView = addRow(layout);
        cancelView = addRow(layout);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView addRow(LinearLayout layout) {
        TextView row = new TextView(getContext());
        row.setGravity(Gravity.CENTER);
        // Padding is given in pixels, not dp; setTextSize below takes scaled pixels.
        row.setPadding(0, 32, 0, 32);
        row.setTextSize(16);
        row.setTextColor(getContext().getResources().getColor(R.color.color_333));
        layout.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return row;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setConfirmButton(String text, final ConfirmListener listener) {
        confirmView.setText(text);
        // The handler only forwards to the listener and never dismisses the dialog, so the
        // listener must call dismiss if the sheet should close; the listener must not be null,
        // since it is invoked unchecked.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
    }

    public void setCancelButton(String text, final CancelListener listener) {
        cancelView.setText(text);
        // Same contract as the confirm row: only the listener runs on a tap, and closing the
        // dialog is up to it.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
    }
}
