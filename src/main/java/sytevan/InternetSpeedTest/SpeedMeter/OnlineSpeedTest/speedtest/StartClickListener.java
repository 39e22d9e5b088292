/*
 * Starts a speed test on click: it disables the button, makes sure a server list loader exists and
 * is started, and hands the work to a new background thread running SpeedTestRunnable.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

class StartClickListener implements View.OnClickListener {
    final SpeedTestActivity activity;
    final TextView button;
    final DecimalFormat format;

    StartClickListener(SpeedTestActivity speedTestActivity, TextView startButton, DecimalFormat df) {
        activity=speedTestActivity;
        button=startButton;
        format=df;
    }

    @Override
    public void onClick(View view) {
        button.setEnabled(false);
        // One loader is reused across clicks; a new one is built only after SpeedTestRunnable
        // cleared it on timeout.
        if(this.activity.serverLoader==null){
            this.activity.serverLoader = new ServerListLoader();
            this.activity.serverLoader.start();
        }
        new Thread(new SpeedTestRunnable(this)).start();
    }
}
