/*
 * Reads the app's label and version name from the PackageManager and tracks live activities
 * through lifecycle callbacks. The no-argument getters look up this app's own package. The String
 * overloads return null for a null or whitespace-only name, or for a package the PackageManager
 * does not know. activityStack and currentActivity are written only by lifecycleCallbacks, so they
 * stay empty until that object is registered with the Application. Navigator reads both of them to
 * choose a launch Context.
 */
package com.bridenia.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.prirerio.rfgtsdf.app.App;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {

    public static String getAppName() {
        String packageName = App.getAppContext().getPackageName();
        return getAppName(packageName);
    }

    public static String getAppName(String packageName) {
        if (isBlank(packageName))
            return null;
        try {
            PackageManager pm = App.getAppContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName() {
        String packageName = App.getAppContext().getPackageName();
        return getVersionName(packageName);
    }

    public static String getVersionName(String packageName) {
        if (isBlank(packageName))
            return null;
        try {
            PackageManager pm = App.getAppContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // versionName can itself be null when the manifest sets none, so a null result does
            // not always mean the lookup failed.
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Holds strong references in creation order, and an activity leaves only in
     * onActivityDestroyed, so the last element is the newest activity still alive.
     */
    static List<Activity> activityStack = new LinkedList<>();
    /**
     * Weak, so a finished Activity is not kept in memory by this field; get() may return null once
     * the activity is collected.
     */
    static WeakReference<Activity> currentActivity;

    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.add(activity);
            setCurrentActivity(activity);
        }

        // Returning to an older screen only starts and resumes it, so currentActivity moves back
        // to it while its place in activityStack stays the same.
        @Override
        public void onActivityStarted(Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Paused and stopped leave currentActivity alone, so it can still point to a stopped
            // screen.
            activityStack.remove(activity);
        }
    };

    /**
     * 设置当前Activity
     *
     * @param activity activity
     */
    private static void setCurrentActivity(Activity activity) {
        // A new reference is made when there is none, when the old referent was collected (get()
        // gives null, which equals rejects), or when a different activity arrives.
        if (currentActivity == null || !activity.equals(currentActivity.get())) {
            currentActivity = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Null, "" and whitespace-only strings such as " \t" count as blank; the first other character
     * ends the scan with false.
     */
    private static boolean isBlank(String s) {
        if (s == null)
            return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i)))
                return false;
        }
        return true;
    }

}
