/*
 * Robolectric tests that build MainActivity through its full setup and check the main screen's
 * starting state and where the toolbar menu leads. Each test builds its own activity, so no state
 * carries from one test to the other.
 */
package com.dorsarel.talknormally;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenOpensWithResultAreaHidden() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MaterialToolbar toolbar = activity.findViewById(R.id.topAppBar);
        assertNotNull(toolbar.getMenu().findItem(R.id.settings));
        assertNotNull(activity.findViewById(R.id.inputEditText));
        assertNotNull(activity.findViewById(R.id.translateFab));
        View container = activity.findViewById(R.id.resultContainer);
        // The result area starts gone, and only a successful translation makes it visible, so the
        // translate tests can rely on this starting state.
        assertEquals(View.GONE, container.getVisibility());
        // The result list must be a direct child of the container, so hiding the container also
        // hides the list.
        assertSame(container, activity.findViewById(R.id.translateResultsList).getParent());
    }

    @Test
    public void settingsItemStartsSettingsAndOtherItemsDoNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((MaterialToolbar) activity.findViewById(R.id.topAppBar)).getMenu();
        // Adds an item with an id that is not the settings id, to check that tapping any other
        // item starts nothing.
        menu.add(Menu.NONE, 12345, Menu.NONE, "other");
        assertTrue(menu.performIdentifierAction(12345, 0));
        // The item is reported as performed, yet no activity is recorded as started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(menu.performIdentifierAction(R.id.settings, 0));
        // getNextStartedActivity removes the intent it returns, so this reads only the intent from
        // the settings tap.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
