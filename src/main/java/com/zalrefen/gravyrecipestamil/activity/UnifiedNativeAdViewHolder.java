/*
 * A RecyclerView holder for one ad row. The constructor finds the UnifiedNativeAdView in the
 * inflated row and registers six child views on it by id: headline, body, call to action, icon,
 * star rating and advertiser. Code that binds an ad later reaches each asset view through the ad
 * view's getters.
 */
package com.zalrefen.gravyrecipestamil.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalrefen.gravyrecipestamil.R;

/**
 * Holds an ad row of R.layout.ad_unified, with its asset views registered on the ad view.
 */
public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

    private UnifiedNativeAdView adView;

    public UnifiedNativeAdView getAdView() {
        return adView;
    }

    /**
     * The row must contain R.id.ad_view. Otherwise adView is null and the next line throws.
     */
    UnifiedNativeAdViewHolder(View view) {
        super(view);
        adView = view.findViewById(R.id.ad_view);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
