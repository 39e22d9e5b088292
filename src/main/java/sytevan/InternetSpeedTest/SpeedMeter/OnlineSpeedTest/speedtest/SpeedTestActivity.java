/*
 * Sets up the screen and starts the server list load at once, starts loading an interstitial ad,
 * puts the needle at its saved angle and wires the start button with a two-decimal format. The
 * needle angles are static, so they outlive a single instance of the activity within the process,
 * and ShowValueRunnable reads them to know where each turn starts.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

/**
 * The speed test screen: a dial with a needle, ping, download and upload with their charts, the
 * chosen server and the start button. The server list starts loading here, while the user reads
 * the screen.
 */
public class SpeedTestActivity extends AppCompatActivity {
    /**
     * Needle angles in degrees; -120 is 0 Mbps. SpeedTestRunnable sets them from convertSpeed.
     */
    static int currentSpeed = -120, lastSpeed = -120;
    ServerListLoader serverLoader;
    /**
     * Server ids (detail index 5) never chosen.
     */
    final Set<String> excludedServers = new HashSet<>();
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        serverLoader = new ServerListLoader();
        // Started before the rest of the setup, so the request runs while the ad and the views are
        // prepared.
        serverLoader.start();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new SpeedTestAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // A turn from an angle to itself places the needle there, and because the fill is kept it
        // stays at lastSpeed, which is -120 in a fresh process.
        turnNeedle(findViewById(R.id.barImageView), lastSpeed, lastSpeed);
        TextView button = findViewById(R.id.startButton);
        button.setOnClickListener(new StartClickListener(this, button, new DecimalFormat("#.##")));
    }

    /**
     * The dial runs from 0 Mbps at -120 degrees to 100 Mbps and more at +120, spaced by the
     * square root so that low speeds get room: 25 Mbps stands straight up.
     */
    int convertSpeed(double mbps) {
        // The speed is capped at 100 before the root, so 200 Mbps also gives +120; the cast
        // truncates toward zero, so 10 Mbps gives 240 × 0.316 − 120 = −44.1, which becomes −44.
        return (int) (240 * Math.sqrt(Math.min(mbps, 100) / 100) - 120);
    }

    /**
     * Turns the needle about its foot, the dial's centre, and leaves it at the end angle.
     */
    static void turnNeedle(ImageView needle, int from, int to) {
        RotateAnimation animation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(100);
        // Keeps the end rotation after the 100 ms animation; without it the needle would jump back
        // to its drawn angle.
        animation.setFillAfter(true);
        needle.startAnimation(animation);
    }
}
