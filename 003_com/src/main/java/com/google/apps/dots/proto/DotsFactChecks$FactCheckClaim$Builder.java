/*
 * Builds DotsFactChecks$FactCheckClaim messages, passing the lite base builder that message's
 * DEFAULT_INSTANCE as the state it starts from.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFactChecks$FactCheckClaim$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFactChecks$FactCheckClaim$Builder() {
    super(DotsFactChecks$FactCheckClaim.DEFAULT_INSTANCE);
  }
}
