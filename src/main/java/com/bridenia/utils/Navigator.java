/*
 * Starts an Activity from the best Context at hand: AppManager's current activity, else the newest
 * entry in activityStack, else the application context. start passes no options, so launches take
 * the plain startActivity(intent) branch.
 */
package com.bridenia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.prirerio.rfgtsdf.app.App;

import java.util.List;

public final class Navigator {

    private static Activity getTopActivity() {
        if (AppManager.currentActivity != null) {
            Activity a = AppManager.currentActivity.get();
            if (a != null) {
                return a;
            }
        }

        List<Activity> activities = AppManager.activityStack;
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }

        return null;
    }

    public static void start(Intent intent) {
        Context context = getContext();
        launch(intent, context, null);
    }

    private static void launch(Intent intent, Context context, Bundle options) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // The startActivity overload that takes a Bundle exists only from API 16 on.
        if (options != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            context.startActivity(intent, options);
        } else {
            context.startActivity(intent);
        }
    }

    private static Context getContext() {
        Activity topActivity = getTopActivity();
        if (topActivity == null) {
            return App.getAppContext();
        }
        return topActivity;
    }

}
