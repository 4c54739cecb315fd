// Stand-in for the ad SDK (an ad service, not served): only the members this app calls.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    /**
     * An image asset of an ad, such as its icon.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
