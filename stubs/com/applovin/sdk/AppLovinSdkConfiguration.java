// Stand-in for the ad SDK's AppLovinSdkConfiguration (an ad service's SDK is not rebuilt).
package com.applovin.sdk;

/**
 * What initialization hands to its listener.
 */
public class AppLovinSdkConfiguration {
}
