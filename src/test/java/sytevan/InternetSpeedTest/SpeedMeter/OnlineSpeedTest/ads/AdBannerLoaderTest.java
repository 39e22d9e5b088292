/*
 * Checks, with a plain Activity, that the loader's banner is not added a second time when its
 * listener reports a load.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBannerLoaderTest {

    /** The loader puts the banner in the container; when the ad loads it shows there once. */
    @Test
    public void loadedBannerShowsOnceInItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        AdBannerLoader.loadBanner(activity, container);
        // The cast needs the loader to put the AdView first in the container.
        AdView banner = (AdView) container.getChildAt(0);
        // The callback is called directly, so no ad is fetched.
        new AdLoadListener(banner, container).onAdLoaded();
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
