/*
 * Ad listener that receives both the banner and its container from AdBannerLoader. On a successful
 * load it makes the banner visible and re-adds it to the container only when it has no parent.
 * Load failures are ignored.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class AdLoadListener extends AdListener {
    final AdView banner;
    final LinearLayout container;
    AdLoadListener(AdView banner, LinearLayout container) {
        super();
        this.banner = banner;
        this.container = container;
    }

    // Shows the banner once it has loaded; AdBannerLoader has most often added it already
    @Override
    public void onAdLoaded() {
        Log.d("SSS:::", "AD IS LOADED");
        this.banner.setVisibility(View.VISIBLE);
        // The parent check matters because adding a view that already has a parent throws
        // IllegalStateException in Android.
        if (this.banner.getParent() == null) this.container.addView(this.banner);
    }

    /**
     * The banner is left as it is, still in the container, with its visibility unchanged.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
