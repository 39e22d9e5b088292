/*
 * Any action other than screen-on sets the flag to false, and with DataService's filter the only
 * other action is screen-off.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps DataService.screenActive in step with ACTION_SCREEN_ON / ACTION_SCREEN_OFF.
 */
class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DataService.screenActive = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
    }
}
