/*
 * Specializes the proto-backed typed cache for tough terms. The constructor forwards its
 * collaborators to AbstractTypedProtoCache, together with the TOUGH_TERMS link type and a supplier
 * for the DotsTermDefine$ToughTerms parser.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsTermDefine$ToughTerms;
import com.google.protobuf.Parser;

import javax.inject.Inject;

/** Models a simple typed cache that manages tough terms. */
public final class ToughTermsStore extends AbstractTypedProtoCache {
  @Inject
  public ToughTermsStore(
      NSStore store,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectivityManager) {
    // Unlike the other stores here, the message type comes from DotsTermDefine rather than
    // DotsShared. Its parser is read from the default instance whenever the supplier is called.
    super(
        store,
        cachePolicy,
        storeCache,
        ProtoEnum$LinkType.TOUGH_TERMS,
        connectivityManager,
        () -> (Parser) DotsTermDefine$ToughTerms.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
  }
}
