/*
 * Builds DotsFactChecks$FactCheckInfo messages, starting the lite base builder from that message's
 * DEFAULT_INSTANCE; it adds no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFactChecks$FactCheckInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFactChecks$FactCheckInfo$Builder() {
    super(DotsFactChecks$FactCheckInfo.DEFAULT_INSTANCE);
  }
}
