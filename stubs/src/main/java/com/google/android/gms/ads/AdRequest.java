// Stand-in for the Mobile Ads SDK's AdRequest: the targeting of one ad request.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.InternalAdRequest;

public final class AdRequest {
  public static final int ERROR_CODE_INTERNAL_ERROR = 0;
  public static final int ERROR_CODE_INVALID_REQUEST = 1;
  public static final int ERROR_CODE_NETWORK_ERROR = 2;
  public static final int ERROR_CODE_NO_FILL = 3;

  private final InternalAdRequest internalAdRequest;

  public AdRequest(InternalAdRequest internalAdRequest) {
    this.internalAdRequest = internalAdRequest;
  }

  public InternalAdRequest getInternalAdRequest() {
    return internalAdRequest;
  }
}
