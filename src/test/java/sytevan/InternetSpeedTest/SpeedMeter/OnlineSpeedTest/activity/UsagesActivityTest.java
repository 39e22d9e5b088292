/*
 * Fills the usage stores directly and checks the thirty-day list, the header totals and the live
 * refresh of today's row. Byte counts are whole mebibytes, 1,048,576 bytes to an MB, so the
 * expected texts are exact.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data.UsageRecord;

@RunWith(RobolectricTestRunner.class)
public class UsagesActivityTest {

    /**
     * Builds date keys in the same "MMM dd, yyyy" pattern the monthly store uses, in the default
     * locale, counted back from today.
     */
    private static String key(int daysBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -daysBack);
        return new SimpleDateFormat("MMM dd, yyyy").format(calendar.getTime());
    }

    private static SharedPreferences.Editor edit(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).edit();
    }

    private static String row(UsagesActivity activity, int i) {
        // Reads the adapter's data rather than the views, so rows off screen can be checked too.
        UsageRecord r = activity.adapter.items.get(i);
        return r.date + ";" + r.wifi + ";" + r.mobile + ";" + r.total;
    }

    /** Texts on screen: the header totals, then row 0's Wi-Fi. */
    private static String shown(UsagesActivity activity) {
        // Child 0 is today's row, because the list sits at the top after setup.
        View today = activity.<RecyclerView>findViewById(R.id.cardList).getChildAt(0);
        String text = "";
        for (TextView view : new TextView[] {activity.findViewById(R.id.id_wifi),
                activity.findViewById(R.id.id_mobile), activity.findViewById(R.id.id_total),
                today.findViewById(R.id.tv_wifi)}) {
            text += view.getText() + ";";
        }
        return text;
    }

    @Test
    public void listsThirtyDaysWithTotalsAndFollowsToday() throws InterruptedException {
        // 10,485,760 and 2,097,152 bytes are 10 MB and 2 MB.
        edit("todaydata").putLong("WIFI_DATA", 10_485_760L).putLong("MOBILE_DATA", 2_097_152L).commit();
        edit("monthdata").putString(key(1), "{\"WIFI_DATA\":\"52428800\",\"MOBILE_DATA\":\"10485760\"}")
                .putString(key(3), "{\"WIFI_DATA\":\"104857600\",\"MOBILE_DATA\":\"0\"}").commit();
        ActivityController<UsagesActivity> controller = Robolectric.buildActivity(UsagesActivity.class).setup();
        UsagesActivity activity = controller.get();
        // Today plus the 29 days before it; days with no entry still get a row.
        assertEquals(30, activity.adapter.getItemCount());
        assertEquals("Today;10 MB;2 MB;12 MB", row(activity, 0));
        assertEquals(key(1) + ";50 MB;10 MB;60 MB", row(activity, 1));
        assertEquals(key(2) + ";0 MB;0 MB;0 MB", row(activity, 2));
        assertEquals(key(3) + ";100 MB;0 MB;100 MB", row(activity, 3));
        // Wi-Fi is 10 + 50 + 100 = 160, mobile is 2 + 10 = 12, and the total is 172.
        assertEquals("160 MB;12 MB;172 MB;10 MB;", shown(activity));
        edit("todaydata").putLong("WIFI_DATA", 15_728_640L).commit();
        // Sleeps in real time and then idles the main looper, so work posted to it during the wait
        // gets to run; 15 MB replaces 10, giving 165 and 177.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("165 MB;12 MB;177 MB;15 MB;", shown(activity));
        controller.pause();
    }

    @Test
    public void entryThatIsNotJsonShowsZeroRow() {
        // A stored value that fails to parse gives a zero row rather than an error.
        edit("monthdata").putString(key(2), "not json").commit();
        ActivityController<UsagesActivity> controller = Robolectric.buildActivity(UsagesActivity.class).setup();
        assertEquals(key(2) + ";0 MB;0 MB;0 MB", row(controller.get(), 2));
        controller.pause();
    }
}
