package com.google.ads.interactivemedia.v3.api;

/**
 * Represents an error that was encountered pertaining to an AdsRequest, AdsManager or AdsLoader.
 */
public interface AdErrorEvent {

  /** Returns details of the error that occurred. */
  public AdError getError();

  /**
   * Returns the user request context as specified in the AdsRequest. Returns null if either
   * ImaSdkSettings or AdsRequest were never assigned user request context for this ads request.
   */
  public Object getUserRequestContext();
}
