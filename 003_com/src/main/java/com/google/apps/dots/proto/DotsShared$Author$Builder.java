/*
 * Builder for the author message, created from its default instance. It declares no setters of its
 * own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Author$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Author$Builder() {
    super(DotsShared$Author.DEFAULT_INSTANCE);
  }
}
