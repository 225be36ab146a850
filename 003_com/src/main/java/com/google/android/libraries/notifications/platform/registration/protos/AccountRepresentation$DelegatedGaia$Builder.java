/*
 * A lite protobuf builder for the DelegatedGaia message, started from that message's
 * DEFAULT_INSTANCE through the GeneratedMessageLite$Builder constructor.
 */
package com.google.android.libraries.notifications.platform.registration.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;

/** Builder of {@link AccountRepresentation$DelegatedGaia}. */
public final class AccountRepresentation$DelegatedGaia$Builder extends GeneratedMessageLite$Builder {
    public AccountRepresentation$DelegatedGaia$Builder() {
        super(AccountRepresentation$DelegatedGaia.DEFAULT_INSTANCE);
    }
}
