/*
 * Builder for the SportsTournament message, starting from its shared default instance; it adds no
 * setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$Builder() {
    super(DotsShared$SportsTournament.DEFAULT_INSTANCE);
  }
}
