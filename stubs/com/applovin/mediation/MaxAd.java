// Stand-in for the ad SDK's MaxAd (an ad service's SDK is not rebuilt).
package com.applovin.mediation;

/**
 * An ad of one ad unit, as the listeners receive it.
 */
public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
