package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * Callbacks for notifying the Google Mobile Ads SDK of mediated ad events in a {@link
 * MediationNativeAdapter}.
 *
 * <p>In a mediation adapter, call one of these methods, passing yourself as the first argument,
 * when the corresponding callback occurs in the partner ad network SDK.
 */
public interface MediationNativeListener {

    /** Called when an ad is clicked. */
    void onAdClicked(final MediationNativeAdapter mediationNativeAdapter);

    /**
     * Called when the user is about to return to the application after clicking on an ad. This
     * notifies the SDK that an ad has been closed and that the user should be returned to the
     * application.
     */
    void onAdClosed(final MediationNativeAdapter mediationNativeAdapter);

    /**
     * Called when the mediation ad has failed to load or render.
     *
     * @param errorCode Custom error code.
     */
    void onAdFailedToLoad(
            final MediationNativeAdapter mediationNativeAdapter,
            final int errorCode);

    /** Called when an impression is recorded for the ad. */
    void onAdImpression(final MediationNativeAdapter mediationNativeAdapter);

    /** Called when the user will be taken out of the application after pressing on an ad. */
    void onAdLeftApplication(final MediationNativeAdapter mediationNativeAdapter);

    /**
     * Called when the mediation ad has loaded successfully. The SDK can now retrieve the NativeAd
     * object.
     *
     * @deprecated use {@link #onAdLoaded(MediationNativeAdapter, NativeAdMapper,
     * MediationResponseMetadata)} instead
     */
    @Deprecated
    void onAdLoaded(
            final MediationNativeAdapter mediationNativeAdapter,
            final NativeAdMapper nativeAdMapper);

    /**
     * Called when the mediation ad has loaded successfully. The SDK can now retrieve the NativeAd
     * object.
     *
     * @param responseMetadata Metadata provided by the mediated ad SDK about the loaded ad
     *                         response.
     */
    void onAdLoaded(
            final MediationNativeAdapter mediationNativeAdapter,
            final NativeAdMapper nativeAdMapper,
            final MediationResponseMetadata responseMetadata);

    /**
     * Called when the mediation ad has loaded successfully. The SDK can now retrieve the NativeAd
     * object.
     */
    void onAdLoaded(
            final MediationNativeAdapter mediationNativeAdapter,
            final UnifiedNativeAdMapper unifiedNativeAdMapper);

    /**
     * Called when the mediation ad has loaded successfully. The SDK can now retrieve the NativeAd
     * object.
     *
     * @param responseMetadata Metadata provided by the mediated ad SDK about the loaded ad
     *                         response.
     */
    void onAdLoaded(
            final MediationNativeAdapter mediationNativeAdapter,
            final UnifiedNativeAdMapper unifiedNativeAdMapper,
            final MediationResponseMetadata responseMetadata);

    /**
     * Called when the mediation ad has loaded successfully. The SDK can now retrieve the
     * NativeCustomTemplate object.
     */
    void onAdLoaded(
            final MediationNativeAdapter mediationNativeAdapter,
            final NativeCustomTemplateAd nativeCustomTemplateAd);

    /**
     * Called when an ad opens an overlay that covers the screen.
     */
    void onAdOpened(final MediationNativeAdapter mediationNativeAdapter);

    /**
     * Called when a click is recorded for a {@link NativeCustomTemplateAd} created for the ad. This
     * method passes both the {@link NativeCustomTemplateAd} the click occurred on and the ad's
     * available template asset on which the click occurred.
     *
     * @param nativeCustomTemplateAd The {@link NativeCustomTemplateAd} the click occurred on.
     * @param assetName              The name of the template asset on which the click occurred.
     */
    void onCustomClick(
            final MediationNativeAdapter mediationNativeAdapter,
            final NativeCustomTemplateAd nativeCustomTemplateAd,
            final String assetName);

    /**
     * Called when the current video asset of the NativeAd has finished playing.
     */
    void onVideoEnd(final MediationNativeAdapter mediationNativeAdapter);
}
