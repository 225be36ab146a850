/*
 * Holds one process-wide top-suggestions list per client id for the most recently requested
 * account, and treats a list as unusable once it is empty or 14 days past its last fetch.
 * getInstance drops every cached instance when the account name changes, then returns or creates
 * the entry for the config's client. The list and lastFetchTime are public and are not filled
 * here; whoever fetches suggestions sets them.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TopSuggestionsCache {
  public static final long STALE_TIME_TO_LIVE = TimeUnit.HOURS.toMillis(12);
  private static final long EXPIRED_TIME_TO_LIVE = TimeUnit.DAYS.toMillis(14);
  private static final CacheMapping cacheMapping = new CacheMapping();
  public List topSuggestions = new ArrayList();
  public long lastFetchTime;

  private TopSuggestionsCache() {
  }

  public static TopSuggestionsCache getInstance(PeopleKitConfig peopleKitConfig) {
    if (cacheMapping.instances == null
        || !TextUtils.equals(cacheMapping.accountName, peopleKitConfig.getAccountName())) {
      cacheMapping.instances = new SparseArray();
      cacheMapping.accountName = peopleKitConfig.getAccountName();
    }
    // Client id 3 is stored at index 2, and an id of 0 throws NullPointerException in
    // toClientIndex.
    TopSuggestionsCache cache = (TopSuggestionsCache) cacheMapping.instances.get(
        toClientIndex(peopleKitConfig.getClientId$ar$edu()));
    if (cache == null) {
      cache = new TopSuggestionsCache();
      cacheMapping.instances.put(toClientIndex(peopleKitConfig.getClientId$ar$edu()), cache);
    }
    return cache;
  }

  /** Client ids are 1-based enum values; 0 means unset and is not allowed. */
  private static int toClientIndex(int clientId) {
    if (clientId == 0) {
      throw null;
    }
    return clientId - 1;
  }

  public final List getTopSuggestions() {
    // Expired contents are replaced by a fresh empty list, so callers get nothing instead of data
    // 14 or more days old.
    if (isCacheExpiredOrEmpty()) {
      topSuggestions = new ArrayList();
    }
    return topSuggestions;
  }

  public final boolean isCacheExpiredOrEmpty() {
    return topSuggestions.isEmpty() || System.currentTimeMillis() - lastFetchTime >= EXPIRED_TIME_TO_LIVE;
  }

  static final class CacheMapping {
    public String accountName;
    public SparseArray instances;

    public CacheMapping() {
    }
  }
}
