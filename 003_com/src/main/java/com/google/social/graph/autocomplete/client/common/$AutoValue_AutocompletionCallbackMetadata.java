/*
 * Holds the cache status, network state and callback delay status reported with an autocompletion
 * callback, as an immutable value. The nested Builder collects the three values and build()
 * refuses to produce an instance until all are set. toBuilder() goes the other way and copies an
 * existing value back into a Builder, so callers can change one field and rebuild.
 */
package com.google.social.graph.autocomplete.client.common;

/** Fields, accessors, value equality and the builder of {@link AutocompletionCallbackMetadata}. */
abstract class $AutoValue_AutocompletionCallbackMetadata extends AutocompletionCallbackMetadata {
  /**
   * All three fields are required. Builder.build() rejects nulls, and equals and hashCode call
   * methods on each field directly.
   */
  private final CacheStatus currentCacheStatus;
  private final NetworkState currentNetworkState;
  private final CallbackDelayStatus callbackDelayStatus;

  $AutoValue_AutocompletionCallbackMetadata(CacheStatus currentCacheStatus,
      NetworkState currentNetworkState, CallbackDelayStatus callbackDelayStatus) {
    this.currentCacheStatus = currentCacheStatus;
    this.currentNetworkState = currentNetworkState;
    this.callbackDelayStatus = callbackDelayStatus;
  }

  @Override
  public CacheStatus getCurrentCacheStatus() {
    return currentCacheStatus;
  }

  @Override
  public NetworkState getCurrentNetworkState() {
    return currentNetworkState;
  }

  @Override
  public CallbackDelayStatus getCallbackDelayStatus() {
    return callbackDelayStatus;
  }

  @Override
  public AutocompletionCallbackMetadata.Builder toBuilder() {
    // The private copying constructor seeds the builder with every current value. Calling build()
    // unchanged therefore yields an equal object.
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutocompletionCallbackMetadata) {
      AutocompletionCallbackMetadata that = (AutocompletionCallbackMetadata) o;
      // Calls equals on this side's fields without null checks. It depends on every field being
      // non-null, as build() guarantees.
      return currentCacheStatus.equals(that.getCurrentCacheStatus())
          && currentNetworkState.equals(that.getCurrentNetworkState())
          && callbackDelayStatus.equals(that.getCallbackDelayStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order, XOR-ing each hash into the running value and multiplying by
    // 1000003, so the same values in different fields give different hashes.
    int h = (currentCacheStatus.hashCode() ^ 1000003) * 1000003;
    h = (h ^ currentNetworkState.hashCode()) * 1000003;
    return h ^ callbackDelayStatus.hashCode();
  }

  @Override
  public String toString() {
    return "AutocompletionCallbackMetadata{currentCacheStatus=" + currentCacheStatus
        + ", currentNetworkState=" + currentNetworkState + ", callbackDelayStatus="
        + callbackDelayStatus + "}";
  }

  /**
   * Mutable and not synchronized. Each setter returns this so calls can be chained, and fields
   * stay null until set.
   */
  static final class Builder extends AutocompletionCallbackMetadata.Builder {
    private CacheStatus currentCacheStatus;
    private NetworkState currentNetworkState;
    private CallbackDelayStatus callbackDelayStatus;

    Builder() {}

    /**
     * Copies the source's three values through its getters. This works for any
     * AutocompletionCallbackMetadata implementation, not only this class.
     */
    private Builder(AutocompletionCallbackMetadata source) {
      this.currentCacheStatus = source.getCurrentCacheStatus();
      this.currentNetworkState = source.getCurrentNetworkState();
      this.callbackDelayStatus = source.getCallbackDelayStatus();
    }

    @Override
    public AutocompletionCallbackMetadata.Builder setCurrentCacheStatus(CacheStatus cacheStatus) {
      this.currentCacheStatus = cacheStatus;
      return this;
    }

    @Override
    public AutocompletionCallbackMetadata.Builder setCurrentNetworkState(
        NetworkState networkState) {
      this.currentNetworkState = networkState;
      return this;
    }

    @Override
    public AutocompletionCallbackMetadata.Builder setCallbackDelayStatus(
        CallbackDelayStatus callbackDelayStatus) {
      this.callbackDelayStatus = callbackDelayStatus;
      return this;
    }

    @Override
    public AutocompletionCallbackMetadata build() {
      // Gathers the names of every unset field before failing, so one exception reports all gaps.
      // For example, if only the cache status was set, the message is "Missing required
      // properties: currentNetworkState callbackDelayStatus".
      String missing = "";
      if (currentCacheStatus == null) {
        missing += " currentCacheStatus";
      }
      if (currentNetworkState == null) {
        missing += " currentNetworkState";
      }
      if (callbackDelayStatus == null) {
        missing += " callbackDelayStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all three values are non-null. The builder stays usable afterwards and
      // can build further instances.
      return new AutoValue_AutocompletionCallbackMetadata(
          currentCacheStatus, currentNetworkState, callbackDelayStatus);
    }
  }
}
