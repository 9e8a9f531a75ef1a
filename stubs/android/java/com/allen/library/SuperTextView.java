// Stand-in for the SuperTextView library's SuperTextView: a row with a left label and a right text.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final TextView rightView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView leftView = new TextView(context);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Only the left and right texts are read; the library's SuperTextView also takes centre
        // texts, icons and more from its attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        leftView.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
        rightView.setText(a.getString(R.styleable.SuperTextView_sRightTextString));
        a.recycle();
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    public SuperTextView setRightString(String text) {
        rightView.setText(text);
        return this;
    }
}
