// Stand-in for the ad SDK's banner size (the SDK is not served): the adaptive banner size for a width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int widthDp;

    AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /**
     * Only the width is kept; the SDK also works out a banner height for the device.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
