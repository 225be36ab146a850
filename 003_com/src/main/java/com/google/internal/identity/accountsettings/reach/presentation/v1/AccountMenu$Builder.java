/*
 * Builder for AccountMenu messages, starting from the shared default instance, with only the
 * inherited builder methods.
 */
package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountMenu$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AccountMenu$Builder() {
        super(AccountMenu.DEFAULT_INSTANCE);
    }
}
