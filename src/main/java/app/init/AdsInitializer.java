/*
 * Starts the Mobile Ads SDK once, with the application as its context.
 */
package app.init;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class AdsInitializer {
    public static void initialize(Application application) {
        MobileAds.initialize(application);
    }
}
