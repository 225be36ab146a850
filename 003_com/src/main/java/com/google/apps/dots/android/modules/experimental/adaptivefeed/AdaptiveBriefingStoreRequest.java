package com.google.apps.dots.android.modules.experimental.adaptivefeed;

/**
 * Defines request parameters for an individual list page, which can subsequently be hashed or
 * compared to other requests.
 */
public abstract class AdaptiveBriefingStoreRequest {
  /**
   * Compared and hashed by the generated class, so two requests with equal fields are equal.
   */
  abstract String apiUrl();

  // Identifies the collection of message parts that this request should be associated with.
  abstract String collectionName();

  abstract boolean isPrefetch();

  public abstract static class Builder {
    /**
     * Package-private, so only classes in this package can extend the builder.
     */
    Builder() {
    }

    abstract Builder setApiUrl(String apiUrl);

    abstract String apiUrl();

    abstract Builder setCollectionName(String collectionName);

    abstract String collectionName();

    abstract Builder setIsPrefetch(boolean isPrefetch);

    /**
     * Throws if any property was left unset.
     */
    abstract AdaptiveBriefingStoreRequest autoBuild();
  }
}
