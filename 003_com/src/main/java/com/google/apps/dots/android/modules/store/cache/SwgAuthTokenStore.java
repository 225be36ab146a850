/*
 * Ties the generic typed proto cache to SwgAuthorizationToken records by supplying a fixed link
 * type and that message's parser supplier.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

/** Handles lifecycle of SwgAuthorizationToken on client */
public final class SwgAuthTokenStore extends AbstractTypedProtoCache {
  public SwgAuthTokenStore(
      NSStore nsStore,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectivityManager) {
    // The SWG_AUTH_TOKEN link type and the parser supplier are the only things this store adds to
    // the base class; all four injected dependencies pass through unchanged.
    super(nsStore, cachePolicy, storeCache, ProtoEnum$LinkType.SWG_AUTH_TOKEN,
        connectivityManager, SwgAuthTokenStore$$ExternalSyntheticLambda0.INSTANCE);
  }
}
