package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.ads;

import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Keeps the banner and its container so the load callback can show it.
 */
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
    public void L() {
        Log.d("SSS:::", "AD IS LOADED");
        // 0 is View.VISIBLE.
        this.banner.setVisibility(0);
        if (this.banner.getParent() == null) this.container.addView(this.banner);
    }

    /**
     * Load failures are ignored and no retry is made.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
