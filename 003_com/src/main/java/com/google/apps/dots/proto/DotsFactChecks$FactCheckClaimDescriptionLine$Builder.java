/*
 * Builds DotsFactChecks$FactCheckClaimDescriptionLine messages; the constructor gives the lite
 * base builder that message's DEFAULT_INSTANCE, and no field setters are declared here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFactChecks$FactCheckClaimDescriptionLine$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFactChecks$FactCheckClaimDescriptionLine$Builder() {
    super(DotsFactChecks$FactCheckClaimDescriptionLine.DEFAULT_INSTANCE);
  }
}
