/*
 * Specializes the proto-backed typed cache for form definitions. The constructor does no work
 * itself: it passes the store, cache policy, shared StoreCacheImpl and connectivity manager to
 * AbstractTypedProtoCache, together with the FORM link type and a supplier of the DotsShared$Form
 * parser.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.protobuf.Parser;

import javax.inject.Inject;

/** Models a typed cache that manages form definitions. */
public final class FormStore extends AbstractTypedProtoCache {
  @Inject
  public FormStore(
      NSStore store,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectivityManager) {
    // The parser is handed over as a lambda, so it is read from the Form default instance each
    // time the base class calls the supplier.
    super(
        store,
        cachePolicy,
        storeCache,
        ProtoEnum$LinkType.FORM,
        connectivityManager,
        () -> (Parser) DotsShared$Form.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
  }
}
