/*
 * Builds AccountParticleDisc messages, starting from that class's shared default instance; it
 * declares no setters of its own.
 */
package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountParticleDisc$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AccountParticleDisc$Builder() {
        super(AccountParticleDisc.DEFAULT_INSTANCE);
    }
}
