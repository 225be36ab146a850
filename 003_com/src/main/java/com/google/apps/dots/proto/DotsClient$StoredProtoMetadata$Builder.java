/*
 * Builder for StoredProtoMetadata, reached through its newBuilder or builder request; it begins
 * from the default instance, whose id is empty.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$StoredProtoMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$StoredProtoMetadata$Builder() {
    super(DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE);
  }
}
