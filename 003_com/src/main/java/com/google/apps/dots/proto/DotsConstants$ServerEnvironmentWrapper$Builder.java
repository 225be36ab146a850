/*
 * Builder for the server environment wrapper message; it starts from the shared default instance
 * and adds nothing to the inherited lite builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsConstants$ServerEnvironmentWrapper$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsConstants$ServerEnvironmentWrapper$Builder() {
    super(DotsConstants$ServerEnvironmentWrapper.DEFAULT_INSTANCE);
  }
}
