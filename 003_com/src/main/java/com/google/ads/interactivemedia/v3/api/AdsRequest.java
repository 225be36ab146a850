package com.google.ads.interactivemedia.v3.api;

/** A request for ads: the ad tag URL to ask and the container that will show them. */
public class AdsRequest {
  private String adTagUrl;
  private AdDisplayContainer adDisplayContainer;

  public void setAdTagUrl(String adTagUrl) {
    this.adTagUrl = adTagUrl;
  }

  public String getAdTagUrl() {
    return adTagUrl;
  }

  public void setAdDisplayContainer(AdDisplayContainer adDisplayContainer) {
    this.adDisplayContainer = adDisplayContainer;
  }

  public AdDisplayContainer getAdDisplayContainer() {
    return adDisplayContainer;
  }
}
