/*
 * Builder for AccountMessagesResponse messages, starting from the shared default instance, with
 * only the inherited builder methods.
 */
package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountMessagesResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AccountMessagesResponse$Builder() {
        super(AccountMessagesResponse.DEFAULT_INSTANCE);
    }
}
