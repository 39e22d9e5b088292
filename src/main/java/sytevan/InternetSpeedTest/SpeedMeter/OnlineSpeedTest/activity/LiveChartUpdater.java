/*
 * Background loop that asks the chart activity to redraw about once a second by posting
 * LiveChartRefreshTask to its handler, until the activity's thread field is renamed "stopped".
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

class LiveChartUpdater implements Runnable {
    final LiveChartActivity chartActivity;

    LiveChartUpdater(LiveChartActivity activity) {
        this.chartActivity = activity;
    }

    @Override
    public void run() {
        // Posts a chart refresh every second until the thread is renamed "stopped"
        while (!this.chartActivity.thread.getName().equals("stopped")) {
            this.chartActivity.handler.post(new LiveChartRefreshTask(this));

            try {
                // An interrupt is only logged and the loop goes on; the thread name is the only
                // way out.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
