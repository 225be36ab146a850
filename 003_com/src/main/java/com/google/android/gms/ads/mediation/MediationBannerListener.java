package com.google.android.gms.ads.mediation;

/**
 * Callbacks for notifying the Google Mobile Ads SDK of mediated ad events in a {@link
 * MediationBannerAdapter}.
 *
 * <p>In a mediation adapter, call one of these methods, passing yourself as the first argument,
 * when the corresponding callback occurs in the partner ad network SDK.
 */
public interface MediationBannerListener {

    /** Called when an ad is clicked. */
    void onAdClicked(final MediationBannerAdapter mediationBannerAdapter);

    /**
     * Called when the user is about to return to the application after clicking on an ad. This
     * notifies the SDK that an ad has been closed and that the user should be returned to the
     * application.
     */
    void onAdClosed(final MediationBannerAdapter mediationBannerAdapter);

    /**
     * Called when the mediation ad has failed to load or render.
     *
     * @param errorCode Custom error code.
     */
    void onAdFailedToLoad(
            final MediationBannerAdapter mediationBannerAdapter, final int errorCode);

    /** Called when the user will be taken out of the application after pressing on an ad. */
    void onAdLeftApplication(final MediationBannerAdapter mediationBannerAdapter);

    /**
     * Called when the mediation ad has loaded successfully. The SDK can now retrieve the mediation
     * ad view object.
     */
    void onAdLoaded(final MediationBannerAdapter mediationBannerAdapter);

    /**
     * Called when the mediation ad has loaded successfully. The SDK can now retrieve the mediation
     * ad view object.
     *
     * @param responseMetadata Metadata provided by the mediated ad SDK about the loaded ad response
     */
    void onAdLoaded(
            final MediationBannerAdapter mediationBannerAdapter,
            final MediationResponseMetadata responseMetadata);

    /** Called when an ad opens an overlay that covers the screen. */
    void onAdOpened(final MediationBannerAdapter mediationBannerAdapter);

    /**
     * Called when an app event occurs.
     *
     * <p>App events are used to allow ad networks, or exchanges, to pass custom messages from ad
     * markup back to application code.
     *
     * @param name Identifies the type of app event. The name of the event.
     * @param data data acts as the payload of the app event.
     */
    void onAppEvent(
            final MediationBannerAdapter mediationBannerAdapter,
            final String name,
            final String data);
}
