package com.google.apps.dots.android.modules.hats;

/** Holds a HaTS trigger type and its trigger threshold. */
public final class HatsScrollListener {
  public final int hatsTriggerThreshold;
  public final int hatsTriggerType$ar$edu;


  /**
   * Both values are stored as given, with no range check.
   */
  public HatsScrollListener(int hatsTriggerThreshold, int hatsTriggerType) {
    this.hatsTriggerThreshold = hatsTriggerThreshold;
    this.hatsTriggerType$ar$edu = hatsTriggerType;
  }
}
