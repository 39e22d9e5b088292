/*
 * Runs DataService under Robolectric with faked traffic counters, one simulated second per step,
 * and checks what it writes to the daily store, the roll-over into the monthly store and the
 * notification switch.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowTrafficStats;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class DataServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences today = app.getSharedPreferences("todaydata", 0);
    private ServiceController<DataService> service;

    /**
     * Sets the counters, then advances the paused main looper by one second so the service's
     * per-second work runs with them.
     */
    private void second(int rx, int tx, int mobileRx) {
        ShadowTrafficStats.setTotalRxBytes(rx);
        ShadowTrafficStats.setTotalTxBytes(tx);
        ShadowTrafficStats.setMobileRxBytes(mobileRx);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String stored() {
        // -1 marks a missing key.
        return today.getLong("WIFI_DATA", -1) + " " + today.getLong("MOBILE_DATA", -1);
    }

    @Before
    public void setUp() {
        // The counters are zeroed before the service starts, so its baseline is zero.
        second(0, 0, 0);
        service = Robolectric.buildService(DataService.class).create();
    }

    @After
    public void tearDown() {
        // Destroys the service after each test.
        service.destroy();
    }

    @Test
    public void growthLandsInTodayData() {
        second(300_000, 100_000, 60_000);
        // (300,000 + 100,000) − 60,000 = 340,000 Wi-Fi bytes: total growth less the mobile part.
        assertEquals("340000 60000", stored());
        second(400_000, 100_000, 60_000);
        // 100,000 more received bytes raise Wi-Fi to 440,000, and mobile is unchanged.
        assertEquals("440000 60000", stored());
    }

    @Test
    public void newDateMovesFinishedDayToMonthData() {
        today.edit().putString("DATE", "Jan 01, 2020").putLong("WIFI_DATA", 5_242_880L)
                .putLong("MOBILE_DATA", 1_048_576L).commit();
        second(2048, 0, 0);
        // The old day is saved with its values as strings, and today starts again from the new
        // growth only.
        assertEquals("{\"WIFI_DATA\":\"5242880\",\"MOBILE_DATA\":\"1048576\"}",
                app.getSharedPreferences("monthdata", 0).getString("Jan 01, 2020", null));
        assertEquals("2048 0", stored());
    }

    @Test
    public void notificationPostedOnlyWhilePreferenceOn() {
        ShadowNotificationManager manager = shadowOf(service.get().notificationManager);
        // The preference is off by default, so a tick posts nothing.
        second(0, 0, 0);
        assertEquals(0, manager.size());
        PreferenceHelper.setBoolean(app, "notification", true);
        second(2048, 1024, 0);
        assertEquals(1, manager.size());
        PreferenceHelper.setBoolean(app, "notification", false);
        second(2048, 1024, 0);
        // Turning the preference off removes the notification already shown, not only future ones.
        assertEquals(0, manager.size());
    }
}
