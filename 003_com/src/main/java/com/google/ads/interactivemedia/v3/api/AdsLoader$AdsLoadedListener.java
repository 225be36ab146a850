package com.google.ads.interactivemedia.v3.api;

/**
 * A listener interface for receiving event notifications when ads are loaded. The AdsManager object
 * can be obtained via {@link AdsManagerLoadedEvent#getAdsManager()}.
 */
public interface AdsLoader$AdsLoadedListener {
  /**
   * Received when ads are successfully loaded by the AdsLoader. To receive this event, add this
   * listener to the AdsLoader by calling {@link AdsLoader#addAdsLoadedListener}.
   */
  public void onAdsManagerLoaded(AdsManagerLoadedEvent event);
}
