/*
 * Typed cache for AVAILABLE_EDITIONS, parsing ClientContentLocaleConfiguration protos; it only
 * binds that link type and parser supplier into AbstractTypedProtoCache.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

/** Client store for retrieving the available editions. */
public final class AvailableEditionsStore extends AbstractTypedProtoCache {
  public AvailableEditionsStore(NSStore nsStore, CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCacheImpl, NSConnectivityManager connectivityManager) {
    // Every argument but the link type and supplier passes through unchanged.
    super(
        nsStore,
        cachePolicy,
        storeCacheImpl,
        ProtoEnum$LinkType.AVAILABLE_EDITIONS,
        connectivityManager,
        AvailableEditionsStore$$ExternalSyntheticLambda0.INSTANCE);
  }
}
