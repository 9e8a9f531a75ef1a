/*
 * Opens MainActivity, selects every tab in turn, and checks that each selection leaves a fragment
 * with a created view in the main container.
 */
package com.prirerio.rfgtsdf;

import static org.junit.Assert.assertNotNull;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.prirerio.rfgtsdf.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {

    @Test
    public void everyTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // idle() runs before the container is read, so the fragment found is the one for this
            // tab.
            idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            // The tab index labels a failed assertion; a missing fragment fails earlier, as a
            // NullPointerException on shown.
            assertNotNull("tab " + i, shown.getView());
        }
    }
}
