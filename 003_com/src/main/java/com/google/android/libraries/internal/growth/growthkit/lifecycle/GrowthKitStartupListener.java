package com.google.android.libraries.internal.growth.growthkit.lifecycle;

/**
 * An interface implemented by classes that are interested in application startup.
 */
public interface GrowthKitStartupListener {
  /**
   * Runs on every startup; AppFirstStartupListener keeps its own first-run flag.
   */
  void onApplicationStartup$ar$ds();
}
