/*
 * Builder for ClientLinkGroup messages.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$ClientLinkGroup$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$ClientLinkGroup, DotsSharedGroup$ClientLinkGroup$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$ClientLinkGroup$Builder() {
        // Starts from the default instance, with no group info, empty body text and no client
        // links; the message's dynamic method creates it.
        super(DotsSharedGroup$ClientLinkGroup.DEFAULT_INSTANCE);
    }
}
