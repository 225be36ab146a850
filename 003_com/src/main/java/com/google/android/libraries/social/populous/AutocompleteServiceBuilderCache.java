package com.google.android.libraries.social.populous;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** The autocomplete services of the process, one per key (client, account, locale). */
public final class AutocompleteServiceBuilderCache {
  private static final AutocompleteServiceBuilderCache INSTANCE = new AutocompleteServiceBuilderCache();

  private final ConcurrentMap<String, Supplier> services = new ConcurrentHashMap<>();

  public static AutocompleteServiceBuilderCache getInstance() {
    return INSTANCE;
  }

  /** The service of the key, made with the creator the first time it is asked for. */
  public Supplier getOrSet$ar$ds(String key, Supplier creator) {
    return services.computeIfAbsent(key, k -> Suppliers.memoize(creator));
  }

  /** Forgets all services (they are made again on the next request). */
  public void clear() {
    services.clear();
  }
}
