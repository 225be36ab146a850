/*
 * Typed proto cache for Lottie animations. It binds the base cache to the LOTTIE_ANIMATION link
 * type and supplies a parser for AnimatedVectorImage messages. The store, cache policy, store
 * cache and connectivity manager go straight to AbstractTypedProtoCache.
 */
package com.google.apps.dots.android.modules.media.lottieanimation;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.cache.AbstractTypedProtoCache;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;
import com.google.protobuf.Parser;

public final class LottieAnimationStore extends AbstractTypedProtoCache {

  public LottieAnimationStore(
      NSStore store,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectionManager) {
    super(store, cachePolicy, storeCache, ProtoEnum$LinkType.LOTTIE_ANIMATION, connectionManager,
        () -> (Parser) DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
  }
}
