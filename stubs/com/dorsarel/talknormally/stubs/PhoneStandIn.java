/*
 * Stand-in for the phone and the person using it: starts the stand-in guess server, points the app
 * at it, opens MainActivity under Robolectric, types the text given as -Dtext, taps translate and
 * prints what the screen then shows. Run as
 *     mvn -q test -Dtest=PhoneStandIn -Dtext="yyds awsl abc"
 * Its static helpers do the same steps for the tests.
 */
package com.dorsarel.talknormally.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.talknormally.MainActivity;
import com.dorsarel.talknormally.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneStandIn {

    @Test
    public void run() throws Exception {
        try (GuessServer server = new GuessServer()) {
            System.setProperty("talknormally.baseUrl", server.baseUrl());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            translate(activity, System.getProperty("text", ""));
            String snackbar = snackbarText(activity);
            List<String> shown = snackbar != null ? List.of(snackbar) : rows(activity);
            System.out.println(String.join("\n", shown));
        }
    }

    /**
     * Types the text into inputEditText and taps translateFab, then idles the main looper until the
     * answer has filled the list or a snackbar shows, for at most 15 seconds (longer than the HTTP
     * client's 10-second timeouts, so a stalled request ends in the app's own failure path).
     */
    public static void translate(MainActivity activity, String text) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.translateResultsList);
        AtomicBoolean answered = new AtomicBoolean();
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered.set(true);
            }
        };
        list.getAdapter().registerAdapterDataObserver(observer);
        ((TextView) activity.findViewById(R.id.inputEditText)).setText(text);
        activity.findViewById(R.id.translateFab).performClick();
        long end = System.currentTimeMillis() + 15_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (!answered.get() && snackbarText(activity) == null && System.currentTimeMillis() < end);
        list.getAdapter().unregisterAdapterDataObserver(observer);
    }

    /** Each row of the result list as "name: guess, guess", after laying the list out. */
    public static List<String> rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.translateResultsList);
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ViewGroup chips = row.findViewById(R.id.resultNameList);
            List<String> guesses = new ArrayList<>();
            for (int j = 0; j < chips.getChildCount(); j++) {
                guesses.add(((TextView) chips.getChildAt(j)).getText().toString());
            }
            rows.add(((TextView) row.findViewById(R.id.resultName)).getText() + ": " + String.join(", ", guesses));
        }
        return rows;
    }

    /** Measures and lays out a list on a phone-sized screen, so that its rows exist. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The text of the snackbar showing in the activity, or null. */
    public static String snackbarText(Activity activity) {
        TextView text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
