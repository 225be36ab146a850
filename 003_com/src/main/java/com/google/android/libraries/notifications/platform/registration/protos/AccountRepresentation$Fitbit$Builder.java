/*
 * Builder for the Fitbit account message; the superclass is given the shared default instance,
 * which serves as the template that new messages are built from.
 */
package com.google.android.libraries.notifications.platform.registration.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountRepresentation$Fitbit$Builder extends GeneratedMessageLite$Builder
        implements MessageLiteOrBuilder {
    public AccountRepresentation$Fitbit$Builder() {
        super(AccountRepresentation$Fitbit.DEFAULT_INSTANCE);
    }
}
