/*
 * Captures both needle angles when built and, when run, shows the formatted value and turns the
 * needle only if those angles differ.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.widget.TextView;

/**
 * Shows a value in a text through the listener's format, and turns the needle if the test thread
 * moved it. The angles are read at construction, on that thread, before it sets lastSpeed to
 * currentSpeed; they differ only for the download and upload progress.
 */
class ShowValueRunnable implements Runnable {
    final SpeedTestRunnable test;
    final TextView text;
    final double value;
    /**
     * Field initializers run before the constructor body, so these capture the statics on the
     * constructing thread; later changes to them do not reach this run.
     */
    final int from = SpeedTestActivity.lastSpeed, to = SpeedTestActivity.currentSpeed;

    ShowValueRunnable(SpeedTestRunnable test, TextView text, double value) {
        this.test = test;
        this.text = text;
        this.value = value;
    }

    @Override
    public void run() {
        text.setText(test.owner.format.format(value));
        // Equal angles skip the animation, so values that leave the needle alone, like ping, never
        // restart it; from -120 to 0 the needle swings from 0 to 25 Mbps.
        if (from != to) SpeedTestActivity.turnNeedle(test.barImage, from, to);
    }
}
