// Part of the stand-in for the ad SDK (an ad service's SDK is not rebuilt): what its interstitial
// and rewarded ads share.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * A full-screen ad that is ready once loaded, until it is shown. Every answer comes on the main
 * looper.
 */
abstract class FullscreenAd {
    /** The error code of a request that no ad fills. */
    static final int NO_FILL = 204;

    final MaxAd ad;
    MaxAdListener listener;
    private boolean ready;

    FullscreenAd(String adUnitId) {
        ad = new MaxAd(adUnitId);
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Loads an ad: an empty ad unit id gets no fill, any other loads.
     */
    static void load(final MaxAd ad, final MaxAdListener listener, final Runnable loaded) {
        post(() -> {
            if (ad.getAdUnitId().isEmpty()) {
                listener.onAdLoadFailed(ad.getAdUnitId(), NO_FILL);
            } else {
                loaded.run();
                listener.onAdLoaded(ad);
            }
        });
    }

    public void loadAd() {
        load(ad, listener, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows a ready ad to its end; it is then used up.
     */
    public void showAd() {
        if (ready) {
            ready = false;
            post(() -> {
                listener.onAdDisplayed(ad);
                play();
                listener.onAdHidden(ad);
            });
        }
    }

    /**
     * What happens while the ad is on screen.
     */
    void play() {
    }
}
