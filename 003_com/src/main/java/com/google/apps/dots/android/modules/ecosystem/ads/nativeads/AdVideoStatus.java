package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

/** Utility class to track player state */
final class AdVideoStatus {
  /**
   * Both flags start false, and nothing in this class changes them.
   */
  public boolean hasVideoEnd;
  public boolean hasVideoStartedAtLeastOnce;

  public AdVideoStatus() {
    hasVideoEnd = false;
    hasVideoStartedAtLeastOnce = false;
  }
}
