/*
 * A lite protobuf builder whose constructor hands AccountRepresentation's DEFAULT_INSTANCE to the
 * generic builder base.
 */
package com.google.android.libraries.notifications.platform.registration.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;

/** Builder of {@link AccountRepresentation}. */
public final class AccountRepresentation$Builder extends GeneratedMessageLite$Builder {
    public AccountRepresentation$Builder() {
        super(AccountRepresentation.DEFAULT_INSTANCE);
    }
}
