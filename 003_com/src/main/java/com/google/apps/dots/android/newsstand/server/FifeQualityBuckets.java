package com.google.apps.dots.android.newsstand.server;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

/** Picks the Fife image quality bucket. */
public class FifeQualityBuckets {
  /** @return the quality bucket for the current client network conditions and data saving mode */
  public static int getQualityBucket() {

    // If network quality lookup isn't enabled for this device, just use the default bucket.
    if (!NSDepend.connectivityManager().useNetworkQualityLookup()) {
      return 2;
    }

    // An explicit data saver setting overrides the network type. Any other mode falls back to the
    // network-type lookup.
    switch (NSDepend.prefs().getDataSaverMode()) {
      case ENABLED:
        return 3;
      case DISABLED:
        return 1;
      default:
        return getBucketUsingNetworkType();
    }
  }

  static int getBucketUsingNetworkType() {
    NSConnectivityManager connManager = NSDepend.connectivityManager();
    switch (connManager.getLastKnownNetworkType()) {
      case 1:
        return 3;
      case 4:
      case 6:
        // A metered connection of type 4 or 6 falls through to the default bucket.
        if (!connManager.isMetered()) {
          return 1;
        }
      default:
        return 2;
    }
  }
}
