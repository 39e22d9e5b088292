// Stand-in for the ad SDK's entry point (the SDK is not served): initialising does nothing more.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
