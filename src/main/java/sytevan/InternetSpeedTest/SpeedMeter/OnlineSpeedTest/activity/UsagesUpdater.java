/*
 * Runs on UsagesActivity's handler with one time string from UsagesTimer. When the string differs
 * from todayKey, it resets the day's totals and reloads history. It always replaces the first row
 * with today's usage and refreshes the totals.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

class UsagesUpdater implements Runnable {
    final UsagesTimer outer;
    final String time;

    UsagesUpdater(UsagesTimer outer, String time) {
        this.outer = outer;
        this.time = time;
    }

    @Override
    public void run() {
        // A new day started: reset the counters and reload the history
        if (!this.time.equals(this.outer.activity.todayKey)) {
            this.outer.activity.todayWifiMb = 0.0;
            this.outer.activity.todayMobileMb = 0.0;
            // Reloading replaces usageList with a new list, so the adapter's items must be pointed
            // at it again before notifyDataSetChanged.
            this.outer.activity.usageList = this.outer.activity.loadUsageHistory(30);
            this.outer.activity.adapter.items = this.outer.activity.usageList;
            this.outer.activity.adapter.notifyDataSetChanged();
        }
        // Slot 0 holds today's row and is replaced on every tick, so usageList must never be
        // empty. Only that one item is redrawn.
        this.outer.activity.usageList.set(0, this.outer.activity.todayUsage());
        this.outer.activity.adapter.notifyItemChanged(0);
        this.outer.activity.refreshTotals();
    }
}
