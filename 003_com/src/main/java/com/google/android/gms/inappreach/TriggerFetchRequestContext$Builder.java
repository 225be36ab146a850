/*
 * Builds a TriggerFetchRequestContext message. Each getter reads the builder's current instance.
 * Each setter rejects null, copies that instance when needed, writes the field and returns the
 * builder so calls can be chained.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.internal.identity.accountsettings.reach.presentation.v1.OneGoogleTriggeringEvent;

public final class TriggerFetchRequestContext$Builder extends GeneratedMessageLite$Builder<TriggerFetchRequestContext, TriggerFetchRequestContext$Builder> implements MessageLiteOrBuilder {
  public TriggerFetchRequestContext$Builder() {
    super(TriggerFetchRequestContext.DEFAULT_INSTANCE);
  }

  public final String getAccountId() {
    return instance.getAccountId();
  }

  /** Field 1, a string without a presence bit (as AccountMessagesCard writes it). */
  public final TriggerFetchRequestContext$Builder setAccountId(String value) {
    // Throws NullPointerException on a null value before copyOnWrite, so a rejected call leaves
    // the builder unchanged.
    value.getClass();
    // Copying first keeps messages already built from this builder at their old value.
    copyOnWrite();
    instance.accountId_ = value;
    return this;
  }

  public final OneGoogleTriggeringEvent getTriggeringEvent() {
    return instance.getTriggeringEvent();
  }

  /** Field 2 with its presence bit 0x1. */
  public final TriggerFetchRequestContext$Builder setTriggeringEvent(OneGoogleTriggeringEvent value) {
    value.getClass();
    copyOnWrite();
    instance.triggeringEvent_ = value;
    instance.bitField0_ |= 1;
    return this;
  }

  public final String getCallingApp() {
    return instance.getCallingApp();
  }

  /** Field 3 with its presence bit 0x2. */
  public final TriggerFetchRequestContext$Builder setCallingApp(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 2;
    instance.callingApp_ = value;
    return this;
  }
}
