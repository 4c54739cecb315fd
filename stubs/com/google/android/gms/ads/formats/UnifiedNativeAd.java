// Stand-in for the ad SDK (an ad service, not served): only the members this app calls.
package com.google.android.gms.ads.formats;

/**
 * A loaded native ad's assets; icon, star rating and advertiser may be null.
 */
public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    /**
     * Releases the ad; this stand-in holds nothing to release.
     */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
