/*
 * Robolectric tests of the speed-test screen and its upload task, run against the local
 * StubSpeedTestServer or against a port where nothing listens. idleUntil drives the paused main
 * looper while background work posts its results there, checking a condition every 50 ms. The
 * first test swaps the static ServerListLoader.listUrl and fills the activity's excludedServers,
 * so it restores the URL and stops the server in finally. The second silences System.err while the
 * upload runs and restores it before asserting.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import speedtestserver.StubSpeedTestServer;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.UploadTest;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {
    /** Runs the posted UI work until the condition holds, for at most the given seconds. */
    static void idleUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        // The long literal keeps seconds times 1000 from overflowing int arithmetic.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper so far, which is where background work
            // hands back its results.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the background threads time to make progress between rounds.
            Thread.sleep(50);
        }
    }

    /**
     * The list URL first points at a closed port: after the 60 s wait the time-out shows and the
     * button is back. The retry, with the stub's list and its nearest server excluded, runs the
     * whole test on the next nearest one.
     */
    @Test
    public void retryAfterListTimeOutTestsOnNearestServerNotExcluded() throws Exception {
        String stubList = ServerListLoader.listUrl;
        // Port 0 asks for any free port; closing the socket at once leaves nothing listening on
        // it.
        ServerSocket socket = new ServerSocket(0);
        ServerListLoader.listUrl = "http://localhost:" + socket.getLocalPort() + "/servers.json";
        socket.close();
        StubSpeedTestServer.start(8080);
        try {
            SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
            TextView button = activity.findViewById(R.id.startButton);
            TextView server = activity.findViewById(R.id.serverTextView);
            button.performClick();
            // Waiting for serverLoader to be null as well makes sure the first attempt is fully
            // over before the retry; 70 s leaves room beyond the 60 s wait.
            idleUntil(() -> button.isEnabled() && activity.serverLoader == null, 70);
            assertEquals("The server list could not be loaded. Try again.", server.getText().toString());

            ServerListLoader.listUrl = stubList;
            // Id 1 is the Potsdam entry in the stub list. Measured from the list's Berlin
            // position, Leipzig (about 150 km) is nearer than Hamburg (about 255 km), which is why
            // the assertion below expects Leipzig.
            activity.excludedServers.add("1");
            button.performClick();
            idleUntil(button::isEnabled, 60);
            assertTrue(server.getText().toString(), server.getText().toString().startsWith("Stub Net B (Leipzig, Germany) ["));
            for (int id : new int[]{R.id.pingTextView, R.id.downloadTextView, R.id.uploadTextView}) {
                // A delta of 0 makes this an exact check that each of ping, download and upload is
                // nonzero.
                assertNotEquals(0, Double.parseDouble(((TextView) activity.findViewById(id)).getText().toString()), 0);
            }
        } finally {
            // listUrl is static, so it has to be restored here or later tests would inherit the
            // closed-port URL.
            ServerListLoader.listUrl = stubList;
            StubSpeedTestServer.stop();
        }
    }

    /**
     * With the server gone every upload fails at once; the upload still ends after its 10 s, with
     * 0. The failures' stack traces are kept out of the log.
     */
    @Test
    public void uploadToClosedPortEndsWithZero() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        UploadTest upload = new UploadTest("http://localhost:" + socket.getLocalPort() + "/speedtest/upload");
        socket.close();
        PrintStream err = System.err;
        // Every failed upload would print a stack trace, so System.err is swapped for a stream
        // that discards output.
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        try {
            upload.start();
            // Waiting 20 s, twice the upload's 10 s, is enough time for it to end on its own.
            upload.join(20000);
        } finally {
            System.setErr(err);
        }
        assertTrue(upload.isFinished());
        assertEquals(0, upload.getSpeed(), 0);
    }
}
