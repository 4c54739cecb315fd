// Stand-in for the ad SDK (an ad service, not served): only the members this app calls.
package com.google.android.gms.ads;

/**
 * Told when an ad request fails.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
