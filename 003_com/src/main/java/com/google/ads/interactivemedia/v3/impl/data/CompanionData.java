package com.google.ads.interactivemedia.v3.impl.data;

/** A companion ad as the ad script describes it: its kind and its source (markup or URL). */
public class CompanionData {
  private final CompanionData$CompanionType type;
  private final String src;

  public CompanionData(CompanionData$CompanionType type, String src) {
    this.type = type;
    this.src = src;
  }

  public CompanionData$CompanionType type() {
    return type;
  }

  public String src() {
    return src;
  }
}
