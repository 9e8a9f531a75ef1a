/*
 * Robolectric tests of the two me pages, tabs 8 and 9 of MainActivity, which share their entry ids
 * and are checked in the same loops. The stored token and phone decide what tv_info shows and
 * whether tapping it opens LoginActivity. Each entry starts its own screen, which takes its title
 * from the intent. Logout in SettingActivity returns RESULT_OK, and handing that back makes the
 * host finish. open keeps the controller in a field so a test can pause and resume the host after
 * changing the stored values.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.bridenia.utils.SpUtils;
import com.prirerio.rfgtsdf.ui.activity.AboutUsActivity;
import com.prirerio.rfgtsdf.ui.activity.FeedBackActivity;
import com.prirerio.rfgtsdf.ui.activity.HelpActivity;
import com.prirerio.rfgtsdf.ui.activity.HistoryActivity;
import com.prirerio.rfgtsdf.ui.activity.LoginActivity;
import com.prirerio.rfgtsdf.ui.activity.MainActivity;
import com.prirerio.rfgtsdf.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MePagesTest extends AppTest {
    /**
     * Positions of the two me pages in main_tabs.
     */
    private static final int AUDIT_CENTER = 8, CENTER = 9;

    /**
     * Every open call sets this, so it always refers to the latest host.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity open(int tab) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(tab).select();
        idle();
        return main;
    }

    /**
     * Taps the view and returns the next started activity, or null when the tap started none.
     */
    private static Intent clicked(MainActivity main, int id) {
        click(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    // Job 4: signed out, both me pages offer 登录/注册 and a tap opens LoginActivity; back after signing in, they
    // show the phone.
    @Test
    public void signedOutInfoOpensLogin() {
        for (int tab : new int[] {AUDIT_CENTER, CENTER}) {
            // An empty token counts as signed out; it is reset on every pass because the previous
            // pass signed in.
            SpUtils.putString("token", "");
            MainActivity main = open(tab);
            assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_info)).getText().toString());
            assertEquals(LoginActivity.class.getName(), clicked(main, R.id.tv_info).getComponent().getClassName());
            SpUtils.putString("token", "t");
            SpUtils.putString("phone", "13812345678");
            // Pausing and resuming the same host, without rebuilding it, is followed by tv_info
            // showing the new token and phone.
            controller.pause().resume();
            // The mask keeps the first three and the last four digits, with four stars in between.
            assertEquals("138****5678", ((TextView) main.findViewById(R.id.tv_info)).getText().toString());
        }
    }

    // Job 4: signed in, both me pages show the phone masked and a tap on it opens nothing.
    @Test
    public void signedInShowsMaskedPhone() {
        SpUtils.putString("token", "t");
        SpUtils.putString("phone", "13812345678");
        for (int tab : new int[] {AUDIT_CENTER, CENTER}) {
            MainActivity main = open(tab);
            assertEquals("138****5678", ((TextView) main.findViewById(R.id.tv_info)).getText().toString());
            // Signed in, the tap starts nothing, so the next started activity is null.
            assertNull(clicked(main, R.id.tv_info));
        }
    }

    // Jobs 3 and 4: each entry opens its screen under its title; about shows name and version; update toasts.
    @Test
    public void entriesOpenTheirScreens() {
        int[] ids = {R.id.center_setting, R.id.center_aboutus, R.id.center_feedback, R.id.center_help, R.id.center_order};
        Class<?>[] screens = {SettingActivity.class, AboutUsActivity.class, FeedBackActivity.class, HelpActivity.class, HistoryActivity.class};
        String[] titles = {"设置", "关于我们", "问题反馈", "帮助中心", "我的订单"};
        for (int tab : new int[] {AUDIT_CENTER, CENTER}) {
            MainActivity main = open(tab);
            for (int i = 0; i < ids.length; i++) {
                // Tab 8 is not checked for a feedback entry; the other four entries are tried on
                // both tabs.
                if (tab == AUDIT_CENTER && ids[i] == R.id.center_feedback) continue;
                Intent intent = clicked(main, ids[i]);
                assertEquals(screens[i].getName(), intent.getComponent().getClassName());
                // Building the screen from the started intent carries the title extra, which each
                // screen shows in tv_name.
                Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i], intent).setup().get();
                assertEquals(titles[i], ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
                if (screen instanceof AboutUsActivity) {
                    assertEquals(main.getString(R.string.app_name), ((TextView) screen.findViewById(R.id.tv_app_name)).getText().toString());
                    // Only the end of the version text is fixed; what comes before 1.0.0 may vary.
                    assertTrue(((TextView) screen.findViewById(R.id.tv_version)).getText().toString().endsWith("1.0.0"));
                }
            }
            // The update entry starts no screen and only shows a toast.
            click(main.findViewById(R.id.center_update));
            assertEquals("当前版本为最新版本", ShadowToast.getTextOfLatestToast());
        }
    }

    // Job 2: logging out clears token and phone, returns RESULT_OK, and either me page closes its host.
    @Test
    public void logOutClosesTheHost() {
        for (int tab : new int[] {AUDIT_CENTER, CENTER}) {
            SpUtils.putString("token", "t");
            SpUtils.putString("phone", "13812345678");
            MainActivity main = open(tab);
            click(main.findViewById(R.id.center_setting));
            // Settings is started for a result, and that result is what lets logout close the
            // host.
            Intent toSettings = shadowOf(main).getNextStartedActivityForResult().intent;
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
            click(settings.findViewById(R.id.tv_logout));
            assertTrue(settings.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
            // Logout leaves both values as empty strings.
            assertEquals("", SpUtils.getString("token"));
            assertEquals("", SpUtils.getString("phone"));
            // Handing RESULT_OK back stands in for the result of the settings screen; the host
            // then finishes.
            shadowOf(main).receiveResult(toSettings, Activity.RESULT_OK, null);
            assertTrue(main.isFinishing());
        }
    }
}
