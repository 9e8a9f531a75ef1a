// Stand-in for the Android-PickerView library's OptionsPickerBuilder: collects title, colours and text size for an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    /**
     * Settings live as public fields on this builder, whereas the library keeps them in a separate
     * PickerOptions object that build() hands to the view.
     */
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String titleText = "";
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;
    public int contentTextSize = 18;
    public int titleColor = Color.BLACK;
    public int dividerColor = Color.LTGRAY;
    public int titleBgColor = Color.WHITE;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
