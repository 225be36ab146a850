/*
 * Provides a typed proto cache for entries of link type CROSSWORD_PUZZLE. Apart from that link
 * type, it is built the same way as CrosswordHintsStore, from the injected store, policy, file
 * cache and connectivity manager.
 */
package com.google.apps.dots.android.modules.crossword;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.cache.AbstractTypedProtoCache;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.protobuf.Parser;

import javax.inject.Inject;

/** Typed proto cache for the crossword puzzle. */
public final class CrosswordPuzzleStore extends AbstractTypedProtoCache {

  @Inject
  public CrosswordPuzzleStore(NSStore nsStore, CachePolicyImpl storeCachePolicy, StoreCacheImpl localFileCache,
      StoreRequestFactory requestFactory, NSConnectivityManager connectivityManager) {
    // The lambda supplies the Parser obtained from the DotsSyncV3$Root default instance, so cached
    // puzzle entries are decoded as DotsSyncV3$Root messages.
    super(nsStore, storeCachePolicy, localFileCache, ProtoEnum$LinkType.CROSSWORD_PUZZLE,
        connectivityManager, () -> {
          return (Parser) DotsSyncV3$Root.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7);
        });
  }
}
