/*
 * Specializes the proto-backed typed cache for post links. It forwards the injected collaborators
 * to AbstractTypedProtoCache with the URL_POST_LINK link type and a supplier that reads the
 * DotsShared$PostLink parser from the default instance.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$PostLink;
import com.google.protobuf.Parser;

import javax.inject.Inject;

/** Models a simple typed cache that manages post links. */
public final class PostLinkStore extends AbstractTypedProtoCache {
  @Inject
  public PostLinkStore(
      NSStore store,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectivityManager) {
    // The link type chosen here, URL_POST_LINK, decides which kind of link this cache is tied to
    // in the base class.
    super(
        store,
        cachePolicy,
        storeCache,
        ProtoEnum$LinkType.URL_POST_LINK,
        connectivityManager,
        () -> (Parser) DotsShared$PostLink.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
  }
}
