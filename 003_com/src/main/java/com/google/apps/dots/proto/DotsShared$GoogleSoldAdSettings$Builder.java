/*
 * Builder of GoogleSoldAdSettings; the message's dynamicMethod returns a new one for case 4,
 * starting from the shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GoogleSoldAdSettings$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GoogleSoldAdSettings$Builder() {
    super(DotsShared$GoogleSoldAdSettings.DEFAULT_INSTANCE);
  }
}
