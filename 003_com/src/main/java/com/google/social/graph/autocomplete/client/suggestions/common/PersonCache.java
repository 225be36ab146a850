/*
 * Keeps loaded people items keyed by person id in an LruCache created with 500 and 24 hours, and
 * keeps not-found ids in an LruCacheSet created with 500 and 10 minutes, beside a delegate that
 * looks up a person by id.
 */
package com.google.social.graph.autocomplete.client.suggestions.common;

import com.google.social.graph.autocomplete.client.common.LruCache;
import com.google.social.graph.autocomplete.client.common.LruCacheSet;
import com.google.social.graph.autocomplete.client.common.PersonId;

import java.util.concurrent.TimeUnit;

public final class PersonCache {
  public final CacheDelegate cacheDelegate;
  public final LruCache<PersonId, PeopleApiLoaderItem> cache;
  public final LruCacheSet<PersonId> notFoundIds;

  /**
   * Stores the item under each person id in its loader fields, then under the requested id, so
   * lookups by any of those ids reach the same item.
   */
  public final void put(PersonId requestedPersonId, PeopleApiLoaderItem item) {
    for (LoaderField loadedField : item.getLoaderFields()) {
      cache.put(loadedField.getPersonId(), item);
    }
    cache.put(requestedPersonId, item);
  }

  public PersonCache(CacheDelegate cacheDelegate) {
    this.cacheDelegate = cacheDelegate;
    this.cache = new LruCache<>(500, 24L, TimeUnit.HOURS);
    this.notFoundIds = new LruCacheSet<>(500, 10L, TimeUnit.MINUTES);
  }

  public interface CacheDelegate {
    PeopleApiLoaderItem lookup(PersonId personId);
  }
}
