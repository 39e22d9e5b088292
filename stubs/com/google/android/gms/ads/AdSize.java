// Stand-in for the ad SDK's banner size (the SDK is not served): a(context, widthDp) is the adaptive size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int widthDp;

    AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSize a(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
