/*
 * Builds DotsFinsky$FinskyDocumentSummary messages, giving the lite base builder that message's
 * DEFAULT_INSTANCE as its starting state; no setters are declared.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFinsky$FinskyDocumentSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFinsky$FinskyDocumentSummary$Builder() {
    super(DotsFinsky$FinskyDocumentSummary.DEFAULT_INSTANCE);
  }
}
