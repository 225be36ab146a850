/*
 * Specializes the proto-backed typed cache for web page summaries. The constructor forwards the
 * injected collaborators to AbstractTypedProtoCache with the LIVE_POST link type and a supplier
 * for the DotsShared$WebPageSummary parser.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.protobuf.Parser;

import javax.inject.Inject;

/** Models a simple typed cache that provides web page summaries. */
public final class WebPageSummaryStore extends AbstractTypedProtoCache {
  @Inject
  public WebPageSummaryStore(
      NSStore store,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectivityManager) {
    // The link type is LIVE_POST rather than a summary-specific type, so summaries are handled
    // under that link type in the base class.
    super(
        store,
        cachePolicy,
        storeCache,
        ProtoEnum$LinkType.LIVE_POST,
        connectivityManager,
        () -> (Parser) DotsShared$WebPageSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
  }
}
