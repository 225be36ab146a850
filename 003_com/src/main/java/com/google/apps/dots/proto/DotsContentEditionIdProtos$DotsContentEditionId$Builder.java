/*
 * Builder for the content edition id message; it starts from the shared default instance and adds
 * no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContentEditionIdProtos$DotsContentEditionId$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContentEditionIdProtos$DotsContentEditionId$Builder() {
    super(DotsContentEditionIdProtos$DotsContentEditionId.DEFAULT_INSTANCE);
  }
}
