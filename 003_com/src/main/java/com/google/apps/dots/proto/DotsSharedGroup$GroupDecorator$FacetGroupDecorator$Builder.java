/*
 * Builder for the facet group decorator message, the type of the facet selector's decorator field;
 * it starts from the default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$GroupDecorator$FacetGroupDecorator$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$GroupDecorator$FacetGroupDecorator$Builder() {
    super(DotsSharedGroup$GroupDecorator$FacetGroupDecorator.DEFAULT_INSTANCE);
  }
}
