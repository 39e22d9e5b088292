/*
 * Runnable that LiveChartUpdater posts to the activity's handler, so refreshChart runs on that
 * handler's thread.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

class LiveChartRefreshTask implements Runnable {
    final LiveChartUpdater updater;

    LiveChartRefreshTask(LiveChartUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        this.updater.chartActivity.refreshChart();
    }
}
