/*
 * A lite protobuf builder for the YouTubeVisitor message, begun from that message's
 * DEFAULT_INSTANCE by the GeneratedMessageLite$Builder constructor.
 */
package com.google.android.libraries.notifications.platform.registration.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;

/** Builder of {@link AccountRepresentation$YouTubeVisitor}. */
public final class AccountRepresentation$YouTubeVisitor$Builder extends GeneratedMessageLite$Builder {
    public AccountRepresentation$YouTubeVisitor$Builder() {
        super(AccountRepresentation$YouTubeVisitor.DEFAULT_INSTANCE);
    }
}
