/*
 * Builder for Form$Field messages, started from the shared default Field, whose id and name are
 * empty.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Form$Field$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Form$Field$Builder() {
    super(DotsShared$Form$Field.DEFAULT_INSTANCE);
  }
}
