/*
 * Immutable value type for AdaptiveBriefingStoreRequest, together with its builder. equals and
 * hashCode cover all three properties, so requests built from equal values match and hash alike,
 * and toString lists them all. The builder rejects a null string as soon as it is set, and
 * autoBuild fails with the name of every property that is still unset.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed;

/**
 * Generated AutoValue for {@link AdaptiveBriefingStoreRequest}.
 *
 * @see AdaptiveBriefingStoreRequest
 */
final class AutoValue_AdaptiveBriefingStoreRequest extends AdaptiveBriefingStoreRequest {

  private final String apiUrl;
  private final String collectionName;
  private final boolean isPrefetch;

  /**
   * No null checks are made here; equals and hashCode call methods on both strings, so they depend
   * on the builder having rejected nulls.
   */
  AutoValue_AdaptiveBriefingStoreRequest(
      String apiUrl,
      String collectionName,
      boolean isPrefetch) {
    this.apiUrl = apiUrl;
    this.collectionName = collectionName;
    this.isPrefetch = isPrefetch;
  }

  @Override
  final String apiUrl() {
    return apiUrl;
  }

  @Override
  final String collectionName() {
    return collectionName;
  }

  @Override
  final boolean isPrefetch() {
    return isPrefetch;
  }

  @Override
  public String toString() {
    return "AdaptiveBriefingStoreRequest{"
        + "apiUrl=" + apiUrl + ", "
        + "collectionName=" + collectionName + ", "
        + "isPrefetch=" + isPrefetch
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AdaptiveBriefingStoreRequest subtype can match, because its values are read through the
    // accessors rather than the fields.
    if (o instanceof AdaptiveBriefingStoreRequest) {
      AdaptiveBriefingStoreRequest that = (AdaptiveBriefingStoreRequest) o;
      return (this.apiUrl.equals(that.apiUrl()))
           && (this.collectionName.equals(that.collectionName()))
           && (this.isPrefetch == that.isPrefetch());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property folds in by multiplying by 1000003 and then XORing its hash, so the first step
    // gives 1000003 ^ apiUrl.hashCode(). The boolean adds 1231 for true or 1237 for false, the
    // same values as Boolean.hashCode.
    int h = 1;
    h *= 1000003;
    h ^= apiUrl.hashCode();
    h *= 1000003;
    h ^= collectionName.hashCode();
    h *= 1000003;
    h ^= isPrefetch ? 1231 : 1237;
    return h;
  }

  static final class Builder extends AdaptiveBriefingStoreRequest.Builder {
    private String apiUrl;
    private String collectionName;
    /**
     * Boxed so that null means unset; a primitive would default to false and hide a missing
     * setIsPrefetch call.
     */
    private Boolean isPrefetch;
    Builder() {
    }
    @Override
    final AdaptiveBriefingStoreRequest.Builder setApiUrl(String apiUrl) {
      if (apiUrl == null) {
        throw new NullPointerException("Null apiUrl");
      }
      this.apiUrl = apiUrl;
      return this;
    }
    @Override
    final String apiUrl() {
      if (apiUrl == null) {
        // Reading a property before it is set throws instead of returning null.
        throw new IllegalStateException("Property \"apiUrl\" has not been set");
      }
      return apiUrl;
    }
    @Override
    final AdaptiveBriefingStoreRequest.Builder setCollectionName(String collectionName) {
      if (collectionName == null) {
        throw new NullPointerException("Null collectionName");
      }
      this.collectionName = collectionName;
      return this;
    }
    @Override
    final String collectionName() {
      if (collectionName == null) {
        throw new IllegalStateException("Property \"collectionName\" has not been set");
      }
      return collectionName;
    }
    @Override
    final AdaptiveBriefingStoreRequest.Builder setIsPrefetch(boolean isPrefetch) {
      this.isPrefetch = isPrefetch;
      return this;
    }
    @Override
    final AdaptiveBriefingStoreRequest autoBuild() {
      // Collects the name of every unset property. For example, if only apiUrl is set, the message
      // becomes "Missing required properties: collectionName isPrefetch".
      String missing = "";
      if (apiUrl == null) {
        missing += " apiUrl";
      }
      if (collectionName == null) {
        missing += " collectionName";
      }
      if (isPrefetch == null) {
        missing += " isPrefetch";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AdaptiveBriefingStoreRequest(
          this.apiUrl,
          this.collectionName,
          this.isPrefetch);
    }
  }

}
