/*
 * Measures upload speed by running four UploadWorker jobs on a fixed pool and adding the kilobytes
 * they report to one static counter. run() resets the counter and start time, waits for the pool
 * to drain, then stores the final Mbps and sets finished. While the workers are busy,
 * calculateSpeed gives a running figure from the same counter.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadTest extends Thread{
    public String url = "";
    /**
     * Static, so every UploadTest instance shares it; run() sets it to 0 before the workers start.
     */
    static int totalKb;

    long startTime ;
    double durationSeconds=0.0;
    boolean finished=false;
    double elapsedSeconds=0.0;
    double speedMbps=0.0;

    public UploadTest(String url) {
        this.url =url;
    }
    /**
     * new BigDecimal throws for NaN or infinite values, so such speeds, for example from a zero
     * duration, come back as 0.
     */
    private static double roundTo(double value, int precision) {
        if (precision < 0) throw new IllegalArgumentException();
        BigDecimal bd;
        try{
            bd = new BigDecimal(value);
        }catch(Exception e){
            return 0;
        }
        bd = bd.setScale(precision, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
    public double getSpeed(){
        return roundTo(speedMbps,2);
    }
    public double calculateSpeed(){
        if (totalKb<0){
            return 0;
        }
        long timeNow = System.currentTimeMillis();
        elapsedSeconds=((double)(timeNow -startTime)/1000);
        // Kilobytes divided by 1000 and times 8 give megabits, so 3000 KB after 2 s gives 3 * 8 /
        // 2 = 12.0.
        double speed=((double)(totalKb)/1000)*8/(elapsedSeconds);
        return roundTo(speed,2);
    }
    /** Adds to totalKb under the class lock, as the four workers add at once. */
    static synchronized void addKb(double kb) {
        // The compound assignment narrows the double sum to int; each 150 KB post from
        // UploadWorker adds exactly 150.
        totalKb += kb;
    }
    /** The job each of the four pool threads runs; DownloadTest hands out its own. */
    Runnable worker(URL uri) {
        return new UploadWorker(uri);
    }
    public boolean isFinished() {
        return finished;
    }
    @Override
    public void run(){
        URL uri;
        try {
            uri=new URL(url);
            totalKb=0;
            startTime = System.currentTimeMillis();
            // Each worker stops on its own clock after about 10 seconds, so the pool drains at
            // about that time.
            ExecutorService es = Executors.newFixedThreadPool(4);
            for (int i = 0; i < 4; i++) {
                es.execute(worker(uri));
            }
            es.shutdown();
            // Polled every 100 ms; an interrupt is swallowed and polling goes on.
            while(!es.isTerminated()){
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            }

            long timeNow =System.currentTimeMillis();

            durationSeconds = ((double)(timeNow - startTime)/1000);
            speedMbps=((double)(totalKb)/1000)*8/durationSeconds;
        } catch(Exception e){
            e.printStackTrace();
        }
        // Set even when an exception skipped the speed calculation; speedMbps then stays 0, which
        // SpeedTestRunnable reports as an upload error.
        finished=true;
    }
}
