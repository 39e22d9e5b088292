/*
 * Entry screen. It registers itself as the receiver of DataService's per-second speed, loads an
 * interstitial ad, wires the start and privacy taps, and asks for confirmation on back.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.service.DataService;

public class StartActivity extends AppCompatActivity {
    InterstitialAd interstitialAd;

    /**
     * True only when an active network exists and reports itself connected. getActiveNetworkInfo
     * gives null when there is no network, which reads as offline.
     */
    boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Back asks before leaving: the dialog's Exit button dismisses it and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // speedListener is static, so this replaces any listener set earlier, and the service
        // calls the new one from its next tick on.
        DataService.speedListener = new SpeedLogListener(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdReloadListener(this));
        // The ad listener is attached before loading so it receives this load's events, and
        // loading at creation gives the ad time to arrive before it is wanted.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.btn_start).setOnClickListener(new StartFirstListener(this));
        findViewById(R.id.tv_privacy).setOnClickListener(new StartPrivacyListener(this));
    }
}
