/*
 * Carries a request URL that the constructor sets and its getter returns unchanged.
 */
package com.google.android.gms.ads.internal.client;

public class InternalSignalData {
  private String requestUrl;

  public InternalSignalData(String requestUrl) {
    this.requestUrl = requestUrl;
  }

  /** Always returns an empty string. */
  public String getRequestId() {
    return "";
  }

  public String getRequestUrl() {
    return requestUrl;
  }
}
