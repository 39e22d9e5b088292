/*
 * Click handler that opens UsagesActivity from the given FirstActivity, which is not finished and
 * stays behind the new screen.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Intent;
import android.view.View;

class FirstToUsagesListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstToUsagesListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, UsagesActivity.class);
        this.activity.startActivity(intent);
    }
}
