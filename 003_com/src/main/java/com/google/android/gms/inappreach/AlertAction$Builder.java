/*
 * Protobuf lite builder for AlertAction, started from its DEFAULT_INSTANCE and adding no setters.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AlertAction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public AlertAction$Builder() {
    super(AlertAction.DEFAULT_INSTANCE);
  }
}
