// Stand-in for the ad SDK's AppLovinPrivacySettings (an ad service's SDK is not rebuilt).
package com.applovin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's privacy answers, kept in the application's preferences.
 */
public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("applovin.privacy", Context.MODE_PRIVATE);
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        preferences(context).edit().putBoolean("hasUserConsent", hasUserConsent).apply();
    }

    public static boolean hasUserConsent(Context context) {
        return preferences(context).getBoolean("hasUserConsent", false);
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
        preferences(context).edit().putBoolean("isAgeRestrictedUser", isAgeRestrictedUser).apply();
    }

    public static boolean isAgeRestrictedUser(Context context) {
        return preferences(context).getBoolean("isAgeRestrictedUser", false);
    }
}
