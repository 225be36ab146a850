// Stand-in for the signal SDK's NetworkRequestResponse: the text of a response the signal service
// got.
package com.google.android.gms.ads.signalsdk;

public final class NetworkRequestResponse {
  private final String responseText;

  public NetworkRequestResponse(String responseText) {
    this.responseText = responseText;
  }

  public String getResponseText() {
    return responseText;
  }
}
