/*
 * Builder that starts from the DisplayParameters default instance and declares no setters of its
 * own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdConfig$DisplayParameters$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdConfig$DisplayParameters$Builder() {
    super(DotsShared$AdConfig$DisplayParameters.DEFAULT_INSTANCE);
  }
}
