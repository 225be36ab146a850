/*
 * Builds ClientConfig.CacheVersion messages, starting from that message's shared default instance;
 * nothing here sets a field directly.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientConfig$CacheVersion$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientConfig$CacheVersion$Builder() {
    super(DotsShared$ClientConfig$CacheVersion.DEFAULT_INSTANCE);
  }
}
