/*
 * Runs on its own thread; callers read currentPing and averagePing while it runs and check
 * isFinished, which turns true on every way out of run.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks;

import java.net.InetAddress;

/**
 * Times count round trips to a host, one every 200 ms, with InetAddress.isReachable (an ICMP echo
 * where allowed, else a TCP connect to port 7), as there is no ping program to run. It stops at
 * the first trip that gets no answer within a second.
 */
public class PingTest extends Thread {
    String host;
    int count;
    double currentPing = 0.0;
    double averagePing = 0.0;
    boolean finished = false;

    public PingTest(String host, int count) {
        this.host = host;
        this.count = count;
    }

    /**
     * The last round trip in ms.
     */
    public double getCurrentPing() {
        return currentPing;
    }

    /**
     * The average of the round trips that came back, in ms; 0 when none did.
     */
    public double getPing() {
        return averagePing;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        double total = 0;
        try {
            InetAddress address = InetAddress.getByName(host);
            for (int i = 1; i <= count; i++) {
                long start = System.nanoTime();
                // Timing starts just before the probe and ends right after it, so the 200 ms sleep
                // is not counted; a failed probe stops the loop and keeps the average of the
                // earlier trips.
                if (!address.isReachable(1000)) break;
                currentPing = (System.nanoTime() - start) / 1e6;
                total += currentPing;
                // Divides by i, the number of trips so far: 20 ms and then 30 ms give 25 ms.
                averagePing = total / i;
                Thread.sleep(200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a lookup failure, an interrupt or all count trips; with count 0 or less no
        // trip runs and both values stay 0.
        finished = true;
    }
}
