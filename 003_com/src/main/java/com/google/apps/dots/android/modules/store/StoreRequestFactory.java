package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;

/** Makes the default StoreRequest for a resource: its id and link type, the builder's defaults. */
public final class StoreRequestFactory {

  public StoreRequest make(String id, ProtoEnum$LinkType linkType) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(id);
    builder.setLinkType$ar$ds(linkType);
    return builder.build();
  }

  /** The request for a link found in a manifest. */
  public StoreRequest make(ResourceLink link) {
    return make(link.id, link.type);
  }
}
