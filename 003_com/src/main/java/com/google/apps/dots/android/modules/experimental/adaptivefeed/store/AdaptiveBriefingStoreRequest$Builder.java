/*
 * Setters that createStoreRequest$ar$ds uses to fill the URL and collection name of a request.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

/**
 * Builder for collection store parameters.
 */
public abstract class AdaptiveBriefingStoreRequest$Builder {

  public abstract void setApiUrl$ar$ds(String apiUrl);

  public abstract void setCollectionName$ar$ds(String name);

}
