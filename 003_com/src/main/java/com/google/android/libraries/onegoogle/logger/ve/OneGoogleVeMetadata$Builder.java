package com.google.android.libraries.onegoogle.logger.ve;

import com.google.common.logging.OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link OneGoogleVeMetadata}; its callers write the message being built through copyOnWrite() and instance. */
public final class OneGoogleVeMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public OneGoogleVeMetadata$Builder() {
    super(OneGoogleVeMetadata.DEFAULT_INSTANCE);
  }

  public final OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata getMetadata() {
    OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata metadata =
        ((OneGoogleVeMetadata) instance).metadata_;
    return metadata == null
        ? OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata.DEFAULT_INSTANCE
        : metadata;
  }

  /** Sets the metadata and its presence bit 0x1, as AccountMessagesCard writes them. */
  public final OneGoogleVeMetadata$Builder setMetadata(
      OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata value) {
    value.getClass();
    copyOnWrite();
    OneGoogleVeMetadata message = (OneGoogleVeMetadata) instance;
    message.metadata_ = value;
    message.bitField0_ |= 1;
    return this;
  }
}
