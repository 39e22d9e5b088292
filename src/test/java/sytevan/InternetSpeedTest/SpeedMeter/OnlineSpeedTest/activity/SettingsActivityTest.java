/*
 * Checks the settings screen: the notification switch stores its state and swaps its image, the
 * reset dialog clears both usage stores only on yes, and the privacy page loads from assets with a
 * progress dialog while resources load. JUnit makes a new instance for each test method, so each
 * test gets a freshly set-up activity.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private void assertSwitch(boolean on) {
        // Compares both the stored preference and the drawable the switch's background came from,
        // so a change to only one of them fails the check.
        assertEquals(on, PreferenceHelper.getBoolean(activity, "notification"));
        assertEquals(on ? R.drawable.iv_switch_on : R.drawable.iv_switch_off,
                shadowOf(activity.notificationSwitch.getBackground()).getCreatedFromResId());
    }

    @Test
    public void toggleFlipsPreferenceAndImage() {
        // The switch is off on a fresh install, before any click.
        assertSwitch(false);
        activity.notificationSwitch.performClick();
        assertSwitch(true);
        activity.notificationSwitch.performClick();
        assertSwitch(false);
    }

    private int storedAfterReset(int button) {
        activity.findViewById(R.id.tv_reset).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs any work the click posted to the main thread before the stores are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Adds up the entries in both stores; one entry in each gives 2.
        return activity.getSharedPreferences("todaydata", 0).getAll().size()
                + activity.getSharedPreferences("monthdata", 0).getAll().size();
    }

    @Test
    public void resetYesClearsStoresAndNoKeepsThem() {
        activity.getSharedPreferences("todaydata", 0).edit().putLong("WIFI_DATA", 1L).commit();
        activity.getSharedPreferences("monthdata", 0).edit().putString("Jan 01, 2020", "{}").commit();
        // No is tested first: yes would empty the stores and leave nothing to show that no keeps
        // them.
        assertEquals(2, storedAfterReset(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(0, storedAfterReset(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Data Removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPageLoadsInsideWebView() {
        activity.findViewById(R.id.tv_privacy).performClick();
        // The started intent is fed to a new PrivacyPolicyActivity, because Robolectric does not
        // launch it by itself.
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView webView = privacy.findViewById(R.id.webview);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Any resource load shows the progress dialog, and the finished page hides it.
        client.onLoadResource(webView, "a.css");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        client.onPageFinished(webView, "");
        assertEquals(false, progress.isShowing());
        // A link inside the page loads in the same WebView.
        client.shouldOverrideUrlLoading(webView, "file:///android_asset/a.html");
        assertEquals("file:///android_asset/a.html", shadowOf(webView).getLastLoadedUrl());
    }
}
