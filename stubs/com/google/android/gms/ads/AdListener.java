// Stand-in for the ad SDK's listener (the SDK is not served): I() = closed, L() = loaded.
package com.google.android.gms.ads;

public class AdListener {
    public void I() {
    }

    public void L() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
