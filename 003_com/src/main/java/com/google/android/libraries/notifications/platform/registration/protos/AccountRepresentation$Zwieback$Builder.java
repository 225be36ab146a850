/*
 * A lite protobuf builder for the Zwieback message. Its constructor gives the message's
 * DEFAULT_INSTANCE to the generic builder base.
 */
package com.google.android.libraries.notifications.platform.registration.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;

/** Builder of {@link AccountRepresentation$Zwieback}. */
public final class AccountRepresentation$Zwieback$Builder extends GeneratedMessageLite$Builder {
    public AccountRepresentation$Zwieback$Builder() {
        super(AccountRepresentation$Zwieback.DEFAULT_INSTANCE);
    }
}
