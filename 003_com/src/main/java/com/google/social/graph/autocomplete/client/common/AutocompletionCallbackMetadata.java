package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;

/*
 * Contains metadata for AutocompletionCallbacks. This object should only be created through use of
 * the builder to ensure that the Autocompletionmetadata is in a valid state.
 * @code
 * AutocompletionCallbackMetadata metadata =
 *     AutocompletionCallbackMetadata.builder()
 *         .setCurrentCacheStatus(CacheStatus.PARTIAL)
 *         .setCurrentNetworkState(NetworkState.NOT_ATTEMPTED).build();
 * @endcode
 */
@AutoValue
public abstract class AutocompletionCallbackMetadata {
  /*
   * Indicates CacheStatus of the present autocompletion result
   */
  public enum CacheStatus {
    FULL,
    PARTIAL,
    EMPTY,
    ON_DISK,
    NOT_RELEVANT,
  }

  /*
   * Indicates the state of the network during network callback
   */
  public enum NetworkState {
    CONNECTED,
    NOT_CONNECTED,
    NOT_ATTEMPTED,
  }

  /*
   * Indicates the delay status of the result callback.
   */
  public enum CallbackDelayStatus {
    WAITED_FOR_RESULTS,
    DID_NOT_WAIT_FOR_RESULTS,
  }

  /**
   * The package-private constructor means only the generated AutoValue class can subclass this.
   */
  AutocompletionCallbackMetadata() {}

  public abstract CacheStatus getCurrentCacheStatus();

  public abstract NetworkState getCurrentNetworkState();

  public abstract CallbackDelayStatus getCallbackDelayStatus();

  /**
   * Presets FULL, CONNECTED and DID_NOT_WAIT_FOR_RESULTS so that build() succeeds even when the
   * caller sets nothing. Any field the caller leaves alone keeps these presets, not the values
   * shown in the class example.
   */
  public static Builder builder() {
    return new AutoValue_AutocompletionCallbackMetadata.Builder()
        .setCurrentCacheStatus(CacheStatus.FULL)
        .setCurrentNetworkState(NetworkState.CONNECTED)
        .setCallbackDelayStatus(CallbackDelayStatus.DID_NOT_WAIT_FOR_RESULTS);
  }

  /**
   * Starts from this object's values, so one field can be changed without restating the others.
   */
  public abstract Builder toBuilder();

  /** Builder for AutocompletionCallbackMetadata. */
  @AutoValue.Builder
  public abstract static class Builder {
    Builder() {}

    public abstract Builder setCurrentCacheStatus(CacheStatus cacheStatus);

    public abstract Builder setCurrentNetworkState(NetworkState networkState);

    public abstract Builder setCallbackDelayStatus(CallbackDelayStatus callbackDelayStatus);

    public abstract AutocompletionCallbackMetadata build();
  }
}
