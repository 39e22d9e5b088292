/*
 * Background loop for UsagesActivity. On each pass it formats the current time with the activity's
 * dateFormat, posts a UsagesUpdater carrying that string to the activity's handler, and then
 * sleeps about one second.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import java.util.Calendar;

class UsagesTimer implements Runnable {
    final UsagesActivity activity;
    UsagesTimer(UsagesActivity activity) {
        this.activity = activity;
    }

    // Posts an update every second until the worker thread is renamed "stopped"
    @Override
    public void run() {
        while (!this.activity.thread.getName().equals("stopped")) {
            String time = this.activity.dateFormat.format(Calendar.getInstance().getTime());
            this.activity.handler.post(new UsagesUpdater(this, time));
            try {
                // Interruption does not end the loop, because only the thread's name does. An
                // interrupt just cuts one sleep short and is printed.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
