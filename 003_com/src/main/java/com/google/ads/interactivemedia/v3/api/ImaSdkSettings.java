package com.google.ads.interactivemedia.v3.api;

/** The SDK's settings: nothing here turns on its debug mode. */
public class ImaSdkSettings {
  public boolean isDebugMode() {
    return false;
  }
}
