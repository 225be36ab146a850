package com.google.android.gms.ads.mediation;

/**
 * Callbacks for notifying the Google Mobile Ads SDK of mediated ad events in a {@link
 * MediationInterstitialAdapter}.
 *
 * <p>In a mediation adapter, call one of these methods, passing yourself as the first argument,
 * when the corresponding callback occurs in the partner ad network SDK.
 */
public interface MediationInterstitialListener {

    /** Called when an ad is clicked. */
    void onAdClicked(final MediationInterstitialAdapter mediationInterstitialAdapter);

    /**
     * Called when the user has returned to the application after clicking on an ad. This notifies
     * the SDK that an ad has been closed.
     */
    void onAdClosed(final MediationInterstitialAdapter mediationInterstitialAdapter);

    /**
     * Called when the mediation ad has failed to load or render.
     *
     * @param errorCode Custom error code.
     */
    void onAdFailedToLoad(
            final MediationInterstitialAdapter mediationInterstitialAdapter,
            final int errorCode);

    /** Called when the user has been taken out of the application after pressing on an ad. */
    void onAdLeftApplication(final MediationInterstitialAdapter mediationInterstitialAdapter);

    /**
     * Called when the mediation ad has loaded successfully. The SDK is now ready to display the
     * mediation interstitial.
     */
    void onAdLoaded(final MediationInterstitialAdapter mediationInterstitialAdapter);

    /**
     * Called when the mediation ad has loaded successfully. The SDK is now ready to display the
     * mediation interstitial.
     *
     * @param responseMetadata Metadata provided by the mediated ad SDK about the loaded ad
     *                         response.
     */
    void onAdLoaded(
            final MediationInterstitialAdapter mediationInterstitialAdapter,
            final MediationResponseMetadata responseMetadata);

    /** Called when an ad opens an overlay that covers the screen. */
    void onAdOpened(final MediationInterstitialAdapter mediationInterstitialAdapter);
}
