/*
 * Typed cache for the COVID_SEARCH link type; it only binds that link type and its own parser
 * supplier into AbstractTypedProtoCache.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

/** Client store for retrieving COVID search data. */
public final class CovidSearchStore extends AbstractTypedProtoCache {
  public CovidSearchStore(NSStore nsStore, CachePolicyImpl cachePolicy,
	  StoreCacheImpl storeCacheImpl, NSConnectivityManager connectivityManager) {
	// The shared CovidSearchStore$$ExternalSyntheticLambda0 INSTANCE fills the parser-supplier
	// parameter.
	super(
		nsStore,
		cachePolicy,
		storeCacheImpl,
		ProtoEnum$LinkType.COVID_SEARCH,
		connectivityManager,
		CovidSearchStore$$ExternalSyntheticLambda0.INSTANCE);
  }
}
