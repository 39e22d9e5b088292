/*
 * On the settings screen, the notification switch image shows the stored "notification" flag. Taps
 * on the switch, on reset and on privacy go to listeners that receive this activity. DataService
 * reads the same flag every second to show or cancel its notification, so while the service runs a
 * change takes effect within a second.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data.PreferenceHelper;

public class SettingsActivity extends AppCompatActivity {
    /**
     * The background drawable of this view is the on or off state the user sees.
     */
    ImageView notificationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new SettingsBackListener(this));
        this.notificationSwitch = findViewById(R.id.iv_notification);
        // Start from the stored flag, the way NotificationToggleListener sets the image on each click.
        this.notificationSwitch.setBackgroundResource(PreferenceHelper.getBoolean(getApplicationContext(),
                "notification") ? R.drawable.iv_switch_on : R.drawable.iv_switch_off);
        this.notificationSwitch.setOnClickListener(new NotificationToggleListener(this));
        findViewById(R.id.tv_reset).setOnClickListener(new ResetDialogListener(this));
        findViewById(R.id.tv_privacy).setOnClickListener(new SettingsPrivacyListener(this));
    }
}
