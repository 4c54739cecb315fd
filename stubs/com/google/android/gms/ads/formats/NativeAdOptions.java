// Stand-in for the ad SDK (an ad service, not served): only the members this app calls.
package com.google.android.gms.ads.formats;

/**
 * Options for native ad requests; the app sets none.
 */
public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
