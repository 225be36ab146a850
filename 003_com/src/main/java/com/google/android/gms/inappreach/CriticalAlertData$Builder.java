/*
 * A protobuf-lite builder that starts from CriticalAlertData's shared default instance and adds no
 * setters of its own.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CriticalAlertData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public CriticalAlertData$Builder() {
    super(CriticalAlertData.DEFAULT_INSTANCE);
  }
}
