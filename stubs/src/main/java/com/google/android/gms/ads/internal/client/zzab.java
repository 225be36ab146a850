// Stand-in for the older ads SDK's mobile ads settings (its name as the shrinker left it).
package com.google.android.gms.ads.internal.client;

public interface zzab {
  boolean isGoogleAnalyticsEnabled();

  String getTrackingId();
}
