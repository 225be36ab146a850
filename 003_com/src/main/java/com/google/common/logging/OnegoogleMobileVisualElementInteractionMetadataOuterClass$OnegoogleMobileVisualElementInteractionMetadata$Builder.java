/*
 * Mutable builder for OnegoogleMobileVisualElementInteractionMetadata; its constructor hands the
 * shared default instance to the protobuf lite base, so each builder starts as an empty message
 * and inherits every setter and all build logic.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata$Builder() {
        super(OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata.DEFAULT_INSTANCE);
    }
}
