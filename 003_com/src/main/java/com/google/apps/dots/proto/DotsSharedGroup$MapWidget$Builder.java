/*
 * Builder for MapWidget, seeded from the message's default instance; it declares no setters of its
 * own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$MapWidget$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$MapWidget$Builder() {
    super(DotsSharedGroup$MapWidget.DEFAULT_INSTANCE);
  }
}
