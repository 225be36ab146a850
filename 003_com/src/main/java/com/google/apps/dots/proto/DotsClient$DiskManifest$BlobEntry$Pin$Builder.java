/*
 * Builder for blob entry pins; it starts from Pin's shared DEFAULT_INSTANCE, so building before
 * any setter yields a pin with no ids set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$DiskManifest$BlobEntry$Pin$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$DiskManifest$BlobEntry$Pin$Builder() {
    super(DotsClient$DiskManifest$BlobEntry$Pin.DEFAULT_INSTANCE);
  }
}
