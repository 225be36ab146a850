/*
 * Builder for DisplayOptions, returned by DisplayOptions' dynamicMethod when a builder is
 * requested.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Section$DisplayOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Section$DisplayOptions$Builder() {
    // Starts from the default, where bitField0_ is 0 and headerTemplate_ is null.
    super(DotsShared$Section$DisplayOptions.DEFAULT_INSTANCE);
  }
}
