/*
 * Shows data usage for the last 30 days, one row per day with today first, plus WiFi, mobile and
 * combined totals for that window. onCreate builds the rows with loadUsageHistory, which reads
 * per-day JSON byte counts from the "monthdata" preferences and today's counters from "todaydata",
 * adding megabytes into monthWifiMb and monthMobileMb; refreshTotals then writes those sums into
 * the three header views. A UsagesTimer thread is started next to this; onPause renames it
 * "stopped", and onResume renames it "started" and starts a fresh one if the old one has ended.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.ads.AdBannerLoader;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.adapter.UsageListAdapter;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data.UsageRecord;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.service.DataService;

public class UsagesActivity extends androidx.appcompat.app.AppCompatActivity {
    private TextView wifiText;
    private TextView mobileText;
    private TextView totalText;
    UsageListAdapter adapter;
    private RecyclerView cardList;
    List<UsageRecord> usageList;
    Thread thread;
    /**
     * Megabyte sums over the shown window; loadUsageHistory resets them and refreshTotals displays
     * them.
     */
    private double monthWifiMb;
    private double monthMobileMb;
    /**
     * Last megabyte readings taken by todayUsage; they start at zero, so the first call adds
     * today's whole amount to the monthly sums.
     */
    double todayWifiMb = 0.0;
    double todayMobileMb = 0.0;
    /**
     * Builds the "monthdata" keys from the default locale's month abbreviation, a two-digit day
     * and a four-digit year, so stored keys must use the same pattern and locale to be found.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
    /**
     * Keeps at most two decimals and drops trailing zeros, so 1.50 shows as 1.5 and 2.0 as 2.
     */
    private final DecimalFormat decimalFormat =
            new DecimalFormat("#.##");

    /**
     * Decides in onCreate whether to load the banner or hide its area; a missing active network
     * counts as not connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Formats the three megabyte amounts, switching to GB from 1024 MB on.
    public List<String> formatUsage(double wifiMb, double mobileMb, double totalMb) {
        List<String> values = new ArrayList<>();
        if (wifiMb < 1024.0d) {
            values.add(this.decimalFormat.format(wifiMb) + " MB");
        } else {
            // For example 1536 MB becomes 1536 / 1024 = 1.5 GB, and exactly 1024 MB shows as 1 GB.
            values.add(this.decimalFormat.format(wifiMb / 1024.0d) + " GB");
        }
        if (mobileMb < 1024.0d) {
            values.add(this.decimalFormat.format(mobileMb) + " MB");
        } else {
            values.add(this.decimalFormat.format(mobileMb / 1024.0d) + " GB");
        }
        if (totalMb < 1024.0d) {
            values.add(this.decimalFormat.format(totalMb) + " MB");
        } else {
            values.add(this.decimalFormat.format(totalMb / 1024.0d) + " GB");
        }
        return values;
    }

    /**
     * Builds one row per day for the given count, newest first, and recomputes the monthly sums as
     * it goes; with days of 0 or less the list is empty.
     */
    public List<UsageRecord> loadUsageHistory(int days) {
        List<UsageRecord> records = new ArrayList<>();
        this.monthWifiMb = 0.0;
        this.monthMobileMb = 0.0d;
        SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("monthdata", Context.MODE_PRIVATE);
        for (int day = 1; day <= days; day++) {
            if (day == 1) {
                // The first entry is today, read from the live counters
                records.add(todayUsage());
            } else {
                Calendar calendar = Calendar.getInstance();
                // Day 2 steps back one day and day 30 steps back 29.
                calendar.add(Calendar.DATE, 1 - day);
                String dateKey = this.dateFormat.format(calendar.getTime());
                List<String> values = new ArrayList<>();
                // A date with no stored entry, or with one that does not parse, still gets a zero
                // row, so every day in the window is listed.
                if (sharedPreferences.contains(dateKey)) {
                    try {
                        JSONObject json = new JSONObject(sharedPreferences.getString(dateKey, null));
                        // Stored values are bytes; convert to megabytes
                        double wifiMb = Long.parseLong(json.getString("WIFI_DATA")) / 1048576.0d;
                        double mobileMb = Long.parseLong(json.getString("MOBILE_DATA")) / 1048576.0d;
                        // For example 524288000 WiFi bytes and 1073741824 mobile bytes give 500 MB
                        // and 1024 MB, a total of 1524 MB, shown as 1.49 GB.
                        double totalMb = wifiMb + mobileMb;
                        values = formatUsage(wifiMb, mobileMb, totalMb);
                        // Only entries that parse add to the monthly sums; zero rows add nothing.
                        this.monthWifiMb += wifiMb;
                        this.monthMobileMb += mobileMb;
                    } catch (Exception e) {
                        e.printStackTrace();
                        values = formatUsage(0.0d, 0.0d, 0.0d);
                    }
                } else {
                    values = formatUsage(0.0d, 0.0d, 0.0d);
                }
                // The fields take formatUsage's strings in its order: WiFi, mobile, total.
                UsageRecord usageRecord = new UsageRecord();
                usageRecord.date = dateKey;
                usageRecord.wifi = values.get(0);
                usageRecord.mobile = values.get(1);
                usageRecord.total = values.get(2);
                records.add(usageRecord);
            }
        }
        return records;
    }


    /**
     * Each call makes a new UsagesTimer thread named "started"; onResume calls this again only
     * when the previous thread is no longer alive.
     */
    public void startUpdateThread() {
        this.thread = new Thread(new UsagesTimer(this));
        this.thread.setName("started");
        this.thread.start();
    }


    /**
     * todayKey is set to today's date in key format on every todayUsage call; the handler is bound
     * to the looper of the thread that creates the activity.
     */
    String todayKey = null;
    Handler handler = new Handler();

    /**
     * Each call adds only the change since the previous call to the monthly sums; readings of 100
     * MB and then 150 MB of WiFi add 100 and then 50.
     */
    public UsageRecord todayUsage() {
        todayKey = dateFormat.format(Calendar.getInstance().getTime());
        double wifiMb = 0.0;
        double mobileMb;
        // If reading fails, wifiMb keeps whatever was read before the failure and mobileMb falls
        // back to zero.
        try {
            SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("todaydata", Context.MODE_PRIVATE);
            wifiMb = sharedPreferences.getLong("WIFI_DATA", 0L) / 1048576.0d;
            mobileMb = sharedPreferences.getLong("MOBILE_DATA", 0L) / 1048576.0d;
        } catch (Exception e) {
            e.printStackTrace();
            mobileMb = 0.0;
        }
        List<String> values = formatUsage(wifiMb, mobileMb, wifiMb + mobileMb);
        // Only the growth since the last reading is added to the monthly totals
        this.monthWifiMb += wifiMb - todayWifiMb;
        this.monthMobileMb += mobileMb - todayMobileMb;
        this.todayWifiMb = wifiMb;
        this.todayMobileMb = mobileMb;

        UsageRecord usageRecord = new UsageRecord();
        usageRecord.date = "Today";
        usageRecord.wifi = values.get(0);
        usageRecord.mobile = values.get(1);
        usageRecord.total = values.get(2);
        return usageRecord;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_usages);

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new BackButtonListener(this));

        RelativeLayout rlAds = this.findViewById(R.id.rl_ads);
        LinearLayout bannerContainer = this.findViewById(R.id.banner_container);
        // Without a connection the ad area is made invisible, which still keeps its space in the
        // layout.
        if (isNetworkConnected()) {
            try {
                AdBannerLoader.loadBanner(this, bannerContainer);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            rlAds.setVisibility(View.INVISIBLE);
        }

        this.wifiText = this.findViewById(R.id.id_wifi);
        this.mobileText = this.findViewById(R.id.id_mobile);
        this.totalText = this.findViewById(R.id.id_total);
        this.cardList = this.findViewById(R.id.cardList);
        this.cardList.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.cardList.setLayoutManager(linearLayoutManager);
        // A zero change duration removes the animation when rows are reported as changed.
        this.cardList.getItemAnimator().setChangeDuration(0L);
        // History must load before refreshTotals, because loading is what fills the monthly sums
        // that refreshTotals shows.
        this.usageList = this.loadUsageHistory(30);
        this.startUpdateThread();
        this.refreshTotals();
        this.adapter = new UsageListAdapter(this.getApplicationContext(), this.usageList);
        this.cardList.setAdapter(this.adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The thread is only renamed here, not interrupted, and the same object is checked again
        // in onResume.
        this.thread.setName("stopped");
        Log.e("astatus", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared DataService.screenActive flag on every resume.
        DataService.screenActive = true;
        // The name is reset before the alive check, so a thread that is still running keeps going
        // and only an ended one is replaced.
        this.thread.setName("started");
        if (!this.thread.isAlive()) {
            this.startUpdateThread();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Shows the sums as they stand; until loadUsageHistory or todayUsage has run, all three read 0
     * MB.
     */
    public void refreshTotals() {
        List<String> values = this.formatUsage(this.monthWifiMb, this.monthMobileMb, this.monthWifiMb + this.monthMobileMb);
        this.wifiText.setText(values.get(0));
        this.mobileText.setText(values.get(1));
        this.totalText.setText(values.get(2));
    }
}
