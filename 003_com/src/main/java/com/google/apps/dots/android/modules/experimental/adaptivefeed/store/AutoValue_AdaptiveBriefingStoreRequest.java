/*
 * An immutable store request whose three fields are set once in the constructor. Its equals,
 * hashCode and toString all draw on every field, and equality accepts any
 * AdaptiveBriefingStoreRequest implementation.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

/**
 * Value class of {@link AdaptiveBriefingStoreRequest} (the store package's request; the same value
 * type as the one of the adaptivefeed package). No null checks: its builder's caller validates.
 */
final class AutoValue_AdaptiveBriefingStoreRequest extends AdaptiveBriefingStoreRequest {

  private final String apiUrl;
  private final String collectionName;
  private final boolean isPrefetch;

  AutoValue_AdaptiveBriefingStoreRequest(String apiUrl, String collectionName, boolean isPrefetch) {
    this.apiUrl = apiUrl;
    this.collectionName = collectionName;
    this.isPrefetch = isPrefetch;
  }

  @Override
  public final String apiUrl() {
    return apiUrl;
  }

  @Override
  public final String collectionName() {
    return collectionName;
  }

  @Override
  public final boolean isPrefetch() {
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
    if (o instanceof AdaptiveBriefingStoreRequest) {
      AdaptiveBriefingStoreRequest that = (AdaptiveBriefingStoreRequest) o;
      // Calls equals on this object's own strings, relying on the non-null values the builder's
      // caller ensures. The other side is read through its accessors, so any implementation with
      // equal values matches.
      return this.apiUrl.equals(that.apiUrl())
          && this.collectionName.equals(that.collectionName())
          && this.isPrefetch == that.isPrefetch();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field. The boolean adds 1231 for
    // true or 1237 for false, as Boolean.hashCode does; for example, the first step takes h from 1
    // to 1000003 before apiUrl's hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= apiUrl.hashCode();
    h *= 1000003;
    h ^= collectionName.hashCode();
    h *= 1000003;
    h ^= isPrefetch ? 1231 : 1237;
    return h;
  }
}
