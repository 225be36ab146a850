/*
 * Builder for the group decorator message, created fresh from that message's shared default
 * instance each time one is constructed.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$GroupDecorator$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$GroupDecorator$Builder() {
    super(DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE);
  }
}
