/*
 * Typed cache for APPLICATION protos with no behavior of its own: it binds that link type and the
 * Application parser supplier into AbstractTypedProtoCache.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

/** Client store for retrieving app protos. */
public final class AppStore extends AbstractTypedProtoCache {

  public AppStore(NSStore nsStore, CachePolicyImpl cachePolicy, StoreCacheImpl storeCacheImpl,
      NSConnectivityManager connectivityManager) {
    // Store, policy, cache and connectivity manager pass straight through unchanged.
    super(
        nsStore,
        cachePolicy,
        storeCacheImpl,
        ProtoEnum$LinkType.APPLICATION,
        connectivityManager,
        AppStore$$ExternalSyntheticLambda0.INSTANCE);
  }
}
