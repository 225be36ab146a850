// Stand-in for the Mobile Ads SDK's AdManagerAdRequest.Builder under its flat name (see AdManagerAdRequestNames).
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest$Builder extends AdManagerAdRequestNames.Builder {
  public AdManagerAdRequest$Builder() {}
}
