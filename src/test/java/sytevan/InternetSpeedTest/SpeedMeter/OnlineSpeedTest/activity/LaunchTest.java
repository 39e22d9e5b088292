/*
 * Walks the launch path: the manifest's launcher activity hands over to StartActivity after a
 * delay and finishes, StartActivity's start button opens FirstActivity, and back asks before
 * exiting.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsStartScreenWhoseStartOpensHomeAndBackAsksToExit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Looked up from the manifest's launcher entry, so renaming the splash class does not
        // break the test.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertFalse(splash.isFinishing());
        // Moves the paused main looper's clock 2 s ahead, running anything posted with a delay up
        // to that; the handover must happen within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Started with the splash's intent, so it sees any extras that were sent along.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Back alone does not finish the activity; only the dialog's exit button does.
        assertFalse(start.isFinishing());
        exit.findViewById(R.id.btn_exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(start.isFinishing());
    }
}
