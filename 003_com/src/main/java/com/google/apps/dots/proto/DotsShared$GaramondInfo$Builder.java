/*
 * Builder for GaramondInfo messages; its constructor passes the shared default GaramondInfo to the
 * library builder superclass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GaramondInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GaramondInfo$Builder() {
    super(DotsShared$GaramondInfo.DEFAULT_INSTANCE);
  }
}
