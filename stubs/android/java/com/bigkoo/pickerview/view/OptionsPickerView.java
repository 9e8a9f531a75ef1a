// Stand-in for the Android-PickerView library's OptionsPickerView: a dialog with three linked option columns and cancel/confirm.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(final OptionsPickerBuilder builder) {
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(builder.context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = titleView(builder, "取消", builder.cancelColor);
        TextView title = titleView(builder, builder.titleText, builder.titleColor);
        title.setGravity(Gravity.CENTER);
        final TextView submit = titleView(builder, "确定", builder.submitColor);
        submit.setTag("submit");
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);
        root.addView(titleBar);

        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout row = new LinearLayout(builder.context);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                builder.context.getResources().getDisplayMetrics());
        for (int i = 0; i < 3; i++) {
            columns[i] = new NumberPicker(builder.context);
            columns[i].setTextSize(textPx);
            columns[i].setWrapSelectorWheel(false);
            row.addView(columns[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        dialog.setContentView(root);

        columns[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(columns[1], listAt(options2, newVal));
                fill(columns[2], listAt(listAt(options3, newVal), 0));
            }
        });
        columns[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(columns[2], listAt(listAt(options3, columns[0].getValue()), newVal));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener gets the confirm button as its view and runs after the dismiss. The
                // library's picker calls it before dismissing and passes the view given to
                // show(View), which is null after a plain show().
                builder.listener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(),
                        columns[2].getValue(), submit);
            }
        });
    }

    private static TextView titleView(OptionsPickerBuilder builder, String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(30, 24, 30, 24);
        return view;
    }

    private static <E> List<E> listAt(List<? extends List<E>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : Collections.<E>emptyList();
    }

    private static void fill(NumberPicker picker, List<?> items) {
        String[] values = new String[Math.max(items.size(), 1)];
        values[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            values[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }

    /**
     * A null options2 or options3 still leaves its column on screen, holding one blank item whose
     * index 0 reaches the listener; the library's picker hides a column whose list is null.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        fill(columns[0], options1 == null ? Collections.emptyList() : options1);
        fill(columns[1], listAt(options2, 0));
        fill(columns[2], listAt(listAt(options3, 0), 0));
    }

    public void show() {
        dialog.show();
    }
}
