package com.google.android.libraries.internal.growth.growthkit.events;

/** Where the app reports its events to GrowthKit, which may show a promotion they trigger. */
public interface GrowthKitEventManager {
  /** Reports a Clearcut event of the app for the account; returns at once. */
  void reportClearCutEventAsync$ar$ds(int eventCode, String accountName);
}
