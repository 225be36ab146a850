/*
 * Builder of the InfoDisclaimer message; it passes the message's shared default instance to the
 * lite base builder as its start.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$InfoDisclaimer$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$InfoDisclaimer$Builder() {
    super(DotsShared$InfoDisclaimer.DEFAULT_INSTANCE);
  }
}
