/*
 * Builder for SectionSpecificAdUnit, a message with no fields, returned by that message's
 * dynamicMethod on request.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SectionSpecificAdUnit$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SectionSpecificAdUnit$Builder() {
    // Starts from the shared default instance.
    super(DotsShared$SectionSpecificAdUnit.DEFAULT_INSTANCE);
  }
}
