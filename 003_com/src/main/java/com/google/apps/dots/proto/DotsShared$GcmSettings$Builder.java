/*
 * Builder of the GcmSettings message; the lite base builder starts from the message's shared
 * default instance passed to its constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GcmSettings$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GcmSettings$Builder() {
    super(DotsShared$GcmSettings.DEFAULT_INSTANCE);
  }
}
