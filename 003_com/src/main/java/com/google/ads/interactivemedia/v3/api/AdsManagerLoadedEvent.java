package com.google.ads.interactivemedia.v3.api;

/** Tells an AdsLoader's listeners that the ads manager of a response is ready. */
public class AdsManagerLoadedEvent {
  private final AdsManager adsManager;

  public AdsManagerLoadedEvent(AdsManager adsManager) {
    this.adsManager = adsManager;
  }

  public AdsManager getAdsManager() {
    return adsManager;
  }
}
