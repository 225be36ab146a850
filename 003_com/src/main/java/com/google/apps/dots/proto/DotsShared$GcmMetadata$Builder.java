/*
 * Builder of the GcmMetadata message; it starts the lite base builder from the message's shared
 * default instance, with no setters here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GcmMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GcmMetadata$Builder() {
    super(DotsShared$GcmMetadata.DEFAULT_INSTANCE);
  }
}
