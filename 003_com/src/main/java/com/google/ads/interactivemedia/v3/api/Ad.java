package com.google.ads.interactivemedia.v3.api;

/** One video ad of a response: its id, title and description. */
public class Ad {
  private final String adId;
  private final String title;
  private final String description;

  public Ad(String adId, String title, String description) {
    this.adId = adId;
    this.title = title;
    this.description = description;
  }

  public String getAdId() {
    return adId;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }
}
