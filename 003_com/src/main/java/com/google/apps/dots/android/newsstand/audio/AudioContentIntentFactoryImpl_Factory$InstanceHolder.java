package com.google.apps.dots.android.newsstand.audio;

/**
 * Holds the shared instance of {@link AudioContentIntentFactoryImpl_Factory}.
 */
public final class AudioContentIntentFactoryImpl_Factory$InstanceHolder {
  /**
   * The factory holds no state, so all callers share one instance.
   */
  public static final AudioContentIntentFactoryImpl_Factory INSTANCE = new AudioContentIntentFactoryImpl_Factory();
}
