package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

class SpeedTestAdListener extends com.google.android.gms.ads.c_2 {
    final SpeedTestActivity activity;
    /**
     * Keeps the activity so I() can reach its interstitialAd field.
     */
    SpeedTestAdListener(SpeedTestActivity a){
        activity =a;
    }
    @Override
    public void L(){}
    @Override
    public void I(){
        activity.interstitialAd.a(new com.google.android.gms.ads.e_2.a_2().a());}
}
