package com.google.apps.dots.android.newsstand.venuesubscriptions;

import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Records how a free content pass was granted, with the venue's promo id: through a venue URL in
 * an intent, or through a beacon found nearby. No file shows an analytics event for these, so
 * they are written to the debug log.
 */
final class VenusLoggingHelper {
  private static final Logd LOGD = Logd.get(VenusLoggingHelper.class);

  public void logUnlockViaIntent(String promoId) {
    LOGD.di("Free content pass granted via intent, promo id: %s", promoId);
  }

  public void logUnlockViaDirectBeaconDiscovery(String promoId) {
    LOGD.di("Free content pass granted via beacon discovery, promo id: %s", promoId);
  }
}
