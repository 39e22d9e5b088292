/*
 * Only swaps the worker factory: UploadTest's run calls worker for each folder, and here each call
 * returns a new DownloadWorker.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks;

import java.net.URL;

/**
 * UploadTest's run with four DownloadWorker threads on the server's folder. They count into the
 * same UploadTest.totalKb, which is safe as the download has ended before the upload starts.
 */
public class DownloadTest extends UploadTest {
    public DownloadTest(String baseUrl) {
        super(baseUrl);
    }

    @Override
    Runnable worker(URL folder) {
        return new DownloadWorker(folder);
    }
}
