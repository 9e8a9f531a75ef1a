/*
 * ViewFlipper that turns a list of strings into single-line text views and cycles through them
 * every three seconds.
 */
package com.prirerio.rfgtsdf.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Flips through one line of text per message.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<String> messages) {
        // Clearing first lets a later call replace the lines instead of appending to them.
        removeAllViews();
        for (String message : messages) {
            TextView line = new TextView(getContext());
            line.setText(message);
            line.setSingleLine();
            addView(line);
        }
        // A single message stays still, and an empty list shows nothing.
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
