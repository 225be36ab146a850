package com.google.android.libraries.onegoogle.logger.ve;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link OneGoogleVeInteractionMetadata}; its callers write the message being built through copyOnWrite() and instance. */
public final class OneGoogleVeInteractionMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public OneGoogleVeInteractionMetadata$Builder() {
    super(OneGoogleVeInteractionMetadata.DEFAULT_INSTANCE);
  }
}
