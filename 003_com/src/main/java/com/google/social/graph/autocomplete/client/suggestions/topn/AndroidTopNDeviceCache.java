/*
 * Keeps one ranked people response per client configuration, in a local storage file and a single
 * in-memory copy. getPersistedResponse fills the memory copy lazily by reading and parsing the
 * file named by getFileName, and deleteResponse clears both; each takes fileMemoryLock. An
 * unparsable file or one saved under different experiments gives a response with a failure status
 * instead of an exception. An expired response is deleted and replaced by an empty one, but only
 * when the network is available.
 */
package com.google.social.graph.autocomplete.client.suggestions.topn;

import android.content.Context;
import android.util.Log;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.NaturalOrdering;
import com.google.social.graph.autocomplete.client.common.AffinityType;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.common.PeopleApiTopNClientConfigInternal;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil$RequestType;
import com.google.social.graph.autocomplete.client.suggestions.common.ListRankedInternalResponse;
import com.google.social.graph.autocomplete.client.suggestions.common.LocalStorage;
import com.google.social.graph.autocomplete.client.suggestions.proto.nano.ListRankedMergedPeopleStore;

import java.util.Arrays;
import java.util.Locale;

final class AndroidTopNDeviceCache {

  private final Context context;
  private final AffinityType affinityType;
  private final Locale locale;
  /**
   * Held around every check-and-set of inMemoryCache and every file delete, so a read and a delete
   * cannot interleave.
   */
  public final Object fileMemoryLock = new Object();
  public volatile AndroidCachedResponseHolder.CachedResponse inMemoryCache;
  public final LocalStorage localStorage;
  public final PeopleApiTopNClientConfigInternal peopleApiClientConfig;

  public AndroidTopNDeviceCache(
      LocalStorage localStorage,
      Context context,
      Locale locale,
      PeopleApiTopNClientConfigInternal peopleApiClientConfig) {
    this.context = context;
    this.locale = locale;
    this.localStorage = localStorage;
    this.peopleApiClientConfig = peopleApiClientConfig;
    this.affinityType = peopleApiClientConfig.getAffinityType();
  }

  /**
   * The file name has the form "TopNContacts_%d_%s.dat", where %d is the people API ordinal of
   * the {@link AffinityType} and %s is the mapped request extensions of the
   * {@link PeopleApiTopNClientConfigInternal}, sorted in natural order and joined with "_".
   */
  public final String getFileName() {
    // Because the extensions are sorted before joining, configs listing the same extensions in
    // different orders map to the same file.
    return String.format(
        "TopNContacts_%d_%s.dat",
        affinityType.peopleApiOrdinal,
        Joiner.on("_")
            .join(
                ImmutableList.sortedCopyOf(
                    NaturalOrdering.INSTANCE,
                    Iterables.transform(
                        peopleApiClientConfig.getPeopleRequestsExtensions(),
                        AndroidTopNDeviceCache$$Lambda$0
                            .$instance))));
  }

  public final AndroidCachedResponseHolder.CachedResponse getPersistedResponse() {
    synchronized (fileMemoryLock) {
      // Any non-null result is kept, including one carrying a failure status, so the file is read
      // again only after deleteResponse resets this to null.
      if (inMemoryCache == null) {
        inMemoryCache = readPersistedResponse();
      }
      return inMemoryCache;
    }
  }

  private final AndroidCachedResponseHolder.CachedResponse readPersistedResponse() {
    AndroidCachedResponseHolder.CachedResponse cachedResponse;
    // A null result means nothing is stored; the defaults below then give no response, SUCCESS
    // status, UNKNOWN request type and lastUpdated 0.
    byte[] persistedData = localStorage.readBytes(getFileName());
    ListRankedInternalResponse internalResponse = null;
    long lastUpdated = 0;
    DataSourceResponseStatus dataSourceResponseStatus = DataSourceResponseStatus.SUCCESS;
    AndroidPeopleApiUtil$RequestType requestType = AndroidPeopleApiUtil$RequestType.UNKNOWN;
    if (persistedData != null) {
      try {
        ListRankedMergedPeopleStore store = ListRankedMergedPeopleStore.parseFrom(persistedData);
        if (store == null) {
          dataSourceResponseStatus = DataSourceResponseStatus.FAILED_CORRUPT_CACHE;
        } else if (!Arrays.equals(
            store.experimentNames, peopleApiClientConfig.getExperiments().getEnabledExperimentNames())) {
          dataSourceResponseStatus = DataSourceResponseStatus.FAILED_EXPERIMENTS_CHANGED;
        } else {
          internalResponse = new ListRankedInternalResponse(store.response, store.containsPartialResults);
          lastUpdated = store.lastUpdateTime;
          // The stored value is an ordinal index into the enum, so an out-of-range number throws
          // and is caught below as a corrupt cache.
          requestType = AndroidPeopleApiUtil$RequestType.values()[store.requestType];
        }
      } catch (Throwable e) {
        Log.w("AndroidTopNDeviceCache", String.format("Invalid cached response for \"%s\"", getFileName()), e);
        dataSourceResponseStatus = DataSourceResponseStatus.FAILED_CORRUPT_CACHE;
      }
    }
    cachedResponse =
          AndroidCachedResponseHolder.CachedResponse.builder()
              .fromResponse(
                  internalResponse,
                  peopleApiClientConfig,
                  locale)
              .setRequestType(requestType)
              .setDataSourceResponseStatus(dataSourceResponseStatus)
              .setLastUpdated(lastUpdated)
              .build();
    // When offline, an expired response is still returned, so stale data can be served rather than
    // nothing.
    if (cachedResponse.isExpired() && AndroidPeopleApiUtil.isNetworkAvailable(context)) {
      String.format("%s: Clearing cache data because it\'s expired.", requestType);
      // Called from getPersistedResponse this re-enters fileMemoryLock, which Java allows; it sets
      // inMemoryCache to null, but the caller then stores the empty response built below.
      deleteResponse();
      // The empty response keeps the status found while reading, for example
      // FAILED_EXPERIMENTS_CHANGED.
      cachedResponse = AndroidCachedResponseHolder.CachedResponse.builder().fromEmptyResponse(dataSourceResponseStatus).setLastUpdated(0).build();
    }
    return cachedResponse;
  }

  /**
   * After this, the next getPersistedResponse finds no file and builds a response with no data.
   */
  public final void deleteResponse() {
    synchronized (fileMemoryLock) {
      localStorage.delete(getFileName());
      inMemoryCache = null;
    }
  }
}
