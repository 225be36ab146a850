/*
 * Builds event messages from the shared default instance, so a fresh builder starts with no uri
 * set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsNativeBody$Event$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$Event$Builder() {
    super(DotsNativeBody$Event.DEFAULT_INSTANCE);
  }
}
