/*
 * Builder for GaramondInfo$SubcomponentEntry messages; its constructor passes that message's
 * shared default instance to the library builder superclass as its start.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GaramondInfo$SubcomponentEntry$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GaramondInfo$SubcomponentEntry$Builder() {
    super(DotsShared$GaramondInfo$SubcomponentEntry.DEFAULT_INSTANCE);
  }
}
