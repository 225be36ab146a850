package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.RequestConfiguration;

/** The app-wide Mobile Ads state every ad request reads: its request configuration, unset until an app sets one. */
public final class InternalMobileAds {
    private static final InternalMobileAds INSTANCE = new InternalMobileAds();

    private final RequestConfiguration requestConfiguration =
            new RequestConfiguration(
                    RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED,
                    RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED,
                    RequestConfiguration.MAX_AD_CONTENT_RATING_UNSPECIFIED);

    private InternalMobileAds() {
    }

    public static InternalMobileAds getInstance() {
        return INSTANCE;
    }

    public RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
