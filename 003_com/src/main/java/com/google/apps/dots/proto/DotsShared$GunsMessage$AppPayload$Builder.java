/*
 * Builder of the GUNS app payload; the message's dynamicMethod returns a new one for case 4,
 * starting from its default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GunsMessage$AppPayload$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GunsMessage$AppPayload$Builder() {
    super(DotsShared$GunsMessage$AppPayload.DEFAULT_INSTANCE);
  }
}
