/*
 * setStatusBar gives the usual look in two steps: content drawn under a transparent bar, then dark
 * icons on top.
 */
package com.bridenia.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar looks of the screens.
 */
public class StatusBarUtil {

    /**
     * Content is laid out under a transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        // This replaces all system UI flags rather than adding to them, so it clears a
        // light-status-bar flag that was set earlier.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucent(Activity activity) {
        // A separate approach that adds the translucent-status window flag; setStatusBar does not
        // use it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Dark status bar icons, for light screens.
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBar(Activity activity) {
        // Order matters here: setLightMode ORs onto the current flags while setTransparent
        // overwrites them, so swapping the two calls would lose the dark icons.
        setTransparent(activity);
        setLightMode(activity);
    }

    public static void apply(Activity activity) {
        setStatusBar(activity);
    }
}
