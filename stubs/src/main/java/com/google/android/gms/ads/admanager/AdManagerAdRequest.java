// Stand-in for the Mobile Ads SDK's AdManagerAdRequest: an Ad Manager ad request and its targeting.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.InternalAdRequest;

public final class AdManagerAdRequest implements AdManagerAdRequestNames {
  private final InternalAdRequest internalAdRequest;

  AdManagerAdRequest(InternalAdRequest internalAdRequest) {
    this.internalAdRequest = internalAdRequest;
  }

  public InternalAdRequest getInternalAdRequest() {
    return internalAdRequest;
  }

  public Bundle getCustomTargeting() {
    return internalAdRequest.getCustomTargeting();
  }

  public String getContentUrl() {
    return internalAdRequest.getContentUrl();
  }
}
