/*
 * A lite protobuf builder for the Gaia message. Its constructor passes the message's
 * DEFAULT_INSTANCE to the generic builder base.
 */
package com.google.android.libraries.notifications.platform.registration.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;

/** Builder of {@link AccountRepresentation$Gaia}. */
public final class AccountRepresentation$Gaia$Builder extends GeneratedMessageLite$Builder {
    public AccountRepresentation$Gaia$Builder() {
        super(AccountRepresentation$Gaia.DEFAULT_INSTANCE);
    }
}
