// Stand-in for the ad SDK's MaxAdListener (an ad service's SDK is not rebuilt).
package com.applovin.mediation;

/**
 * Events of an ad, called on the main looper.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, int errorCode);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, int errorCode);
}
