/*
 * Builds OneGoogleTriggeringEvent messages from the shared default instance and sets their reason.
 */
package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneGoogleTriggeringEvent$Builder extends GeneratedMessageLite$Builder<OneGoogleTriggeringEvent, OneGoogleTriggeringEvent$Builder> implements MessageLiteOrBuilder {
  public OneGoogleTriggeringEvent$Builder() {
    super(OneGoogleTriggeringEvent.DEFAULT_INSTANCE);
  }

  /** Field 1 with its presence bit 0x1 (as AccountMessagesCard writes it). */
  public final OneGoogleTriggeringEvent$Builder setReason(OneGoogleTriggeringReason value) {
    // Copies the message under construction first if needed, so a message already built is not
    // changed by this write.
    copyOnWrite();
    instance.reason_ = value.getNumber();
    instance.bitField0_ |= 1;
    return this;
  }
}
