package com.google.android.libraries.social.populous.core;

public abstract class CacheRefreshConfig {

  // Builds a default configuration once when the class is loaded.
  static {
    builder().build();
  }

  public abstract boolean getOnlyRefreshIfNeeded();

  /**
   * Presets the flag to false, so build() on this builder never fails for a missing property.
   */
  public static CacheRefreshConfig$Builder builder() {
    AutoValue_CacheRefreshConfig$Builder builder = new AutoValue_CacheRefreshConfig$Builder();
    builder.setOnlyRefreshIfNeeded$ar$ds(false);
    return builder;
  }
}
