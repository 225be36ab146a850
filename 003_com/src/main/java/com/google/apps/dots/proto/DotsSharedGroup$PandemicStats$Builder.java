/*
 * Builder for PandemicStats, a message holding a title and a one-of stat; it declares no typed
 * setters, only the default-instance seed.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$PandemicStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$PandemicStats$Builder() {
    super(DotsSharedGroup$PandemicStats.DEFAULT_INSTANCE);
  }
}
