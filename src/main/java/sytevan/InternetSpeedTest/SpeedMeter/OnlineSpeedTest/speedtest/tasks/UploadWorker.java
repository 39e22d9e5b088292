package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads 153,600-byte (150 KiB) POST bodies to the same URL in a loop. After each response it
 * adds 150.0 to the shared UploadTest.totalKb.
 */
class UploadWorker extends Thread {
    URL url;
    public UploadWorker(URL url) {
        this.url=url;
    }

    @Override
    public void run() {
        byte[] bytes=new byte[1024*150];
        HttpURLConnection connection = null;
        // The start time is per worker. The loop ends after the first try, failed or not, that ends
        // 10 s or more after it, and exceptions are printed before retrying at once.
        long startTime=System.currentTimeMillis();
        while (true) {
            try {
                // Create connection
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Connection","Keep-Alive");

                DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
                wr.write(bytes, 0, bytes.length);
                wr.flush();
                // Get Response
                connection.getResponseCode();
                UploadTest.addKb(bytes.length/1024.0);
                wr.close();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) connection.disconnect();
            }
            long now=System.currentTimeMillis();
            // upload for 10 seconds
            if ((now-startTime)/1000.0>=10) {break;}
        }
    }
}
