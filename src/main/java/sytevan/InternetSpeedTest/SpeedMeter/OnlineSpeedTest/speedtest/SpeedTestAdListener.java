package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

class SpeedTestAdListener extends com.google.android.gms.ads.AdListener {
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
        activity.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());}
}
