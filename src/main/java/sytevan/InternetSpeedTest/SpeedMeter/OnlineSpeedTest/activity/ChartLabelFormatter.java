package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

class ChartLabelFormatter implements c.a.a.a.e.d_2 {
    final LiveChartActivity chartActivity;

    ChartLabelFormatter(LiveChartActivity activity) {
        this.chartActivity = activity;
    }

    /**
     * The index is the value divided into buckets, rounded up. In short mode 7 gives ceil(1.17) =
     * 2, and in long mode 180 gives 1. The label arrays must cover the largest axis value.
     */
    @Override
    public String a(float f, c.a.a.a.c.a_2 axis) {
        if (this.chartActivity.rangeMode != 0) {
            return this.chartActivity.shortRangeLabels[(int) Math.ceil(f / 6.0f)];
        }
        return this.chartActivity.longRangeLabels[(int) Math.ceil(f / 180.0f)];
    }
}
