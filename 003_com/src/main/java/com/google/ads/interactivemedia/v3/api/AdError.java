package com.google.ads.interactivemedia.v3.api;

/** An error met while requesting or playing ads; its message tells what went wrong. */
public class AdError extends Exception {
  public AdError(String message) {
    super(message);
  }
}
