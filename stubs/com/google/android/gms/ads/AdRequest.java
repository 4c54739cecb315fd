// Stand-in for the ad SDK (an ad service, not served): only the members this app calls.
package com.google.android.gms.ads;

/**
 * An ad request; it carries nothing, as the app sets no targeting.
 */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
