/*
 * Builds ClientExperimentFlags messages; it begins from the message's shared default instance and
 * has no setters here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientExperimentFlags$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientExperimentFlags$Builder() {
    super(DotsShared$ClientExperimentFlags.DEFAULT_INSTANCE);
  }
}
