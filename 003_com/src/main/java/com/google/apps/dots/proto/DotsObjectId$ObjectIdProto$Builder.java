/*
 * Public builder for the ObjectIdProto message, seeded with its default instance and declared
 * against the raw superclass type.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsObjectId$ObjectIdProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsObjectId$ObjectIdProto$Builder() {
    super(DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE);
  }
}
