package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

/**
 * Builder of {@link AutoValue_AdaptiveBriefingStoreRequest}. The setters store what they are given,
 * null included: AdaptiveBriefingDataSource.createStoreRequest$ar$ds turns empty values into null
 * and then reports every unset property itself, reading the fields directly.
 */
final class AutoValue_AdaptiveBriefingStoreRequest$Builder extends AdaptiveBriefingStoreRequest$Builder {
  String apiUrl;
  String collectionName;
  /** Boxed so that an unset value can be told apart from false. */
  Boolean isPrefetch;

  AutoValue_AdaptiveBriefingStoreRequest$Builder() {
  }

  @Override
  public final void setApiUrl$ar$ds(String apiUrl) {
    this.apiUrl = apiUrl;
  }

  @Override
  public final void setCollectionName$ar$ds(String name) {
    this.collectionName = name;
  }
}
