/*
 * Opens SettingsActivity under Robolectric and checks four things in one pass: the preference
 * fragment in the settings container holds the four keyed entries, its view sits in that
 * container, the action bar shows the up arrow, and tapping up finishes the activity.
 */
package com.dorsarel.talknormally;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.ActionBar;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void settingsScreenListsPreferencesAndUpClosesIt() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment =
                (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        for (String key : new String[]{"support", "about", "howto", "history"}) {
            assertNotNull(key, fragment.findPreference(key));
        }
        // The fragment's view must hang directly under the view with id settings, the same id used
        // to look the fragment up.
        assertSame(fragment.getView().getParent(), activity.findViewById(R.id.settings));
        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Clicking android.R.id.home stands for pressing the up arrow in the action bar.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
