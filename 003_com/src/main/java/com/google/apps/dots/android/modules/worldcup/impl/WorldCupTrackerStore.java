/*
 * Serves DotsShared$WorldCupTracker protos for the WORLD_CUP_TRACKER link type by giving the base
 * store that link type and the proto's parser; WorldCupActivity reads through getCacheItem with a
 * fresh-version request.
 */
package com.google.apps.dots.android.modules.worldcup.impl;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.cache.LiteProtoStoreBase;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker;

public class WorldCupTrackerStore extends LiteProtoStoreBase<DotsShared$WorldCupTracker> {
  public WorldCupTrackerStore(
      NSStore storeServer,
      StoreRequestFactory requestFactory,
      NSConnectivityManager cxnMgr,
      BytePool bytePool) {
    // The parser reference lets the base class turn stored bytes into tracker protos for items of
    // this link type.
    super(
        storeServer,
        ProtoEnum$LinkType.WORLD_CUP_TRACKER,
        requestFactory,
        cxnMgr,
        DotsShared$WorldCupTracker::parser);
  }
}
