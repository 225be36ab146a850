/*
 * Builder for the Apple push metadata message, seeded with its shared default instance, which is
 * copied before any change.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ApnsMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ApnsMetadata$Builder() {
    super(DotsShared$ApnsMetadata.DEFAULT_INSTANCE);
  }
}
