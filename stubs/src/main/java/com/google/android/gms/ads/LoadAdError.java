// Stand-in for the Mobile Ads SDK's LoadAdError: why an ad request failed. On this host every
// request ends with NO_FILL (there is no ad server).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }

  /** The error every request gets here: code 3 (AdRequest.ERROR_CODE_NO_FILL). */
  public static LoadAdError noFill() {
    return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: there is no ad server on this host.", "com.google.android.gms.ads");
  }

  public Object getResponseInfo() {
    return null;
  }
}
