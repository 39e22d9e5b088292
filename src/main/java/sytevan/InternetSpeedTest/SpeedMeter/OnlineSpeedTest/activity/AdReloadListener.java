/*
 * Ad listener bound to StartActivity. Whenever the current interstitial is closed, it asks the
 * activity's shared interstitialAd field to load a new one.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

class AdReloadListener extends com.google.android.gms.ads.AdListener {
    final StartActivity activity;
    AdReloadListener(StartActivity activity) {
        this.activity = activity;
    }

    // Requests the next interstitial ad
    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {

    }
}
