/*
 * Builder for AdFormatSettings messages, starting from the shared default instance and offering
 * only the inherited builder operations.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdFormatSettings$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdFormatSettings$Builder() {
    super(DotsShared$AdFormatSettings.DEFAULT_INSTANCE);
  }
}
