/*
 * Builder for the disk manifest, seeded with the manifest's shared DEFAULT_INSTANCE, whose version
 * is unset and whose entry list is empty.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$DiskManifest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$DiskManifest$Builder() {
    super(DotsClient$DiskManifest.DEFAULT_INSTANCE);
  }
}
