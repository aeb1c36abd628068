// Stand-in for the ad SDK's AppLovinSdkUtils (an ad service's SDK is not rebuilt).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    /**
     * Converts density-independent pixels to pixels by the display's density.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
