/*
 * Home screen that links to the app's other screens. On creation it inflates its layout and starts
 * DataService unless that service's static isRunning flag is already set. It loads a banner into
 * the ad container only when a network is connected. Six icons are then looked up and each given
 * its own click listener, built with this activity.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.ads.AdBannerLoader;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.service.DataService;

public class FirstActivity extends AppCompatActivity {
    ImageView liveReportsIcon;
    ImageView usagesIcon;
    ImageView speedTestIcon;
    ImageView rateIcon;
    ImageView shareIcon;
    ImageView settingsIcon;

    /**
     * Returns false both when there is no active network and when one exists but is not connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // The static flag is the only guard against asking to start the service again on each
        // creation of this screen.
        if (!DataService.isRunning) {
            startService(new Intent(this, DataService.class));
        }
        RelativeLayout rlAds =findViewById(R.id.rl_ads);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        // Without a connection, the ad block is set to INVISIBLE rather than GONE, so it still
        // takes its space in the layout.
        if (isNetworkConnected()) {
            try {
                AdBannerLoader.loadBanner(this, bannerContainer);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            rlAds.setVisibility(View.INVISIBLE);
        }
        // The icons must be looked up before listeners are attached; a missing view id here would
        // make the following setOnClickListener calls fail.
        liveReportsIcon = this.findViewById(R.id.iv_live_reports);
        usagesIcon = this.findViewById(R.id.iv_usages);
        speedTestIcon = this.findViewById(R.id.iv_speed_test);
        rateIcon = this.findViewById(R.id.iv_rate);
        shareIcon = this.findViewById(R.id.iv_share);
        settingsIcon = this.findViewById(R.id.iv_settings);
        this.liveReportsIcon.setOnClickListener(new FirstToLiveChartListener(this));
        this.usagesIcon.setOnClickListener(new FirstToUsagesListener(this));
        this.settingsIcon.setOnClickListener(new FirstToSettingsListener(this));
        this.speedTestIcon.setOnClickListener(new FirstToSpeedTestListener(this));
        this.rateIcon.setOnClickListener(new RateClickListener(this));
        this.shareIcon.setOnClickListener(new ShareClickListener(this));
    }
}
