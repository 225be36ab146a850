/*
 * Specializes the proto-backed typed cache for sections. The constructor passes the store, cache
 * policy, shared StoreCacheImpl and connectivity manager to AbstractTypedProtoCache, with the
 * SECTION link type and a supplier for the DotsShared$Section parser.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.protobuf.Parser;

import javax.inject.Inject;

/** Manages Sections and LRU memory cache of read-through. */
public final class SectionStore extends AbstractTypedProtoCache {
  @Inject
  public SectionStore(
      NSStore store,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectivityManager) {
    // The supplier lambda reads the parser from the Section default instance each time it is
    // called.
    super(
        store,
        cachePolicy,
        storeCache,
        ProtoEnum$LinkType.SECTION,
        connectivityManager,
        () -> (Parser) DotsShared$Section.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
  }
}
