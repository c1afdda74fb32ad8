/*
 * Robolectric tests that drive MainActivity on the JVM, each starting from a freshly built
 * activity. They check the ten-row source list, that each row click toasts and starts
 * CustomWebview for a result with its own "url" extra, and that the back dialog finishes the
 * activity only on its positive button. They also count interstitials through log lines, since
 * InterstitialAd.show() writes one entry under the "InterstitialAd" tag per call.
 */
package kannada.kannadanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView listView;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listView = activity.findViewById(R.id.listView1);
        // Running the main looper completes the interstitial load posted during setup, so the ad
        // is already handled before any test body runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<ShadowLog.LogItem> interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd");
    }

    @Test
    public void listShowsTheTenSources() {
        assertEquals(10, listView.getCount());
        // getCount counts adapter items, while getChildCount counts only rows laid out on screen;
        // the loop checks those rows, and this assertion stops an empty layout from passing it
        // without checking anything.
        assertTrue(listView.getChildCount() > 0);
        for (int i = 0; i < listView.getChildCount(); i++) {
            TextView row = (TextView) listView.getChildAt(i);
            assertEquals(activity.ListItemsName[i], row.getText().toString());
        }
    }

    @Test
    public void everyRowToastsAndOpensItsOwnSite() {
        ShadowActivity shadow = shadowOf(activity);
        Set<String> urls = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            shadowOf(listView).performItemClick(i);
            assertEquals(activity.ListItemsName[i] + " is Loading...", ShadowToast.getTextOfLatestToast());
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(CustomWebview.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(1, started.requestCode);
            // Set.add returns false for a repeat, so two rows sharing a URL fail here.
            assertTrue(urls.add(started.intent.getStringExtra("url")));
        }
    }

    @Test
    public void webviewLoadsTheGivenUrl() {
        Intent intent = new Intent(activity, CustomWebview.class).putExtra("url", "http://m.prajavani.net/");
        CustomWebview webview = Robolectric.buildActivity(CustomWebview.class, intent).setup().get();
        WebView webView = webview.findViewById(R.id.webView1);
        assertEquals("http://m.prajavani.net/", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }

    @Test
    public void backAsksBeforeClosing() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the queued dismissal run, so the negative button must close the dialog
        // and leave the activity running.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsOnceLoadedAfterStart() {
        // One entry means the load from setup was shown exactly once, and its message must name
        // the ad unit id from resources.
        assertEquals(1, interstitialsShown().size());
        assertTrue(interstitialsShown().get(0).msg
                .contains(activity.getString(R.string.hindi_webviewback_interstitial)));
    }

    @Test
    public void interstitialShowsAgainOnReturnFromASite() {
        shadowOf(listView).performItemClick(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Delivers a result as if CustomWebview had returned; the second shown interstitial
        // appears only after idling completes the new load.
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, interstitialsShown().size());
    }
}
