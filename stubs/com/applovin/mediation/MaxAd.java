// Stand-in for the ad SDK's MaxAd (an ad service's SDK is not rebuilt).
package com.applovin.mediation;

/**
 * An ad of one ad unit, as the listeners receive it.
 */
public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }
}
