/*
 * Runs one full speed test on a background thread: it waits for the server list, picks the nearest
 * server that is not excluded, builds three charts, then drives the ping, download and upload
 * tests in turn. Each pass of the polling loop samples the running stage and posts small runnables
 * to the UI thread, which is the only thread that may change views. Flags keep the order: a stage
 * starts only after the one before it reports finished. Results and chart data reach the activity
 * through those posted runnables and two static speed fields.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import android.graphics.Color;
import android.location.Location;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer.ChartStyle;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer.ChartStyle.ChartBorder;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer.ChartStyle.ChartBorder.BOUNDS;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer.ChartView;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.DownloadTest;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.PingTest;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest.tasks.UploadTest;

class SpeedTestRunnable implements Runnable {
    ImageView barImage;
    TextView downloadText, pingText, uploadText;
    final StartClickListener owner;
    RotateAnimation animation;

    SpeedTestRunnable(StartClickListener startClickListener) {
        owner = startClickListener;
        // Views are looked up once, on the thread that builds this runnable; StartClickListener
        // builds it inside onClick, so that thread is the UI thread.
        barImage = owner.activity.findViewById(R.id.barImageView);
        pingText = owner.activity.findViewById(R.id.pingTextView);
        downloadText = owner.activity.findViewById(R.id.downloadTextView);
        uploadText = owner.activity.findViewById(R.id.uploadTextView);
    }

    @Override
    public void run() {
        // Posted first so the screen shows the test has begun while the server list may still be
        // loading.
        owner.activity.runOnUiThread(new TestStartRunnable(this));
        // wait up to 60 seconds for the server list
        int i=600;
        // Each tick sleeps 100 ms, so 600 ticks make the limit; an interrupt is printed and still
        // counts as a tick.
        while (!owner.activity.serverLoader.isLoaded()){
            i--;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (i<=0){
                owner.activity.runOnUiThread(new ServerTimeoutRunnable(this));
                // Clearing the loader makes the next click on the start button build and start a
                // new ServerListLoader.
                owner.activity.serverLoader=null;
                return;
            }
        }
        HashMap<Integer, String> serverUrls = owner.activity.serverLoader.getServerUrls();
        HashMap<Integer, List<String>> serverDetails = owner.activity.serverLoader.getServerDetails();
        double myLatitude = owner.activity.serverLoader.getLatitude();
        double myLongitude = owner.activity.serverLoader.getLongitude();
        // Any server nearer than this starting value replaces it; if every server is excluded,
        // closestServer stays 0 and minDist stays 0.
        double closestDistance = 19349458;
        int closestServer = 0;
        double minDist = 0;
        // pick the nearest server that is not excluded
        for (Integer key : serverUrls.keySet()) {
            // Entry 5 of a server's details is matched against the activity's excluded set;
            // entries 0 and 1 are read below as latitude and longitude in degrees.
            if (owner.activity.excludedServers.contains(serverDetails.get(key).get(5)))continue;
            Location myLocation = new Location("Source");
            myLocation.setLatitude(myLatitude);
            myLocation.setLongitude(myLongitude);
            List<String> details = serverDetails.get(key);
            Location dest = new Location("Dest");
            dest.setLatitude(Double.parseDouble(details.get(0)));
            dest.setLongitude(Double.parseDouble(details.get(1)));
            // Location.distanceTo gives metres, so minDist handed to ServerInfoRunnable is in
            // metres too.
            double distance = myLocation.distanceTo(dest);
            if (closestDistance > distance) {
                closestDistance = distance;
                minDist = distance;
                closestServer = key;
            }
        }

        String serverUrl = serverUrls.get(closestServer);
        List<String> closestDetails = serverDetails.get(closestServer);
        owner.activity.runOnUiThread(new ServerInfoRunnable(this, closestDetails,minDist));

        // The three charts share border colour, line colour and width; only the ping chart allows
        // panning, on both axes.
        LinearLayout layoutPing= owner.activity.findViewById(R.id.chartPing);
        ChartStyle singleStylePing = new ChartStyle();
        ChartBorder singleBorderPing = new ChartBorder(BOUNDS.BOUNDS_ALL);
        singleBorderPing.setColor(Color.parseColor("#4d5a6a"));
        singleStylePing.addBorder(singleBorderPing);
        singleStylePing.setShowPoints(false);
        singleStylePing.setShowValues(false);
        singleStylePing.setColor(Color.parseColor("#4d5a6a"));
        singleStylePing.setLineWidth(5);
        ChartView pingChartView=new ChartView();
        pingChartView.setXLabelCount(0);
        pingChartView.setYLabelCount(0);
        pingChartView.setShowGrid(false);
        pingChartView.setPanEnabled(true,true);
        pingChartView.setShowLegend(false);
        pingChartView.setMarginsColor(Color.argb(0, 255, 0, 0));
        pingChartView.addStyle(singleStylePing);


        LinearLayout layoutDownload= owner.activity.findViewById(R.id.chartDownload);
        ChartStyle singleStyleDownload = new ChartStyle();
        ChartBorder singleBorderDownload = new ChartBorder(BOUNDS.BOUNDS_ALL);
        singleBorderDownload.setColor(Color.parseColor("#4d5a6a"));
        singleStyleDownload.addBorder(singleBorderDownload);
        singleStyleDownload.setShowPoints(false);
        singleStyleDownload.setColor(Color.parseColor("#4d5a6a"));
        singleStyleDownload.setShowValues(false);
        singleStyleDownload.setLineWidth(5);
        ChartView downloadChartView=new ChartView();
        downloadChartView.setXLabelCount(0);
        downloadChartView.setYLabelCount(0);
        downloadChartView.setShowGrid(false);
        downloadChartView.setPanEnabled(false,false);
        downloadChartView.setShowLegend(false);
        downloadChartView.setMarginsColor(Color.argb(0, 255, 0, 0));
        downloadChartView.addStyle(singleStyleDownload);

        LinearLayout layoutUpload= owner.activity.findViewById(R.id.chartUpload);
        ChartStyle singleStyleUpload = new ChartStyle();
        ChartBorder singleBorderUpload = new ChartBorder(BOUNDS.BOUNDS_ALL);
        singleBorderUpload.setColor(Color.parseColor("#4d5a6a"));
        singleStyleUpload.addBorder(singleBorderUpload);
        singleStyleUpload.setShowPoints(false);
        singleStyleUpload.setColor(Color.parseColor("#4d5a6a"));
        singleStyleUpload.setShowValues(false);
        singleStyleUpload.setLineWidth(5);
        ChartView uploadChartView=new ChartView();
        uploadChartView.setXLabelCount(0);
        uploadChartView.setYLabelCount(0);
        uploadChartView.setShowGrid(false);
        uploadChartView.setPanEnabled(false,false);
        uploadChartView.setShowLegend(false);
        uploadChartView.setMarginsColor(Color.argb(0, 255, 0, 0));
        uploadChartView.addStyle(singleStyleUpload);

        // The layouts are passed to a runnable posted to the UI thread instead of being changed
        // from this thread.
        owner.activity.runOnUiThread(new ChartSetupRunnable(this, layoutPing, layoutDownload, layoutUpload));

        List<Double> pingValues=new ArrayList<>();
        List<Double> downloadValues=new ArrayList<>();
        List<Double> uploadValues=new ArrayList<>();

        // These flags belong to this thread only. A complete flag is set only at the end of a
        // pass, so the next stage starts, and a finished stage's result is posted, on the
        // following pass.
        Boolean pingstarted=false,pingcomplete=false,downloadstarted=false,downloadcomplete=false,uploadstarted=false,uploadcomplete=false;
        // The ping target is entry 6 of the chosen server's details with ":8080" removed.
        PingTest pingTest=new PingTest(closestDetails.get(6).replace(":8080",""),6);
        // The download base drops the last path segment of the server URL, so a URL ending in
        // /upload.php becomes the same URL ending in /; upload keeps the full URL.
        DownloadTest downloadTest=new DownloadTest(serverUrl.replace(serverUrl.split("/")[serverUrl.split("/").length-1],""));
        UploadTest uploadTest=new UploadTest(serverUrl);

        while (true) {
            if (!pingstarted){
                pingTest.start();
                pingstarted=true;
            }
            if (pingcomplete && !downloadstarted){
                downloadTest.start();
                downloadstarted=true;
            }
            if (downloadcomplete && !uploadstarted){
                uploadTest.start();
                uploadstarted=true;
            }
            if (pingcomplete){
                // A ping of 0 counts as a failure: it is only printed and no result is posted.
                // Once ping is complete this branch runs on every later pass, so the result
                // runnable is posted again each time.
                if (pingTest.getPing()==0){
                    System.out.println("Ping error...");
                }
                else{
                    owner.activity.runOnUiThread(new PingResultRunnable(this, pingTest));
                }
            }else {
                // Each pass appends the live ping reading and hands the whole list to the chart
                // runnable.
                pingValues.add(pingTest.getCurrentPing());
                owner.activity.runOnUiThread(new PingProgressRunnable(this, pingTest));
                owner.activity.runOnUiThread(new PingChartRunnable(this, pingValues, pingChartView, layoutPing));
            }

            if (pingcomplete){
                if (downloadcomplete){
                    if (downloadTest.getSpeed()==0){
                        System.out.println("Download error...");
                    }
                    else{
                        owner.activity.runOnUiThread(new DownloadResultRunnable(this, downloadTest));
                    }
                }else {
                    double speed=downloadTest.calculateSpeed();
                    downloadValues.add(speed);
                    // The converted speed reaches the activity through its static fields:
                    // currentSpeed is written here and copied into lastSpeed after the progress
                    // runnable is posted.
                    SpeedTestActivity.currentSpeed = owner.activity.convertSpeed(speed);
                    owner.activity.runOnUiThread(new DownloadProgressRunnable(this, downloadTest));
                    SpeedTestActivity.lastSpeed=SpeedTestActivity.currentSpeed;
                    owner.activity.runOnUiThread(new DownloadChartRunnable(this, downloadValues, downloadChartView, layoutDownload));
                }
            }
            if (downloadcomplete){
                if (uploadcomplete){
                    // UploadTest leaves its speed at 0 when its run threw, and rounding turns an
                    // infinite or NaN speed into 0, so 0 is treated as an error.
                    if (uploadTest.getSpeed()==0){
                        System.out.println("Upload error...");
                    }
                    else{
                        owner.activity.runOnUiThread(new UploadResultRunnable(this, uploadTest));
                    }
                }else {
                    // UploadTest.calculateSpeed divides all kilobytes sent so far by the time
                    // since its run began, so each sample is a running average, not the speed of
                    // the last pass.
                    double speed = uploadTest.calculateSpeed();
                    uploadValues.add(speed);
                    SpeedTestActivity.currentSpeed = owner.activity.convertSpeed(speed);
                    owner.activity.runOnUiThread(new UploadProgressRunnable(this, uploadTest));
                    SpeedTestActivity.lastSpeed=SpeedTestActivity.currentSpeed;
                    owner.activity.runOnUiThread(new UploadChartRunnable(this, uploadValues, uploadChartView, layoutUpload));
                }
            }
            // This is the only normal exit once a server is chosen. It waits for the uploadcomplete
            // flag, so the pass that posts the upload result comes first.
            if(pingcomplete && downloadcomplete && uploadcomplete){
                owner.activity.runOnUiThread(new TestFinishedRunnable(this));
                return;
            }


            if (pingTest.isFinished()) pingcomplete=true;
            if (downloadTest.isFinished()) downloadcomplete=true;
            if (uploadTest.isFinished()) uploadcomplete=true;
            // poll slower while the ping test is running
            if (!pingstarted || pingcomplete)
                try {
                    // pingstarted turns true on the first pass, so the 300 ms wait applies exactly
                    // while ping is running; every other phase is sampled every 100 ms.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            else
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        }
    }
}
