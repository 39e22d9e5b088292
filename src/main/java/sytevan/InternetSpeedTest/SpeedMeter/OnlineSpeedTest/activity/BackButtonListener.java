/*
 * Click listener that sends a tap into UsagesActivity's back handling, so the view behaves like
 * the system back key.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final UsagesActivity activity;
    BackButtonListener(UsagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
