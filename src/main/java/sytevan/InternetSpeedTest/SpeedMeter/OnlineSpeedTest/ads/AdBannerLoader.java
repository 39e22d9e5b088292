/*
 * Builds an adaptive banner ad inside the given container. It clears the container, creates an
 * AdView with the unit id from string resources and adds it. It then sizes the view to the screen
 * width in dp for the current orientation, requests an ad and attaches AdLoadListener. Any
 * exception along the way is printed and swallowed, which can leave the container empty or holding
 * an unloaded banner.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

public class AdBannerLoader {
    public static void loadBanner(Activity activity, LinearLayout container) {

        try {
            // Clearing first stops repeated calls from stacking several banners in one container.
            container.removeAllViews();
            AdView banner = new AdView(activity);
            banner.setAdUnitId(activity.getString(R.string.adaptive_banner_ad_unit_id));
            container.addView(banner);
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("YOUR_TEST_DEVICE_ID");
            AdRequest request = builder.build();
            // Width in dp is pixels divided by density. For example, 1080 px at density 3.0 gives
            // 360 dp, and the int cast drops any fraction.
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Banner size follows the screen width in dp
            banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density)));
            banner.loadAd(request);
            banner.setAdListener(new AdLoadListener(banner, container));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
