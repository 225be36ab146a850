/*
 * Builder for BriefingGroupOptions messages.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$BriefingGroupOptions$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$BriefingGroupOptions, DotsSharedGroup$BriefingGroupOptions$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$BriefingGroupOptions$Builder() {
        // Starting from the shared default instance means a fresh builder has no header info card
        // set; the message's dynamic method creates this builder on request.
        super(DotsSharedGroup$BriefingGroupOptions.DEFAULT_INSTANCE);
    }
}
