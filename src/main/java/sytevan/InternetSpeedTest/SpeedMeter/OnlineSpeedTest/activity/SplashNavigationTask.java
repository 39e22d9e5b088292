/*
 * Runnable that moves from the splash screen to StartActivity and finishes the splash activity, so
 * back doesn't return to it.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Intent;

class SplashNavigationTask implements Runnable {
    final SplashActivity activity;

    SplashNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, StartActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
