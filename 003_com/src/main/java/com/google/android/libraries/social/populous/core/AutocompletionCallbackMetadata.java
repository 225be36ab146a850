package com.google.android.libraries.social.populous.core;

/**
 * The state a callback was produced in, as numbers: the cache status (see {@link
 * AutocompletionCallbackMetadata$CacheStatus}, 1-based), the network state (1 connected, 2 not
 * connected, 3 not attempted) and whether the callback waited for results (see {@link
 * AutocompletionCallbackMetadata$CallbackDelayStatus}, 1-based).
 */
public abstract class AutocompletionCallbackMetadata {
  public abstract int getCurrentCacheStatus$ar$edu();

  public abstract int getCurrentNetworkState$ar$edu();

  public abstract int getCallbackDelayStatus$ar$edu();

  /** A builder preset to a full cache, a connected network and no wait. */
  public static AutocompletionCallbackMetadata$Builder builder() {
    $AutoValue_AutocompletionCallbackMetadata$Builder builder =
        new $AutoValue_AutocompletionCallbackMetadata$Builder();
    builder.currentCacheStatus$ar$edu = 1;
    builder.currentNetworkState$ar$edu = 1;
    builder.callbackDelayStatus$ar$edu$8b7b04a3_0 = 2;
    return builder;
  }
}
