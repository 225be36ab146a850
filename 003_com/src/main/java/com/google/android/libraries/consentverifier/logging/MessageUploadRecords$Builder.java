/*
 * Builder for MessageUploadRecords messages, seeded from the default instance so a new builder
 * starts from default field values.
 */
package com.google.android.libraries.consentverifier.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** A builder for {@link MessageUploadRecords}. */
public final class MessageUploadRecords$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public MessageUploadRecords$Builder() {
    super(MessageUploadRecords.DEFAULT_INSTANCE);
  }
}
