/*
 * Builder for the bullet-point summary message, seeded from that message's shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PreludeBulletPointSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PreludeBulletPointSummary$Builder() {
    // Reading DEFAULT_INSTANCE triggers the message class's static initializer, which sets it.
    super(DotsShared$PreludeBulletPointSummary.DEFAULT_INSTANCE);
  }

}
