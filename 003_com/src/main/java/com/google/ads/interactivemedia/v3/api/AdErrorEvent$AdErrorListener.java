package com.google.ads.interactivemedia.v3.api;

/**
 * Callback registered through AdsLoader.addAdErrorListener to receive AdErrorEvent notifications.
 */
public interface AdErrorEvent$AdErrorListener {

  /** Received when an unexpected error occurs during loading or playing the ads. */
  public void onAdError(AdErrorEvent event);
}
