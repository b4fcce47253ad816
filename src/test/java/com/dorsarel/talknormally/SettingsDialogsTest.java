/*
 * Drives the settings screen as a user would: each test taps one preference row and checks what
 * appears, which is a dialog for support, how-to and about, and a snackbar for history. tap finds
 * the row through the adapter's key-to-position lookup, lays the list out so the row view exists,
 * clicks the row, then drains the main looper so the dialog or snackbar is shown before the
 * assertions read it. dialogText and link then read the content of the dialog that is showing.
 */
package com.dorsarel.talknormally;

import static com.dorsarel.talknormally.stubs.PhoneStandIn.layOut;
import static com.dorsarel.talknormally.stubs.PhoneStandIn.snackbarText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogsTest {
    /**
     * JUnit creates a new test instance for each method, so every test starts from its own newly
     * set-up activity.
     */
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    /** Taps the row of the preference with this key in the settings list, as a person would. */
    private void tap(String key) {
        PreferenceFragmentCompat fragment =
                (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        RecyclerView list = fragment.getListView();
        // Without measure and layout the RecyclerView has no child views, and
        // findViewHolderForAdapterPosition would return null.
        layOut(list);
        // The cast relies on the preference fragment's adapter implementing
        // PreferencePositionCallback, which maps a preference key to its row position.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work posted by the click, so the dialog or snackbar exists before the test
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the view that the showing dialog holds from its layout. */
    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An AlertDialog puts the view set on it into the frame with id custom; the text view is
        // expected to be that frame's first child.
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        return ((TextView) custom.getChildAt(0)).getText().toString();
    }

    private static String link(TextView view) {
        // Takes the first URLSpan over the whole text. The text must therefore be a Spanned
        // holding at least one link, or the cast or the [0] index fails.
        return ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class)[0].getURL();
    }

    @Test
    public void supportOpensItsDialog() {
        tap("support");
        assertEquals(activity.getString(R.string.support_text), dialogText());
    }

    @Test
    public void howToOpensItsDialog() {
        tap("howto");
        assertEquals(activity.getString(R.string.how_to_use_text), dialogText());
    }

    @Test
    public void aboutOpensDialogWithLinkedTextsAndConfirmButton() {
        tap("about");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView devName = dialog.findViewById(R.id.devName);
        TextView thanksTo = dialog.findViewById(R.id.thanksTo);
        assertEquals("示例开发者 (Twitter)", devName.getText().toString());
        assertEquals("https://sampledev.example/", link(devName));
        assertEquals("Inspired by nbnhhsh", thanksTo.getText().toString());
        assertEquals("https://code.example/nbnhhsh", link(thanksTo));
        assertEquals("确认", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void historyShowsComingSoonSnackbar() {
        tap("history");
        assertEquals("开发中，敬请期待...", snackbarText(activity));
        // For history, no dialog may have been shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
