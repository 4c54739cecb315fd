// Stand-in for the ad SDK (an ad service, not served): the app declares a field of this type and
// calls nothing on it.
package com.google.android.gms.ads;

public class AdView {
}
