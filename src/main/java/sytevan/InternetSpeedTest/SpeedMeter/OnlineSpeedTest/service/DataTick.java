/*
 * Runs DataService.update, then schedules the next run, so the one-second gap starts after update
 * has finished.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.service;

/**
 * Runs DataService.update and posts itself again one second later, until onDestroy removes it.
 */
class DataTick implements Runnable {
    final DataService service;

    DataTick(DataService service) {
        this.service = service;
    }

    @Override
    public void run() {
        this.service.update();
        this.service.handler.postDelayed(this, 1000);
    }
}
