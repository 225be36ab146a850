/*
 * Builder for InternalMetadata messages. Each new builder starts from the shared DEFAULT_INSTANCE
 * and is what the message's builder case returns.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link InternalMetadata}.
 */
public final class InternalMetadata$Builder extends
    GeneratedMessageLite$Builder<
      InternalMetadata, InternalMetadata$Builder> implements
    MessageLiteOrBuilder {
  public InternalMetadata$Builder() {
    super(InternalMetadata.DEFAULT_INSTANCE);
  }
}
