/*
 * A service, with nothing to bind to, that runs update every second on the main looper through
 * DataTick. update reads the device byte totals and splits their growth into Wi-Fi and mobile. It
 * adds that growth to today's stored totals, hands the combined speed to speedListener, and
 * refreshes or cancels the notification. The static flags and the listener are shared with the
 * screen receiver and with activities. onCreate takes the baseline totals and registers the
 * receiver before the first tick; onDestroy stops the tick, unregisters the receiver and removes
 * the notification.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

import ext.events.listeners.IntValueListener;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data.PreferenceHelper;

/**
 * Each second adds the traffic growth to today's Wi-Fi and mobile bytes in "todaydata", moves a
 * finished day into "monthdata", and keeps the speed notification in step with its preference.
 */
public class DataService extends Service {
    /**
     * Set true in onCreate and false in onDestroy.
     */
    public static boolean isRunning;
    /**
     * False while the screen is off; notification updates are skipped then.
     */
    public static boolean screenActive = true;
    /**
     * Gets each second's speed in KB/s (download plus upload).
     */
    public static IntValueListener speedListener;
    /**
     * One fixed id, so each notify replaces the previous notification and cancel removes it.
     */
    static final int NOTIFICATION_ID = 1;
    final Handler handler = new Handler(Looper.getMainLooper());
    final DataTick tick = new DataTick(this);
    final ScreenStateReceiver screenReceiver = new ScreenStateReceiver();
    /**
     * Same pattern and default locale as UsagesActivity, which looks days up by these keys.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
    NotificationManager notificationManager;
    /**
     * Totals from the previous tick; update subtracts them to get one second's growth and then
     * overwrites them.
     */
    long lastRx;
    long lastTx;
    long lastMobile;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        this.lastRx = TrafficStats.getTotalRxBytes();
        this.lastTx = TrafficStats.getTotalTxBytes();
        // The baseline is taken here so the first tick counts only traffic since the service
        // started, not everything since boot.
        this.lastMobile = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(this.screenReceiver, filter);
        this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. The builder's "usage" channel id must be
        // created there before any notify.
        if (Build.VERSION.SDK_INT >= 26) {
            this.notificationManager.createNotificationChannel(
                    new NotificationChannel("usage", "Data usage", NotificationManager.IMPORTANCE_LOW));
        }
        // The first update runs one second after creation, and DataTick keeps reposting from then
        // on.
        this.handler.postDelayed(this.tick, 1000);
    }

    /**
     * One second's step. "todaydata" also keeps the date its bytes belong to; when that differs
     * from today, those bytes go to "monthdata" under that date and today starts from 0. A missing
     * date (first run, or after a reset cleared the store) counts as today.
     */
    void update() {
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        long mobile = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
        long down = rx - this.lastRx;
        long up = tx - this.lastTx;
        // Example: down 3000 bytes, up 1000 bytes and a mobile growth of 1500 add 2500 to Wi-Fi
        // and 1500 to mobile.
        long mobileGrowth = mobile - this.lastMobile;
        this.lastRx = rx;
        this.lastTx = tx;
        this.lastMobile = mobile;
        SharedPreferences today = getSharedPreferences("todaydata", MODE_PRIVATE);
        long wifiData = today.getLong("WIFI_DATA", 0L);
        long mobileData = today.getLong("MOBILE_DATA", 0L);
        String date = this.dateFormat.format(new Date());
        // When the stored key is an earlier day's, that day's totals are saved once under its key
        // and today's totals restart at 0 before this second's growth is added.
        String day = today.getString("DATE", date);
        if (!day.equals(date)) {
            // Byte counts are written as strings, as UsagesActivity.loadUsageHistory parses them.
            getSharedPreferences("monthdata", MODE_PRIVATE).edit().putString(day, "{\"WIFI_DATA\":\"" + wifiData
                    + "\",\"MOBILE_DATA\":\"" + mobileData + "\"}").apply();
            wifiData = 0L;
            mobileData = 0L;
        }
        // Wi-Fi is the total growth minus the mobile growth.
        wifiData += down + up - mobileGrowth;
        mobileData += mobileGrowth;
        // DATE is rewritten on every tick, so after midnight the first tick moves the old day out
        // and later ticks see matching keys.
        today.edit().putString("DATE", date).putLong("WIFI_DATA", wifiData)
                .putLong("MOBILE_DATA", mobileData).apply();
        if (speedListener != null) {
            // Whole KB of download plus upload: 153600 bytes in one second give 150.
            speedListener.onValue((int) ((down + up) / 1024));
        }
        // Returning here skips both notify and cancel. The shown notification stays as it was
        // until the screen is on again; the stored totals and speedListener are still updated.
        if (!screenActive) {
            return;
        }
        if (PreferenceHelper.getBoolean(this, "notification")) {
            // The title shows whole KB from integer division; the text turns bytes into MB by
            // dividing by 1048576.
            this.notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, "usage")
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle("Down " + down / 1024 + " KB/s   Up " + up / 1024 + " KB/s")
                    .setContentText(String.format("Today: Wi-Fi %.2f MB, Mobile %.2f MB",
                            wifiData / 1048576.0, mobileData / 1048576.0))
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .build());
        } else {
            this.notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        this.handler.removeCallbacks(this.tick);
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(this.screenReceiver);
        this.notificationManager.cancel(NOTIFICATION_ID);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
