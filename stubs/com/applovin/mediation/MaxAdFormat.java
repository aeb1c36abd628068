// Stand-in for the ad SDK's MaxAdFormat (an ad service's SDK is not rebuilt).
package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER, MREC
}
