/*
 * Builder for OnegoogleMobileVisualElementMetadata that sets its account checkup info field under
 * copy-on-write.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata$Builder extends GeneratedMessageLite$Builder<OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata, OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata$Builder> implements MessageLiteOrBuilder {
    public OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata$Builder() {
        super(OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata.DEFAULT_INSTANCE);
    }

    /** Field 7 with its presence bit 0x40 (as AccountMessagesCard writes it). */
    public final OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata$Builder setAccountCheckupInfo(OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo value) {
        // The null check comes before copyOnWrite, so a null argument throws without touching the
        // builder's instance.
        value.getClass();
        copyOnWrite();
        // Stores the given message reference and marks its presence; example: a bitField0_ of 0
        // becomes 0x40, which is 64, with other bits unchanged.
        instance.accountCheckupInfo_ = value;
        instance.bitField0_ |= 0x40;
        return this;
    }
}
