/*
 * Reloads the activity's interstitial ad each time one is closed, so a fresh ad is requested for
 * the next showing; a finished load needs no action.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

class SpeedTestAdListener extends com.google.android.gms.ads.AdListener {
    final SpeedTestActivity activity;
    /**
     * Keeps the activity so onAdClosed() can reach its interstitialAd field.
     */
    SpeedTestAdListener(SpeedTestActivity speedTestActivity){
        activity =speedTestActivity;
    }
    @Override
    public void onAdLoaded(){}
    @Override
    public void onAdClosed(){
        activity.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());}
}
