/*
 * Builds the adaptive briefing collection store from the injected Preferences and ProtoStore, and
 * creates the request that tells that store what to load. The refresh task reads the cached merged
 * collection through this store. It passes a request from createStoreRequest$ar$ds and wraps the
 * answer with TO_CACHE_RESULT, so the data source's dependencies are resolved once here while each
 * refresh builds a new request.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import com.google.apps.dots.android.modules.datasource.DataSourceBase;
import com.google.apps.dots.android.modules.datasource.DataSourceBase$DataSourceResult;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.common.base.Function;
import com.google.common.base.Strings;

/**
 * DataSource for adaptive briefing.
 */
public final class AdaptiveBriefingDataSource extends DataSourceBase<AdaptiveBriefingCollectionStore$BriefingParts> {

  /**
   * Wraps the parts in a DataSourceResult through its constructor, so a future of BriefingParts
   * can become a future of results with Futures.transform.
   */
  public static final Function<AdaptiveBriefingCollectionStore$BriefingParts, DataSourceBase$DataSourceResult<AdaptiveBriefingCollectionStore$BriefingParts>> TO_CACHE_RESULT = DataSourceBase$DataSourceResult::new;

  /**
   * The one store instance that refresh tasks query through this data source.
   */
  public final AdaptiveBriefingCollectionStore adaptiveBriefingCollectionStore;

  /**
   * Dependencies are looked up through NSInject when the data source is built, not on each
   * request.
   */
  public AdaptiveBriefingDataSource() {
    Preferences preferences = NSInject.get(Preferences.class);
    ProtoStore store = NSInject.get(ProtoStore.class);
    NSInject.get(AndroidWrappers$SystemClockWrapper.class);
    adaptiveBriefingCollectionStore = new AdaptiveBriefingCollectionStore(preferences, store);
  }

  /**
   * Fills a builder with the current account's briefing URL, prefetch off and a fixed collection
   * name, then validates it. A null property throws at once, while an empty one is turned to null
   * and then reported as missing.
   */
  public static AdaptiveBriefingStoreRequest createStoreRequest$ar$ds() {
    AutoValue_AdaptiveBriefingStoreRequest$Builder builder = new AutoValue_AdaptiveBriefingStoreRequest$Builder();
    builder.setApiUrl$ar$ds(NSInject.get(ServerUris.class)
        .getBriefing(NSInject.get(Preferences.class).getAccount()));
    builder.isPrefetch = false;
    builder.setCollectionName$ar$ds("adaptive_briefing_v1");

    // Empty values are treated as unset.
    String apiUrl = builder.apiUrl;
    if (apiUrl == null) {
      throw new IllegalStateException("Property \"apiUrl\" has not been set");
    }
    builder.setApiUrl$ar$ds(Strings.emptyToNull(apiUrl));
    String collectionName = builder.collectionName;
    if (collectionName == null) {
      throw new IllegalStateException("Property \"collectionName\" has not been set");
    }
    builder.setCollectionName$ar$ds(Strings.emptyToNull(collectionName));

    // Each absent property adds its name with a leading space, so with both strings missing the
    // message reads "Missing required properties: apiUrl collectionName". isPrefetch was set to
    // false above, so only the two strings can be reported.
    String missing = "";
    if (builder.apiUrl == null) {
      missing = missing.concat(" apiUrl");
    }
    if (builder.collectionName == null) {
      missing = missing.concat(" collectionName");
    }
    if (builder.isPrefetch == null) {
      missing = missing.concat(" isPrefetch");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new AutoValue_AdaptiveBriefingStoreRequest(builder.apiUrl, builder.collectionName, builder.isPrefetch);
  }
}
