/*
 * End-to-end tests of the translate flow against the local GuessServer. Each test starts a server,
 * points the app at it through the talknormally.baseUrl system property, and then opens
 * MainActivity. The property has to be set before the service is first built, because
 * TranslationServiceFactory reads it only at that moment. The tests cover a good answer replacing
 * older rows, empty input, a failed connection, an error status, and copying a guess from a chip.
 */
package com.dorsarel.talknormally;

import static com.dorsarel.talknormally.stubs.PhoneStandIn.rows;
import static com.dorsarel.talknormally.stubs.PhoneStandIn.snackbarText;
import static com.dorsarel.talknormally.stubs.PhoneStandIn.translate;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorsarel.talknormally.stubs.GuessServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private GuessServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new GuessServer();
        System.setProperty("talknormally.baseUrl", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
        // Clearing the property keeps any later test from picking up the address of a server that
        // is already closed.
        System.clearProperty("talknormally.baseUrl");
    }

    @Test
    public void translateFillsOneRowPerAbbreviationAndANewAnswerReplacesThem() throws Exception {
        translate(activity, "YYDS, xyzq");
        // The server splits the text into the runs YYDS and xyzq. It sends xyzq without a trans
        // array, so that row shows the name with no guesses.
        assertEquals(List.of("YYDS: 永远的神", "xyzq: "), rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultContainer).getVisibility());

        translate(activity, "plmm");
        // The success callback clears the list before it adds the new items, so only the plmm row
        // remains.
        assertEquals(List.of("plmm: 漂亮妹妹, 漂亮美眉"), rows(activity));
    }

    @Test
    public void emptyInputShowsSnackbarAndSendsNothing() throws Exception {
        translate(activity, "");
        assertEquals("请输入要翻译的文字内容", snackbarText(activity));
        // No request is sent, so the result area stays gone, as the activity set it up.
        assertEquals(View.GONE, activity.findViewById(R.id.resultContainer).getVisibility());
    }

    @Test
    public void failedRequestShowsSnackbarAndLeavesRowsAsTheyWere() throws Exception {
        translate(activity, "awsl");
        // Stopping the server makes the next request fail to connect, so the failure reaches
        // onFailure rather than coming back as an error status.
        server.close();
        translate(activity, "yyds");
        // A failure leaves the earlier row and the visible container as they were.
        assertEquals(List.of("awsl: 啊我死了"), rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultContainer).getVisibility());
        assertEquals("翻译失败，请稍后重试", snackbarText(activity));
    }

    @Test
    public void errorStatusShowsSnackbarAndNoRows() throws Exception {
        // The server only created the /guess context, so a request to /missing/guess gets a
        // not-found status. A new activity is built after the property changes, so its service
        // uses the changed URL.
        System.setProperty("talknormally.baseUrl", server.baseUrl() + "missing/");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        translate(other, "yyds");
        assertEquals("翻译失败，请稍后重试", snackbarText(other));
        // The error status arrives as an HttpException through onFailure, so the result area never
        // becomes visible.
        assertEquals(View.GONE, other.findViewById(R.id.resultContainer).getVisibility());
    }

    @Test
    public void tappingAChipCopiesItsGuess() throws Exception {
        translate(activity, "nsdd");
        // rows lays the list out; without that the row views, including the chip group looked up
        // next, would not exist.
        rows(activity);
        ViewGroup chips = activity.findViewById(R.id.resultNameList);
        // findViewById returns the first matching view, which is the chip group of the single nsdd
        // row; its first child holds the first guess.
        chips.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("你说得对", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("翻译已复制", snackbarText(activity));
    }
}
