/*
 * Builder for GaramondBrandInfo$Font messages; its constructor passes that message's shared
 * default instance to the library builder superclass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GaramondBrandInfo$Font$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GaramondBrandInfo$Font$Builder() {
    super(DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE);
  }
}
