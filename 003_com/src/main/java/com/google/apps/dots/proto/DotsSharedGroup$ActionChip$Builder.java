/*
 * Builder for an action chip whose only setter fills the chip's oneof with a client link.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$ActionChip$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$ActionChip, DotsSharedGroup$ActionChip$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$ActionChip$Builder() {
        super(DotsSharedGroup$ActionChip.DEFAULT_INSTANCE);
    }

    public final DotsSharedGroup$ActionChip$Builder setClientLink(DotsShared$ClientLink clientLink) {
        // Makes the builder hold its own mutable instance before the write, so messages built
        // earlier keep their chip.
        copyOnWrite();
        DotsSharedGroup$ActionChip actionChip = this.instance;
        // A null link throws NullPointerException here, before any field changes.
        clientLink.getClass();
        actionChip.chip_ = clientLink;
        // Case 2 makes getClientLink return this link; it also replaces whatever the oneof held
        // before, such as a selection option.
        actionChip.chipCase_ = 2;
        return this;
    }
}
