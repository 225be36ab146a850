// Stand-in for the Mobile Ads SDK's ServerSideVerificationOptions: what a reward's server callback carries.
package com.google.android.gms.ads.rewarded;

public final class ServerSideVerificationOptions {
  private final String userId;
  private final String customData;

  public ServerSideVerificationOptions(String userId, String customData) {
    this.userId = userId;
    this.customData = customData;
  }

  public String getUserId() {
    return userId;
  }

  public String getCustomData() {
    return customData;
  }
}
