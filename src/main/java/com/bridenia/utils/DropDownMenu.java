/*
 * Lays out a row of equal-width tabs above a body in which a dimmed overlay can cover the content
 * view. setupMenu must run once before any tab is tapped. It creates tab i and puts popup view i
 * into the overlay at child index i, and toggle and closeMenu rely on that matching. The current
 * field is the one piece of state shared by toggle, setTabText and closeMenu; it is -1 when
 * nothing is open.
 */
package com.bridenia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs over a content view; a tab opens its popup view over the content.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabBar;
    private final FrameLayout popupContainer;
    private int current = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupContainer = new FrameLayout(context);
        // Semi-transparent black (alpha 0x88) dims the content underneath, and tapping this
        // backdrop closes the open popup.
        popupContainer.setBackgroundColor(0x88000000);
        popupContainer.setVisibility(GONE);
        popupContainer.setOnClickListener(v -> closeMenu());
    }

    /**
     * popupViews needs at least as many entries as titles, and content must not already have a
     * parent.
     */
    public void setupMenu(List<String> titles, List<View> popupViews, View content) {
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> toggle(index));
            // Zero width with weight 1 splits the bar equally among the tabs.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            popupViews.get(i).setVisibility(GONE);
            popupContainer.addView(popupViews.get(i));
        }
        FrameLayout body = new FrameLayout(getContext());
        body.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        body.addView(popupContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Zero height with weight 1 lets the body take whatever height the tab bar leaves.
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    private void toggle(int index) {
        // This is computed before closeMenu resets current. Tapping the open tab 2 gives false and
        // only closes it; tapping tab 1 while tab 2 is open closes 2 and then opens 1.
        boolean open = index != current;
        closeMenu();
        if (open) {
            current = index;
            popupContainer.getChildAt(index).setVisibility(VISIBLE);
            popupContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the text of the open tab.
     */
    public void setTabText(String text) {
        // Call this before closeMenu, for example when a popup item is picked; after closeMenu,
        // current is -1 and the text is ignored.
        if (current != -1) {
            ((TextView) tabBar.getChildAt(current)).setText(text);
        }
    }

    public void closeMenu() {
        if (current != -1) {
            popupContainer.getChildAt(current).setVisibility(GONE);
        }
        popupContainer.setVisibility(GONE);
        current = -1;
    }
}
