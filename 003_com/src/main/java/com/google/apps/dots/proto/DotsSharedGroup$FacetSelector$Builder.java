/*
 * Builder for the facet selector message, seeded from its default instance; the message's dynamic
 * method also returns new ones.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$FacetSelector$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$FacetSelector$Builder() {
    super(DotsSharedGroup$FacetSelector.DEFAULT_INSTANCE);
  }
}
