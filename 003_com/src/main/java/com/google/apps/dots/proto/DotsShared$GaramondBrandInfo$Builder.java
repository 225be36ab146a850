/*
 * Builder for GaramondBrandInfo messages; its constructor passes the shared default
 * GaramondBrandInfo to the library builder superclass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GaramondBrandInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GaramondBrandInfo$Builder() {
    super(DotsShared$GaramondBrandInfo.DEFAULT_INSTANCE);
  }
}
