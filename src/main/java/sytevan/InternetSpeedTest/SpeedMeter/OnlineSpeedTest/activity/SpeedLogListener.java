/*
 * Int value listener that writes each received value to the debug log, tagged with StartActivity's
 * full class name.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.util.Log;

import ext.events.listeners.IntValueListener;

class SpeedLogListener implements IntValueListener {
    final StartActivity activity;
    SpeedLogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int value) {
        Log.d(StartActivity.class.getName(), Integer.toString(value));
    }
}
