package com.google.ads.interactivemedia.v3.api;

/**
 * Responsible for requesting ads from the ad server and returning their handles via an event
 * listener.
 */
public interface AdsLoader {

  /** Add a listener for errors from the AdsLoader. */
  public void addAdErrorListener(AdErrorEvent$AdErrorListener errorListener);

  /** Add a listener for AdsManager loaded events. */
  public void addAdsLoadedListener(AdsLoader$AdsLoadedListener adsListener);

  /**
   * Call this method when all content in a stream is complete, so that the {@link AdsLoader} can
   * trigger postroll ads.
   */
  @Deprecated
  public void contentComplete();

  /**
   * Release all resources associated with this ads loader.
   *
   * <p>Listeners are not removed and should be manually removed via
   * {@link #removeAdErrorListener(AdErrorEvent$AdErrorListener)} and
   * {@link #removeAdsLoadedListener(AdsLoader$AdsLoadedListener)}.
   */
  public void release();

  /** Remove a listener for errors from the AdsLoader. */
  public void removeAdErrorListener(AdErrorEvent$AdErrorListener errorListener);

  /** Remove a listener for AdsManager loaded events. */
  public void removeAdsLoadedListener(AdsLoader$AdsLoadedListener adsListener);

  /** Request ads from the ad server. */
  public void requestAds(AdsRequest request);

  /** Requests ads for a stream. */
  public String requestStream(StreamRequest streamRequest);

  /** Returns the ImaSdkSettings object associated with the AdsLoader. */
  public ImaSdkSettings getSettings();
}
