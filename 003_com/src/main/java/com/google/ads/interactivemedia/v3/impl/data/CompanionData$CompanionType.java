package com.google.ads.interactivemedia.v3.impl.data;

/** How a companion ad is given: inline markup, a page to frame, or a static image. */
public enum CompanionData$CompanionType {
  Html,
  IFrame,
  Static
}
