package com.google.android.gms.ads.internal.flag;

/**
 * Flag for the delay, in seconds, used by banner refresh sequential caching.
 */
public final class ClientBannerRefreshSequentialCachingConfig {
  public static boolean isCompiled() {
    return true;
  }

  /**
   * The int literal -1 selects the long overload, so this is a Long flag defaulting to -1L.
   */
  public static final AdmobFlag<Long> sequentialCacheDelayToLoadSeconds =
      AdmobFlag.of("gads:sequential_cache_delay_to_load_seconds", -1);

  private ClientBannerRefreshSequentialCachingConfig() {}

  public static final void visitDefaultValue(Visitor visitor) {
    sequentialCacheDelayToLoadSeconds.visitDefaultValue(visitor);
  }
}
