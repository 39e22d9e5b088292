/*
 * Checks FirstActivity's wiring under Robolectric: setup starts the data service, each icon starts
 * its screen, rate and share send the right intents, and the ad area hides when there is no
 * network. Every started intent is read from the shadow's queue.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void iconsOpenTheirScreens() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // getShortClassName drops the package prefix, hence the leading dot.
        assertEquals(".service.DataService", shadow.getNextStartedService().getComponent().getShortClassName());
        int[] icons = {R.id.iv_live_reports, R.id.iv_usages, R.id.iv_speed_test, R.id.iv_settings};
        String[] screens = {".activity.LiveChartActivity", ".activity.UsagesActivity",
                ".speedtest.SpeedTestActivity", ".activity.SettingsActivity"};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // click just made; the two arrays pair up by index.
            assertEquals(screens[i], shadow.getNextStartedActivity().getComponent().getShortClassName());
        }
        String id = activity.getPackageName();
        activity.findViewById(R.id.iv_rate).performClick();
        // The expected link is built from the package name, so the check holds under any
        // application id.
        assertEquals("market://details?id=" + id, shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.iv_share).performClick();
        // The started intent is a chooser, and its EXTRA_INTENT holds the wrapped send intent.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    @Test
    public void offlineAdAreaIsInvisible() {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class);
        // Set before setup, so onCreate already sees no active network.
        shadowOf(controller.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(View.INVISIBLE, controller.setup().get().findViewById(R.id.rl_ads).getVisibility());
    }
}
