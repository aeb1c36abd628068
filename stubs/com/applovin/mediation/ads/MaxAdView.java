// Stand-in for the ad SDK's MaxAdView (an ad service's SDK is not rebuilt). It shows a plain
// coloured area where the banner's ad would be.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * A banner or MREC view. A tap on it is a click on its ad.
 */
public class MaxAdView extends RelativeLayout {
    private final MaxAd ad;
    private MaxAdViewAdListener listener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Activity activity) {
        this(adUnitId, MaxAdFormat.BANNER, activity);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        ad = new MaxAd(adUnitId);
        setBackgroundColor(Color.DKGRAY);
        setOnClickListener(view -> listener.onAdClicked(ad));
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        FullscreenAd.load(ad, listener, () -> { });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    /** Stops the view for good: it refreshes no more. */
    public void destroy() {
        autoRefresh = false;
    }

    public boolean isAutoRefreshEnabled() {
        return autoRefresh;
    }
}
