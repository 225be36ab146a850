/*
 * Specializes the proto-backed typed cache for form templates. The constructor only forwards its
 * four collaborators to AbstractTypedProtoCache, along with the FORM_TEMPLATE link type and a
 * supplier for the DotsShared$FormTemplate parser.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$FormTemplate;
import com.google.protobuf.Parser;

import javax.inject.Inject;

/** Models a typed cache that manages form templates. */
public final class FormTemplateStore extends AbstractTypedProtoCache {
  @Inject
  public FormTemplateStore(
      NSStore store,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectivityManager) {
    // Because the parser is a lambda, the base class gets a fresh lookup on the FormTemplate
    // default instance whenever it calls the supplier.
    super(
        store,
        cachePolicy,
        storeCache,
        ProtoEnum$LinkType.FORM_TEMPLATE,
        connectivityManager,
        () -> (Parser) DotsShared$FormTemplate.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
  }
}
