package com.google.android.libraries.onegoogle.logger.ve;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link OneGoogleVeMetadata}; its callers write the message being built through copyOnWrite() and instance. */
public final class OneGoogleVeMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public OneGoogleVeMetadata$Builder() {
    super(OneGoogleVeMetadata.DEFAULT_INSTANCE);
  }
}
