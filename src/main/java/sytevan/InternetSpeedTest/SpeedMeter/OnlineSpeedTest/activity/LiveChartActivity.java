/*
 * Turns device-wide byte totals into a live speed chart. onCreate takes the baseline totals,
 * builds the axis labels and starts an updater thread. Each refreshChart call adds one download
 * point and one upload point, then calls showRange to slide the window and redraw. Both point
 * lists grow and are trimmed together, so the upload list shares the download list's x values. The
 * range listener calls showRange itself, so shrinking the range trims at once, and onResume starts
 * a new thread only when the old one has ended.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.graphics.PointF;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.DecimalFormat;
import java.util.List;

import com.github.mikephil.charting.charts.LineChart;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

/**
 * Device-wide download and upload speed, one point a second, over the last minute or 30 minutes.
 */
public class LiveChartActivity extends AppCompatActivity {
    Thread thread;
    Handler handler = new Handler(Looper.getMainLooper());
    /** 0 shows the last 30 minutes, any other value the last minute. */
    int rangeMode = 1;
    /** Index i labels x = 6 * i s (short) or 180 * i s (long), up to the range's largest x. */
    final String[] shortRangeLabels = new String[11];
    final String[] longRangeLabels = new String[11];
    LineChart chart;
    private TextView downloadText;
    private TextView uploadText;
    private TextView rangeText;
    /** Totals at the previous refresh. onCreate takes the first reading, so the first speed is the
     * growth since the screen opened rather than everything since boot. */
    private long lastRx;
    private long lastTx;
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_live_chart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new LiveChartBackListener(this));

        // Eleven labels, from 0 to 10, so index 10 reads 60 s or 30 min and matches a maxX of 60
        // or 1800 in showRange.
        for (int i = 0; i <= 10; i++) {
            shortRangeLabels[i] = i * 6 + " s";
            longRangeLabels[i] = i * 3 + " min";
        }
        chart = findViewById(R.id.live_chart);
        chart.xAxis.formatter = new ChartLabelFormatter(this);
        downloadText = findViewById(R.id.download_speed);
        uploadText = findViewById(R.id.upload_speed);
        rangeText = findViewById(R.id.range_switch);
        rangeText.setOnClickListener(new LiveChartRangeListener(this));
        lastRx = TrafficStats.getTotalRxBytes();
        lastTx = TrafficStats.getTotalTxBytes();
        showRange();
        startUpdateThread();
    }

    /** The thread's name is its run state, as in UsagesActivity. */
    public void startUpdateThread() {
        thread = new Thread(new LiveChartUpdater(this));
        thread.setName("started");
        thread.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        thread.setName("stopped");
    }

    @Override
    public void onResume() {
        super.onResume();
        thread.setName("started");
        // Only a thread that has ended is replaced, so resuming after a short pause never leaves
        // two updaters adding points.
        if (!thread.isAlive()) {
            startUpdateThread();
        }
    }

    /** Runs once a second, so each call is one second on the x axis and the growth is per second. */
    void refreshChart() {
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        // Bytes over one second divided by 1024: 3072 more received bytes give 3.0 KB/s.
        float download = (rx - lastRx) / 1024f;
        float upload = (tx - lastTx) / 1024f;
        lastRx = rx;
        lastTx = tx;
        List<PointF> points = chart.download;
        // The new x is one past the last point. After a trim shifts the points left, the next
        // point continues from the shifted x, and an empty list starts at 0.
        float x = points.isEmpty() ? 0f : points.get(points.size() - 1).x + 1f;
        points.add(new PointF(x, download));
        chart.upload.add(new PointF(x, upload));
        downloadText.setText(decimalFormat.format(download) + " KB/s");
        uploadText.setText(decimalFormat.format(upload) + " KB/s");
        showRange();
    }

    /** Keeps only the current range's window, moved so x runs from 0 to at most the range's
     * largest x (the label arrays end there), and redraws. */
    void showRange() {
        chart.maxX = rangeMode == 0 ? 1800f : 60f;
        // One tenth of the range: 6 for a minute or 180 for 30 minutes, so label i sits at x = i ×
        // step.
        chart.labelStep = chart.maxX / 10f;
        rangeText.setText(rangeMode == 0 ? "Range: last 30 minutes" : "Range: last minute");
        List<PointF> points = chart.download;
        // How far the newest point lies past the range's end. For example, in the minute range a
        // last x of 65 gives 5.
        float over = points.isEmpty() ? 0f : points.get(points.size() - 1).x - chart.maxX;
        if (over > 0) {
            trim(points, over);
            trim(chart.upload, over);
        }
        chart.invalidate();
    }

    private static void trim(List<PointF> points, float over) {
        // Stops at the first point at or past over. The newest point has x = maxX + over, so the
        // list never empties. With over 5, the points at x 0 to 4 go and x 5 to 65 become 0 to 60.
        while (points.get(0).x < over) {
            points.remove(0);
        }
        for (PointF p : points) {
            p.x -= over;
        }
    }
}
