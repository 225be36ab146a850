/*
 * Builder that starts from the Ad default instance and declares no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Ad$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Ad$Builder() {
    super(DotsShared$Ad.DEFAULT_INSTANCE);
  }
}
