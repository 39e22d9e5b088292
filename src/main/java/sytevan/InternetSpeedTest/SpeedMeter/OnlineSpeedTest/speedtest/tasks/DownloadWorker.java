/*
 * One download thread; each finished file's size goes into the shared total, so the total grows in
 * whole-file steps.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the folder's random.bin in a loop. After each whole file it adds the file's KB to
 * the shared UploadTest.totalKb, and it stops at the end of the first try 10 s or more after it
 * began, a failed one too.
 */
class DownloadWorker extends Thread {
    URL url;
    public DownloadWorker(URL folder) {
        this.url = folder;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[8192];
        long startTime = System.currentTimeMillis();
        while ((System.currentTimeMillis() - startTime) / 1000.0 < 10) {
            try {
                long bytes = 0;
                // Resolved against the folder like a relative link, so the folder URL must end in
                // a slash: .../speedtest/ gives .../speedtest/random.bin.
                try (InputStream in = new URL(url, "random.bin").openStream()) {
                    for (int n; (n = in.read(buffer)) > 0; ) bytes += n;
                }
                // Runs only once the stream has ended, so a cut-off file adds nothing; 4,194,304
                // bytes add 4096.0 KB.
                UploadTest.addKb(bytes / 1024.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
