// Stand-in for the signal SDK's NetworkRequestOptions: the request the signal service is asked to
// make with signals.
package com.google.android.gms.ads.signalsdk;

public final class NetworkRequestOptions {
  public final String url;
  public final int method;
  public final String postBody;

  public NetworkRequestOptions(String url, int method, String postBody) {
    this.url = url;
    this.method = method;
    this.postBody = postBody;
  }
}
