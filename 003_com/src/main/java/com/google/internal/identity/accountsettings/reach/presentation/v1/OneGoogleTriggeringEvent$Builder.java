package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneGoogleTriggeringEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public OneGoogleTriggeringEvent$Builder() {
    super(OneGoogleTriggeringEvent.DEFAULT_INSTANCE);
  }
}
