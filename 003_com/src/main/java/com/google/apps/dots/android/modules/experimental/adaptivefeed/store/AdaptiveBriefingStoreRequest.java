package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

/** Encapsulate input store parameter for briefing collection store. */
public abstract class AdaptiveBriefingStoreRequest {

  /**
   * createStoreRequest always sets this and the collection name to non-empty values.
   */
  public abstract String apiUrl();

  public abstract String collectionName();

  public abstract boolean isPrefetch();
}
